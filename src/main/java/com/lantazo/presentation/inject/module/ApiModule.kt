/*
 * Dagger module that wires the network stack. The base URL and Gson feed Retrofit, the
 * OkHttpClient adds the token and turns failures into ApiException, Retrofit creates the IApi
 * implementation, and ApiManager pairs it with the preference manager. Every provider except the
 * base URL and the token is a singleton in the component that installs this module. The client
 * takes the token through a Provider, so the one client still fetches it on each request.
 */
package com.lantazo.presentation.inject.module

import android.content.Context
import com.google.gson.Gson
import com.lantazo.BuildConfig
import com.lantazo.R
import com.lantazo.data.api.IApi
import com.lantazo.data.api.exception.ApiException
import com.lantazo.data.api.response.InformerResponse
import com.lantazo.data.manager.IApiManager
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.data.manager.impl.ApiManager
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    @Provides
    @Named(BASE_URL)
    fun provideBaseUrl(): String = BuildConfig.BASE_URL

    /**
     * One Gson with default settings is shared by the Retrofit converter and the interceptor's
     * error parsing.
     */
    @Provides
    @Singleton
    fun provideGson(applicationContext: Context): Gson = Gson()

    /**
     * Unscoped, so the stored token is read again for every request.
     */
    @Provides
    @Named(TOKEN)
    fun provideToken(preferenceManager: IPreferenceManager): String? = preferenceManager.accessToken

    /**
     * Sends the stored token with each request. A non-2xx answer becomes an ApiException with the
     * server's code and message; no answer at all becomes one with ApiException.NO_CONNECTION.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(@Named(TOKEN) tokenProvider: Provider<String>,
                            applicationContext: Context,
                            gson: Gson): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder().apply {
                    // When no token is stored, no header is added at all. A stored token abc
                    // becomes the header value Bearer abc.
                    tokenProvider.get()?.let { header("Authorization", "Bearer $it") }
                }.build()
                val response = try {
                    chain.proceed(request)
                } catch (e: IOException) {
                    throw ApiException(ApiException.NO_CONNECTION,
                        applicationContext.getString(R.string.network_error_message))
                }
                // isSuccessful holds for codes 200 through 299; any other code, for example 404,
                // takes this branch.
                if (!response.isSuccessful) {
                    // use closes the body whether parsing succeeds or throws. An empty or non-JSON
                    // body ends as null through the catch, and a JSON null body makes fromJson
                    // return null.
                    val message = response.body()?.use { body ->
                        try {
                            gson.fromJson(body.charStream(), InformerResponse::class.java)?.message
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // Example: a 401 whose body is {"message":"Bad token"} throws
                    // ApiException(401, "Bad token"). A 500 with an unreadable body falls back to
                    // the reason phrase from the HTTP status line.
                    throw ApiException(response.code(), message ?: response.message())
                }
                // A successful response passes on with its body unread, so Retrofit's Gson
                // converter can still consume it.
                response
            }
            .build()

    /**
     * Calls run on the io scheduler, as nothing else subscribes them on a background thread.
     */
    @Provides
    @Singleton
    fun provideRetrofit(@Named(BASE_URL) baseUrl: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): IApi = retrofit.create(IApi::class.java)

    @Provides
    @Singleton
    fun provideApiManager(api: IApi, preferenceManager: IPreferenceManager): IApiManager =
        ApiManager(api, preferenceManager)

    companion object {
        // These strings serve only as @Named qualifiers that tie each provider to its injection
        // points.
        const val BASE_URL = "BASE_URL"
        const val TOKEN = "TOKEN"
    }
}
