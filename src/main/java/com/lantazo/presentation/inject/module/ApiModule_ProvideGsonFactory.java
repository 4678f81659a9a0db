/*
 * Produces a Gson from ApiModule.provideGson, given the application Context taken from its
 * provider. Each get() resolves the context again and calls the module again, and a null result
 * fails the not-null check in the proxy method.
 */
package com.lantazo.presentation.inject.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApiModule module;

  private final Provider<Context> applicationContextProvider;

  /**
   * Both arguments are stored as given; the Context provider is not read until get() runs.
   */
  public ApiModule_ProvideGsonFactory(ApiModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, applicationContextProvider);
  }

  public static Gson provideInstance(ApiModule module,
      Provider<Context> applicationContextProvider) {
    return proxyProvideGson(module, applicationContextProvider.get());
  }

  public static ApiModule_ProvideGsonFactory create(ApiModule module,
      Provider<Context> applicationContextProvider) {
    return new ApiModule_ProvideGsonFactory(module, applicationContextProvider);
  }

  /**
   * Throws a NullPointerException with the message shown if provideGson returns null; otherwise it
   * returns the Gson unchanged.
   */
  public static Gson proxyProvideGson(ApiModule instance, Context applicationContext) {
    return Preconditions.checkNotNull(instance.provideGson(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
