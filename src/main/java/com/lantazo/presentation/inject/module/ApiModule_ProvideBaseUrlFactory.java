/*
 * Exposes ApiModule's base URL to Dagger: get and provideInstance both end in proxyProvideBaseUrl,
 * which asks the module again on every call.
 */
package com.lantazo.presentation.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the base URL from ApiModule. Nothing is cached here.
 */
public final class ApiModule_ProvideBaseUrlFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideBaseUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ApiModule module) {
    return proxyProvideBaseUrl(module);
  }

  public static ApiModule_ProvideBaseUrlFactory create(ApiModule module) {
    return new ApiModule_ProvideBaseUrlFactory(module);
  }

  public static String proxyProvideBaseUrl(ApiModule instance) {
    // A null from provideBaseUrl fails here with this message, so it never reaches code that
    // injects a non-null String.
    return Preconditions.checkNotNull(instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
