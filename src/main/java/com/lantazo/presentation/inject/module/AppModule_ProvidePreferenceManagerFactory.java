/*
 * Supplies an IPreferenceManager to the dependency graph by delegating to
 * AppModule.providePreferenceManager. get() runs provideInstance, which takes one value from each
 * of the three providers and hands them to proxyProvidePreferenceManager. That method makes the
 * module call and rejects a null result.
 */
package com.lantazo.presentation.inject.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.lantazo.data.manager.IPreferenceManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceManagerFactory implements Factory<IPreferenceManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get() runs.
   */
  public AppModule_ProvidePreferenceManagerFactory(
      AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPreferenceManager get() {
    return provideInstance(module, sharedPreferencesProvider, gsonProvider, contextProvider);
  }

  /**
   * Resolves the providers left to right: shared preferences, then Gson, then context. If one
   * provider throws, the later ones are never asked.
   */
  public static IPreferenceManager provideInstance(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return proxyProvidePreferenceManager(module, sharedPreferencesProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  /**
   * Static way to build the factory, taking the same arguments as the constructor.
   */
  public static AppModule_ProvidePreferenceManagerFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferenceManagerFactory(module, sharedPreferencesProvider, gsonProvider, contextProvider);
  }

  public static IPreferenceManager proxyProvidePreferenceManager(AppModule instance,
      SharedPreferences sharedPreferences, Gson gson, Context appContext) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.providePreferenceManager(sharedPreferences, gson, appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
