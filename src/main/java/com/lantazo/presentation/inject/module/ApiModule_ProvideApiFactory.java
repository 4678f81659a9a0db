/*
 * Yields an IApi by taking a Retrofit from its provider and passing it to ApiModule.provideApi.
 * Nothing is cached, so each get() resolves the Retrofit provider and calls the module method
 * again.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.data.api.IApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiFactory implements Factory<IApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static IApi provideInstance(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApi(module, retrofitProvider.get());
  }

  /**
   * Static constructor helper that stores the module and provider without resolving anything.
   */
  public static ApiModule_ProvideApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static IApi proxyProvideApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
