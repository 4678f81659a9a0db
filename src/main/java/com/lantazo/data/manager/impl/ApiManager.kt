/*
 * Implements IApiManager by forwarding every call unchanged to IApi and returning its Single or
 * Completable as-is. No thread scheduling, retry, caching or error mapping happens here, so
 * subscribers choose schedulers and receive IApi's errors directly. Arguments, nulls included,
 * reach IApi exactly as received, in the same order.
 */
package com.lantazo.data.manager.impl

import com.lantazo.data.api.IApi
import com.lantazo.data.api.request.AuthEmailRequest
import com.lantazo.data.api.request.AuthNetworkRequest
import com.lantazo.data.api.request.DiaryRequest
import com.lantazo.data.api.request.FavoriteRequest
import com.lantazo.data.api.request.ForgotPassRequest
import com.lantazo.data.api.response.AuthResponse
import com.lantazo.data.api.response.ChangeResponse
import com.lantazo.data.api.response.DiagnosisResponse
import com.lantazo.data.api.response.DialysisResponse
import com.lantazo.data.api.response.DiaryDayResponse
import com.lantazo.data.api.response.HistoryResponse
import com.lantazo.data.api.response.InformerResponse
import com.lantazo.data.api.response.ProductsResponse
import com.lantazo.data.entity.NewProduct
import com.lantazo.data.entity.User
import com.lantazo.data.entity.UserSettings
import com.lantazo.data.manager.IApiManager
import com.lantazo.data.manager.IPreferenceManager
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Both collaborators come in through the constructor and stay fixed for the life of the instance.
 */
class ApiManager(
    private val api: IApi,
    private val preferenceManager: IPreferenceManager
) : IApiManager {

    /**
     * Sign-in and sign-up take the same AuthEmailRequest type and differ only in which IApi method
     * receives it.
     */
    override fun signInEmail(signInEmailRequest: AuthEmailRequest): Single<AuthResponse> {
        return api.signInEmail(signInEmailRequest)
    }

    override fun signUpEmail(signUpEmailRequest: AuthEmailRequest): Single<AuthResponse> {
        return api.signUpEmail(signUpEmailRequest)
    }

    override fun resetPassword(forgotPasswordRequest: ForgotPassRequest): Single<InformerResponse> {
        return api.resetPassword(forgotPasswordRequest)
    }

    /**
     * Network sign-in yields the same AuthResponse type as email sign-in, so one handler can
     * process both results.
     */
    override fun signNetwork(signNetworkRequest: AuthNetworkRequest): Single<AuthResponse> {
        return api.signNetwork(signNetworkRequest)
    }

    /**
     * Only the server call happens here: IPreferenceManager.logout is not invoked, so callers that
     * clear local session state must call it separately.
     */
    override fun logout(): Single<InformerResponse> {
        return api.logout()
    }

    override fun getDiagnosis(): Single<DiagnosisResponse> {
        return api.getDiagnosis()
    }

    /**
     * page, size and search pass through untouched, and no defaults are filled in for nulls.
     */
    override fun getDialysis(page: Int?, size: Int?, search: String?): Single<DialysisResponse> {
        return api.getDialysis(page, size, search)
    }

    override fun addToDiary(addDiaryRequest: DiaryRequest): Completable {
        return api.addToDiary(addDiaryRequest)
    }

    override fun deleteFromDiary(diaryId: String?): Completable {
        return api.deleteFromDiary(diaryId)
    }

    /**
     * Day and hour queries differ only in their third argument and the IApi method called, and
     * both return DiaryDayResponse.
     */
    override fun getDiariesByDay(
        page: Int?,
        size: Int?,
        day: Int?
    ): Single<DiaryDayResponse> {
        return api.getDiariesByDay(page, size, day)
    }

    override fun getDiariesByHour(
        page: Int?,
        size: Int?,
        hour: Int?
    ): Single<DiaryDayResponse> {
        return api.getDiariesByHour(page, size, hour)
    }

    override fun createProduct(
        productName: RequestBody?,
        upcOrGtin: RequestBody?,
        description: RequestBody?,
        file: MultipartBody.Part?
    ): Single<ProductsResponse> {
        // When a caller relies on the interface default, file is null and IApi receives that null.
        return api.createProduct(productName, upcOrGtin, description, file)
    }

    /**
     * The Completable carries no payload, so callers learn only whether the delete succeeded or
     * failed.
     */
    override fun deleteProduct(clientProductId: String?): Completable {
        return api.deleteProduct(clientProductId)
    }

    override fun getProductsByName(
        productName: String?,
        page: Int?,
        size: Int?
    ): Single<ProductsResponse> {
        return api.getProductsByName(productName, page, size)
    }

    /**
     * The barcode string is passed raw, so any trimming or validation must happen before this
     * call.
     */
    override fun getProductByUpcGtin(barcode: String?): Single<List<NewProduct>> {
        return api.getProductByUpcGtin(barcode)
    }

    override fun updateProduct(
        createProductId: RequestBody?,
        productName: RequestBody?,
        upcOrGtin: RequestBody?,
        description: RequestBody?,
        file: MultipartBody.Part?
    ): Single<ProductsResponse> {
        // createProductId comes first and, like the other fields, is a multipart request body
        // rather than a plain string.
        return api.updateProduct(createProductId, productName, upcOrGtin, description, file)
    }

    override fun getProductsHistory(page: Int?, size: Int?): Single<HistoryResponse> {
        return api.getProductsHistory(page, size)
    }

    /**
     * A lookup by one id still yields a List, exactly as IApi returns it.
     */
    override fun getProductById(productId: String?): Single<List<NewProduct>> {
        return api.getProductById(productId)
    }

    override fun addToFavorites(addFavoriteRequest: FavoriteRequest): Completable {
        return api.addToFavorites(addFavoriteRequest)
    }

    override fun deleteFavoritesById(productId: String?): Completable {
        return api.deleteFavoritesById(productId)
    }

    override fun getFavorites(page: Int?, size: Int?): Single<ProductsResponse> {
        return api.getFavorites(page, size)
    }

    override fun getProfile(): Single<User> {
        return api.getProfile()
    }

    /**
     * The whole User is sent, and the emitted User is whatever IApi returns, not the argument.
     */
    override fun updateProfile(user: User): Single<User> {
        return api.updateProfile(user)
    }

    override fun updateAvatar(image: RequestBody?): Single<User> {
        return api.updateAvatar(image)
    }

    override fun changeEmail(email: String?): Single<ChangeResponse> {
        return api.changeEmail(email)
    }

    /**
     * Both passwords go to IApi as given, with no local comparison or strength check.
     */
    override fun changePassword(oldPassword: String?, newPassword: String?): Single<ChangeResponse> {
        return api.changePassword(oldPassword, newPassword)
    }

    override fun getUserSettings(): Single<UserSettings> {
        return api.getUserSettings()
    }

    /**
     * The complete settings object is forwarded, so callers must send every field they want kept.
     */
    override fun updateUserSettings(userSettings: UserSettings): Single<UserSettings> {
        return api.updateUserSettings(userSettings)
    }
}
