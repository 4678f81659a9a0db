/*
 * Declares the HTTP endpoints as a Retrofit service interface, grouped into sign-in, profile,
 * settings, diagnosis and dialysis, scanning, products, favorites, diary and user-created
 * products. Each method maps to one relative path that Retrofit resolves against its base URL.
 * Calls return RxJava Single or Completable, and no request is sent until the result is
 * subscribed. Paged lists take nullable page and size query values, and Retrofit leaves a null
 * query parameter out of the URL.
 */
package com.lantazo.data.api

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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface IApi {

    // - Authorization
    @POST("anonymous/auth/signin/app")
    fun signInEmail(@Body signInEmailRequest: AuthEmailRequest) : Single<AuthResponse>

    /**
     * Sign-up through a network account posts the same kind of response as email sign-in, so
     * callers can handle both with one AuthResponse path.
     */
    @POST("anonymous/auth/signup/network")
    fun signNetwork(@Body signInNetworkRequest: AuthNetworkRequest) : Single<AuthResponse>

    @POST("anonymous/auth/signup/app")
    fun signUpEmail(@Body signUpEmailRequest: AuthEmailRequest) : Single<AuthResponse>

    /**
     * Sends a PUT with no body and no parameters.
     */
    @PUT("anonymous/auth/logout")
    fun logout() : Single<InformerResponse>

    @POST("anonymous/auth/forgot/password")
    fun resetPassword(@Body forgotPasswordRequest: ForgotPassRequest) : Single<InformerResponse>

    // - Profile
    @GET("client/profile/get")
    fun getProfile() : Single<User>

    /**
     * The quotes embedded in the part name make Retrofit write a Content-Disposition header with
     * name file and filename avatar.png, so the server receives the body as an uploaded file.
     */
    @POST("client/profile/upload/avatar")
    @Multipart
    fun updateAvatar(@Part("file\"; filename=\"avatar.png") file: RequestBody?) : Single<User>

    @PUT("client/profile/update")
    fun updateProfile(@Body user: User) : Single<User>

    /**
     * Sent as a form body, not JSON, under hyphenated field names; Retrofit drops a null field
     * from the form.
     */
    @PUT("client/profile/update/password")
    @FormUrlEncoded
    fun changePassword(@Field("old-password") oldPassword : String?,
                       @Field("new-password") newPassword : String?
    ) : Single<ChangeResponse>

    /**
     * The new address goes in the query string of a PUT rather than in a body.
     */
    @PUT("client/profile/update/email")
    fun changeEmail(@Query("email") email : String?) : Single<ChangeResponse>

    // - Settings
    @GET("client/settings/notification/get")
    fun getUserSettings() : Single<UserSettings>

    /**
     * The response returns the settings as stored after the update.
     */
    @PUT("client/settings/notification/update")
    fun updateUserSettings(@Body userSettings: UserSettings) : Single<UserSettings>

    // - Diagnosis + Dialysis
    @GET("client/diagnosis-dialysis/get/all/diagnosis")
    fun getDiagnosis() : Single<DiagnosisResponse>

    /**
     * search_query narrows the list; when search is null the parameter is omitted.
     */
    @GET("client/diagnosis-dialysis/get/all/dialysis")
    fun getDialysis(@Query("page") page : Int?,
                    @Query("size") size : Int?,
                    @Query("search_query") search : String?) : Single<DialysisResponse>

    // - Scan
    @GET("client/product/get/upc-gtin")
    fun getProductByUpcGtin(@Query("param") barcode: String?) : Single<List<NewProduct>>

    // - Products
    @GET("client/product/get/product-name")
    fun getProductsByName(@Query("productName") productName: String?,
                          @Query("page") page : Int?,
                          @Query("size") size : Int?
    ) : Single<ProductsResponse>

    /**
     * Like the barcode lookup, this returns a plain list rather than a paged response.
     */
    @GET("client/product/get/id")
    fun getProductById(@Query("product-id") productId: String?) : Single<List<NewProduct>>

    @GET("client/product/get/history")
    fun getProductsHistory(@Query("page") page : Int?,
                           @Query("size") size : Int?
    ) : Single<HistoryResponse>

    // - Favorites
    @GET("client/product-favorites/get")
    fun getFavorites(@Query("page") page: Int?,
                              @Query("size") size: Int?
    ) : Single<ProductsResponse>

    /**
     * Completable ignores any response body and only signals success or an error.
     */
    @POST("client/product-favorites/create")
    fun addToFavorites(@Body addFavoriteRequest: FavoriteRequest) : Completable

    /**
     * Deletion is keyed by product id rather than by favorite id.
     */
    @DELETE("client/product-favorites/delete-by-product")
    fun deleteFavoritesById(@Query("product-id") productId: String?) : Completable


    // - Diary
    @GET("client/diary/get/hour")
    fun getDiariesByHour(@Query("page") page: Int?,
                         @Query("size") size: Int?,
                         @Query("hour") hour: Int?
    ) : Single<DiaryDayResponse>

    /**
     * Same response shape as the hourly query; only the day filter differs.
     */
    @GET("client/diary/get/day")
    fun getDiariesByDay(@Query("page") page: Int?,
                        @Query("size") size: Int?,
                        @Query("day") day: Int?
    ) : Single<DiaryDayResponse>

    @POST("client/diary/create")
    fun addToDiary(@Body addDiaryRequest: DiaryRequest) : Completable

    /**
     * The diary entry is identified by its own id, passed as a query value.
     */
    @DELETE("client/diary/delete")
    fun deleteFromDiary(@Query("diary-id") diaryId: String?) : Completable

    // My products
    @POST("client/product-client/create")
    @Multipart
    fun createProduct(@Part("productName") productName: RequestBody?,
                 @Part("upcOrGtin") upcOrGtin: RequestBody?,
                 @Part("description") description: RequestBody?,
                 @Part file: MultipartBody.Part?
    ) : Single<ProductsResponse>

    /**
     * Removes a user-created product by its client-product id.
     */
    @DELETE("client/product-client/delete")
    fun deleteProduct(@Query("client-product-id") clientProductId: String?) : Completable

    @POST("client/product-client/update")
    @Multipart
    fun updateProduct(@Part("createProductId") createProductId: RequestBody?,
                 @Part("productName") productName: RequestBody?,
                 @Part("upcOrGtin") upcOrGtin: RequestBody?,
                 @Part("description") description: RequestBody?,
                 @Part file: MultipartBody.Part?
    ) : Single<ProductsResponse>

}
