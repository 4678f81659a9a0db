/*
 * Implements IApiManager with no network at all: every call builds canned data from factory
 * methods on the entity and response classes and wraps it in an RxJava Single or Completable. Some
 * calls add an 800 ms delay so callers see latency like a real server's. The paged lists return 20
 * generated items for pages up to 3 and an empty list after that, so a paging caller reaches an
 * end. Profile and settings updates are handed to static helpers on User and UserSettings. The
 * class itself holds no state.
 */
package com.lantazo.data.manager.impl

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
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.entity.DiaryProduct
import com.lantazo.data.entity.HistoryProduct
import com.lantazo.data.entity.NewProduct
import com.lantazo.data.entity.User
import com.lantazo.data.entity.UserSettings
import com.lantazo.data.manager.IApiManager
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.Random
import java.util.UUID
import java.util.concurrent.TimeUnit

class FakeApiManager : IApiManager {

    /**
     * Each call makes a fresh random UUID token, so repeated sign-ins give different tokens.
     * Single.delay with no scheduler argument emits on RxJava's computation scheduler, so
     * subscribers get the result off the calling thread.
     */
    override fun signInEmail(signInEmailRequest: AuthEmailRequest): Single<AuthResponse> {
        return Single.just(AuthResponse(UUID.randomUUID().toString(), User.createFakeUser()))
                .delay(800, TimeUnit.MILLISECONDS)
    }

    override fun signUpEmail(signUpEmailRequest: AuthEmailRequest): Single<AuthResponse> {
        return Single.just(AuthResponse(UUID.randomUUID().toString(), User.createFakeUser()))
                .delay(800, TimeUnit.MILLISECONDS)
    }

    /**
     * Emits at once with no delay, unlike the email sign-in and sign-up calls.
     */
    override fun resetPassword(forgotPasswordRequest: ForgotPassRequest): Single<InformerResponse> {
        return Single.just(InformerResponse("Success"))
    }

    /**
     * Unlike the email variants, no delay is applied, so the result arrives on the subscribing
     * thread.
     */
    override fun signNetwork(signNetworkRequest: AuthNetworkRequest): Single<AuthResponse> {
        return Single.just(AuthResponse(UUID.randomUUID().toString(), User.createFakeUser()))
    }

    override fun logout(): Single<InformerResponse> {
        return Single.just(InformerResponse("Success"))
    }

    override fun getDiagnosis(): Single<DiagnosisResponse> {
        return Single.just(DiagnosisResponse.getFakeDiagnosis())
    }

    /**
     * A null page counts as 1. Pages 1 to 3 each give 20 items made with indices 0..19, and page 4
     * or later gives an empty list at once, without the delay. For example, page = 4 passes 4 > 3
     * and returns early. size and search are ignored, and the page value is passed back into the
     * response unchanged, null included.
     */
    override fun getDialysis(page: Int?, size: Int?, search: String?): Single<DialysisResponse> {
        val list = arrayListOf<Dialysis>()
        if ((page ?: 1) > 3) return Single.just(DialysisResponse(list, page, 20, 20))
        repeat(20) { list.add(Dialysis.createFakeDialysis(it)) }
        return Single.just(DialysisResponse(list, page, 20, 20))
                .delay(FAKE_DELAY, TimeUnit.MILLISECONDS)
    }

    override fun addToDiary(addDiaryRequest: DiaryRequest): Completable {
        return Completable.complete()
    }

    override fun deleteFromDiary(diaryId: String?): Completable {
        return Completable.complete()
    }

    /**
     * The day value picks the factory: 30 gives the month variant, 52 the three-month variant, and
     * any other value, null included, the single-day variant. Each item gets Random().nextInt(3),
     * a value from 0 to 2, from a new Random instance per item.
     */
    override fun getDiariesByDay(page: Int?, size: Int?, day: Int?): Single<DiaryDayResponse> {
        val list = arrayListOf<DiaryProduct>()
        if ((page ?: 1) > 3) return Single.just(DiaryDayResponse.createFakeDiaryDay(list))
        repeat(20) { list.add(DiaryProduct.createFakeDiary(Random().nextInt(3))) }
        val response = when (day) {
            30 -> DiaryDayResponse.createFakeDiaryMonth(list)
            52 -> DiaryDayResponse.createFakeDiaryThreeMonths(list)
            else -> DiaryDayResponse.createFakeDiaryDay(list)
        }
        return Single.just(response)
                .delay(FAKE_DELAY, TimeUnit.MILLISECONDS)
    }

