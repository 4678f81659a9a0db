/*
 * Supplies an OkHttpClient from ApiModule.provideOkHttpClient using a token provider, the
 * application Context and a Gson. The token is the odd one out: it arrives as a Provider<String>
 * and is passed through unresolved, so nothing in this class reads it. Context and Gson are
 * resolved once for each get(). A null client fails the not-null check.
 */
package com.lantazo.presentation.inject.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Stored and forwarded as a provider, not a value, so any reading of the token happens inside
   * the module method.
   */
  private final Provider<String> tokenProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<String> tokenProvider,
      Provider<Context> applicationContextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, tokenProvider, applicationContextProvider, gsonProvider);
  }

  public static OkHttpClient provideInstance(ApiModule module, Provider<String> tokenProvider,
      Provider<Context> applicationContextProvider, Provider<Gson> gsonProvider) {
    // Only the Context and Gson providers are resolved here, in that order; tokenProvider goes to
    // the module untouched.
    return proxyProvideOkHttpClient(module, tokenProvider, applicationContextProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
      Provider<String> tokenProvider, Provider<Context> applicationContextProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, tokenProvider, applicationContextProvider, gsonProvider);
  }

  /**
   * Takes the token as a Provider while the other two inputs are plain values. A null return from
   * the module becomes a NullPointerException.
   */
  public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance,
      Provider<String> tokenProvider, Context applicationContext, Gson gson) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(tokenProvider, applicationContext, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
