/*
 * Builds a Retrofit by resolving a base URL string, a Gson and an OkHttpClient and passing them to
 * ApiModule.provideRetrofit. get() delegates to provideInstance, which resolves the three
 * providers. The proxy then calls the module and throws a NullPointerException if the module
 * returns null. Every get() resolves all three providers again.
 */
package com.lantazo.presentation.inject.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * The base URL is resolved to a plain String before the module sees it, unlike the token that
   * the OkHttp factory passes through as a provider.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, baseUrlProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // For one get(), baseUrlProvider.get() runs first, then gsonProvider.get(), then
    // okHttpClientProvider.get(), and only then provideRetrofit.
    return proxyProvideRetrofit(module, baseUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, baseUrlProvider, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(ApiModule instance, String baseUrl, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(baseUrl, gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