    /**
     * The hour argument is ignored, and the single-day factory is always used.
     */
    override fun getDiariesByHour(page: Int?, size: Int?, hour: Int?): Single<DiaryDayResponse> {
        val list = arrayListOf<DiaryProduct>()
        if ((page ?: 1) > 3) return Single.just(DiaryDayResponse.createFakeDiaryDay(list))
        repeat(20) { list.add(DiaryProduct.createFakeDiary(Random().nextInt(3))) }
        return Single.just(DiaryDayResponse.createFakeDiaryDay(list))
                .delay(FAKE_DELAY, TimeUnit.MILLISECONDS)
    }

    override fun createProduct(productName: RequestBody?, upcOrGtin: RequestBody?, description: RequestBody?, file: MultipartBody.Part?): Single<ProductsResponse> {
        TODO("not implemented")
    }

    override fun deleteProduct(clientProductId: String?): Completable {
        return Completable.complete()
    }

    override fun getProductsByName(productName: String?, page: Int?, size: Int?): Single<ProductsResponse> {
        TODO("not implemented")
    }

    override fun getProductByUpcGtin(barcode: String?): Single<List<NewProduct>> {
        TODO("not implemented")
    }

    override fun updateProduct(createProductId: RequestBody?, productName: RequestBody?, upcOrGtin: RequestBody?, description: RequestBody?, file: MultipartBody.Part?): Single<ProductsResponse> {
        TODO("not implemented")
    }

    /**
     * Uses the same page-cutoff rule as getDialysis, but the response always carries the fixed
     * numbers 20 and 200, whatever size is passed.
     */
    override fun getProductsHistory(page: Int?, size: Int?): Single<HistoryResponse> {
        val list = arrayListOf<HistoryProduct>()
        if ((page ?: 1) > 3) return Single.just(HistoryResponse(list, page, 20, 200))
        repeat(20) { list.add(HistoryProduct.createFakeHistoryItem(Random().nextInt(3))) }
        // The literal 800 equals FAKE_DELAY. Changing the constant will not change this delay.
        return Single.just(HistoryResponse(list, page, 20, 200))
                .delay(800, TimeUnit.MILLISECONDS)
    }

    override fun getProductById(productId: String?): Single<List<NewProduct>> {
        TODO("not implemented")
    }

    override fun addToFavorites(addFavoriteRequest: FavoriteRequest): Completable {
        return Completable.complete()
    }

    override fun deleteFavoritesById(productId: String?): Completable {
        return Completable.complete()
    }

    override fun getFavorites(page: Int?, size: Int?): Single<ProductsResponse> {
        TODO("not implemented")
    }

    override fun getProfile(): Single<User> {
        return Single.just(User.createFakeUser())
    }

    /**
     * doOnSuccess runs the helper each time a subscriber gets the value, not when updateProfile is
     * called, and the same user object is emitted back.
     */
    override fun updateProfile(user: User): Single<User> {
        return Single.just(user).doOnSuccess { User.updateFakeUser(user) }
    }

    override fun updateAvatar(image: RequestBody?): Single<User> {
        // Single.just takes an already-computed value, so updateFakeUserAvatar runs right away at
        // call time, even if nothing subscribes.
        return Single.just(User.updateFakeUserAvatar(image))
    }

    /**
     * Both change calls return the same fixed ChangeResponse, whatever their arguments.
     */
    override fun changeEmail(email: String?): Single<ChangeResponse> {
        return Single.just(ChangeResponse("", 0))
    }

    override fun changePassword(oldPassword: String?, newPassword: String?): Single<ChangeResponse> {
        return Single.just(ChangeResponse("", 0))
    }

    override fun getUserSettings(): Single<UserSettings> {
        return Single.just(UserSettings.createFakeSettings())
    }

    override fun updateUserSettings(userSettings: UserSettings): Single<UserSettings> {
        // As with the avatar, the settings helper runs at call time, not on subscription.
        return Single.just(UserSettings.updateFakeSettings(userSettings))
    }

    companion object {
        /**
         * Delay in milliseconds used by the diary and dialysis list fetches.
         */
        const val FAKE_DELAY = 800L
        const val AVATAR_URL = "https://static.wixstatic.com/media/8a2f74_b7e6737c7b924031862d09b11d93c555~mv2_d_1600_1267_s_2.jpg"
    }
}
