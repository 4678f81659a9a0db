/*
 * Declares the app's backend operations as RxJava types: Single for calls that yield a response
 * body, and Completable for calls that only report success or failure. They cover sign-in and
 * sign-up, password reset, logout, diagnosis and dialysis lookups, diary entries, products,
 * favorites, profile and settings. Most parameters are nullable, so what a null argument means is
 * left to the implementation.
 */
package com.lantazo.data.manager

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
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface IApiManager {

    fun signInEmail(signInEmailRequest: AuthEmailRequest): Single<AuthResponse>
    fun signUpEmail(signUpEmailRequest: AuthEmailRequest): Single<AuthResponse>
    fun resetPassword(forgotPasswordRequest: ForgotPassRequest): Single<InformerResponse>
    fun signNetwork(signNetworkRequest: AuthNetworkRequest): Single<AuthResponse>
    fun logout(): Single<InformerResponse>

    fun getDiagnosis(): Single<DiagnosisResponse>
    /**
     * page and size pick a slice of results and search filters them, and each of the three may be
     * null.
     */
    fun getDialysis(
        page: Int?,
        size: Int?,
        search: String?
    ): Single<DialysisResponse>

    fun addToDiary(addDiaryRequest: DiaryRequest): Completable
    fun deleteFromDiary(diaryId: String?): Completable
    /**
     * The day and hour variants share DiaryDayResponse, so callers can parse both results the same
     * way.
     */
    fun getDiariesByDay(
        page: Int?,
        size: Int?,
        day: Int?
    ): Single<DiaryDayResponse>
    fun getDiariesByHour(
        page: Int?,
        size: Int?,
        hour: Int?
    ): Single<DiaryDayResponse>

    /**
     * Text fields arrive as prebuilt request bodies. file defaults to null so a product can be
     * created without a file part, but updateProduct has no default and needs file passed, even as
     * null.
     */
    fun createProduct(
        productName: RequestBody?,
        upcOrGtin: RequestBody?,
        description: RequestBody?,
        file: MultipartBody.Part? = null
    ): Single<ProductsResponse>
    fun deleteProduct(clientProductId: String?): Completable
    fun getProductsByName(
        productName: String?,
        page: Int?,
        size: Int?
    ): Single<ProductsResponse>
    /**
     * Returns a list, so callers must handle zero or several matches.
     */
    fun getProductByUpcGtin(barcode: String?): Single<List<NewProduct>>
    fun updateProduct(
        createProductId: RequestBody?,
        productName: RequestBody?,
        upcOrGtin: RequestBody?,
        description: RequestBody?,
        file: MultipartBody.Part?
    ): Single<ProductsResponse>
    fun getProductsHistory(
        page: Int?,
        size: Int?
    ): Single<HistoryResponse>
    /**
     * Also a list, even though the lookup is by one id.
     */
    fun getProductById(productId: String?): Single<List<NewProduct>>

    fun addToFavorites(addFavoriteRequest: FavoriteRequest): Completable
    fun deleteFavoritesById(productId: String?): Completable
    fun getFavorites(page: Int?, size: Int?): Single<ProductsResponse>

    fun getProfile(): Single<User>
    fun updateProfile(user: User): Single<User>
    /**
     * Takes a raw request body rather than a User, unlike updateProfile.
     */
    fun updateAvatar(image: RequestBody?): Single<User>
    fun changeEmail(email: String?): Single<ChangeResponse>
    fun changePassword(oldPassword: String?, newPassword: String?): Single<ChangeResponse>

    /**
     * Settings are read and written as whole UserSettings objects, and the update yields a
     * UserSettings in return.
     */
    fun getUserSettings(): Single<UserSettings>
    fun updateUserSettings(userSettings: UserSettings): Single<UserSettings>
}
