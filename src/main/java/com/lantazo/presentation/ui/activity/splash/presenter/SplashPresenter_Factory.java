/*
 * Creates SplashPresenter instances from a router provider and a preference-manager provider. get
 * passes both providers to provideInstance, which resolves them and builds a new presenter each
 * time. create and the constructor both produce a separate factory. newSplashPresenter builds a
 * presenter from values already resolved.
 */
package com.lantazo.presentation.ui.activity.splash.presenter;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.presentation.navigation.base.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public SplashPresenter_Factory(Provider<Router> routerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.routerProvider = routerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(routerProvider, preferenceManagerProvider);
  }

  public static SplashPresenter provideInstance(Provider<Router> routerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // The router is resolved before the preference manager, matching the constructor's parameter
    // order.
    return new SplashPresenter(routerProvider.get(), preferenceManagerProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<Router> routerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new SplashPresenter_Factory(routerProvider, preferenceManagerProvider);
  }

  public static SplashPresenter newSplashPresenter(Router router,
      IPreferenceManager preferenceManager) {
    // Bypasses the providers, so callers supply the exact router and preference manager instances.
    return new SplashPresenter(router, preferenceManager);
  }
}
