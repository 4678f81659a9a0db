/*
 * Builds RootPresenter instances from four providers and resolves each dependency again on every
 * get(). get delegates to the static provideInstance, which takes preferences, settings, logout
 * and router from their providers and passes them to the constructor. newRootPresenter does the
 * same with values already in hand. The factory holds no state besides its providers, so one
 * instance can serve many requests.
 */
package com.lantazo.presentation.ui.activity.root.presenter;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.domain.interactors.ILogoutInteractor;
import com.lantazo.domain.interactors.ISettingsInteractor;
import com.lantazo.presentation.navigation.base.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootPresenter_Factory implements Factory<RootPresenter> {
  private final Provider<IPreferenceManager> preferenceManagerProvider;

  private final Provider<ISettingsInteractor> settingsInteractorProvider;

  private final Provider<ILogoutInteractor> logoutInteractorProvider;

  private final Provider<Router> routerProvider;

  /**
   * The providers are stored unresolved, and nothing is fetched until get() runs.
   */
  public RootPresenter_Factory(Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<ISettingsInteractor> settingsInteractorProvider,
      Provider<ILogoutInteractor> logoutInteractorProvider, Provider<Router> routerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RootPresenter get() {
    return provideInstance(preferenceManagerProvider, settingsInteractorProvider, logoutInteractorProvider, routerProvider);
  }

  public static RootPresenter provideInstance(
      Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<ISettingsInteractor> settingsInteractorProvider,
      Provider<ILogoutInteractor> logoutInteractorProvider, Provider<Router> routerProvider) {
    // The argument order must match the RootPresenter constructor. A provider that throws aborts
    // construction before the presenter exists.
    return new RootPresenter(preferenceManagerProvider.get(), settingsInteractorProvider.get(), logoutInteractorProvider.get(), routerProvider.get());
  }

  /**
   * Unlike ProductPresenter_Factory.create, this returns a new factory on every call instead of a
   * shared one.
   */
  public static RootPresenter_Factory create(
      Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<ISettingsInteractor> settingsInteractorProvider,
      Provider<ILogoutInteractor> logoutInteractorProvider, Provider<Router> routerProvider) {
    return new RootPresenter_Factory(preferenceManagerProvider, settingsInteractorProvider, logoutInteractorProvider, routerProvider);
  }

  /**
   * Skips the providers entirely, so callers must pass dependencies they have already resolved.
   */
  public static RootPresenter newRootPresenter(IPreferenceManager preferenceManager,
      ISettingsInteractor settingsInteractor, ILogoutInteractor logoutInteractor, Router router) {
    return new RootPresenter(preferenceManager, settingsInteractor, logoutInteractor, router);
  }
}
