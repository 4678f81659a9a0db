/*
 * Supplies a Context by passing the Application from its provider to
 * AppModule.provideApplicationContext. Each get() resolves the provider again and calls the module
 * anew, and a null result is turned into a NullPointerException.
 */
package com.lantazo.presentation.inject.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the module and provider; the Application is not read until get() or
   * provideInstance runs.
   */
  public AppModule_ProvideApplicationContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideApplicationContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  /**
   * The module method is called with the resolved Application, and the not-null check throws with
   * the message shown if it returns null.
   */
  public static Context proxyProvideApplicationContext(AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideApplicationContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
