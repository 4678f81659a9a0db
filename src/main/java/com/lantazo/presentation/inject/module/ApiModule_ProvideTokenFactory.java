/*
 * Reads a token string through ApiModule.provideToken, using the IPreferenceManager taken from its
 * provider. Unlike its sibling factories, it returns a @Nullable result with no not-null check, so
 * get() may return null.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.data.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class ApiModule_ProvideTokenFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public ApiModule_ProvideTokenFactory(ApiModule module,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideInstance(module, preferenceManagerProvider);
  }

  @Nullable
  public static String provideInstance(ApiModule module,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // The preference manager is resolved again on each call, so each get() asks the module for the
    // token anew.
    return proxyProvideToken(module, preferenceManagerProvider.get());
  }

  public static ApiModule_ProvideTokenFactory create(ApiModule module,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new ApiModule_ProvideTokenFactory(module, preferenceManagerProvider);
  }

  @Nullable
  public static String proxyProvideToken(ApiModule instance,
      IPreferenceManager preferenceManager) {
    // Returns whatever the module gives, null included, which matches the @Nullable marks; callers
    // of get() must handle a null token.
    return instance.provideToken(preferenceManager);
  }
}
