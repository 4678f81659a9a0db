/*
 * Supplies Resources by handing the Application from applicationProvider to
 * AppModule.provideResources. get() goes through provideInstance to proxyProvideResources, which
 * calls the module and refuses a null result.
 */
package com.lantazo.presentation.inject.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideResourcesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * Resolves the application only when called. As a result, get() repeats the module call each
   * time and keeps no cached Resources.
   */
  public static Resources provideInstance(AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideResources(module, applicationProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static Resources proxyProvideResources(AppModule instance, Application application) {
    // checkNotNull turns a null from provideResources into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideResources(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
