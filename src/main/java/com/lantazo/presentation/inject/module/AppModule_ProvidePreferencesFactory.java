/*
 * Supplies SharedPreferences by passing the Context from contextProvider to
 * AppModule.providePreferences. get() goes through provideInstance to proxyProvidePreferences,
 * which makes the module call and rejects a null result.
 */
package com.lantazo.presentation.inject.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The context provider is asked again on every call, so each get() makes a fresh call to
   * providePreferences instead of reusing an earlier result.
   */
  public static SharedPreferences provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvidePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvidePreferences(AppModule instance, Context context) {
    // A null from providePreferences raises NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
