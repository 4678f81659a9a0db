/*
 * Constructs SettingsPresenter objects from providers of a logout interactor, a settings
 * interactor and a preference manager. The instance method get() and the static provideInstance
 * share one path: each call asks all three providers for a value and passes them, in that order,
 * to the presenter's constructor, giving a new presenter every time. create() stores the providers
 * in a fresh factory, and newSettingsPresenter() serves callers that already hold the three
 * dependencies.
 */
package com.lantazo.presentation.ui.fragment.settings.presenter;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.domain.interactors.ILogoutInteractor;
import com.lantazo.domain.interactors.ISettingsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Providers are kept unresolved and nothing is fetched until get() runs, so building the factory
   * costs no dependency construction.
   */
  private final Provider<ILogoutInteractor> logoutInteractorProvider;

  private final Provider<ISettingsInteractor> settingsInteractorProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public SettingsPresenter_Factory(
      Provider<ILogoutInteractor> logoutInteractorProvider,
      Provider<ISettingsInteractor> settingsInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    return provideInstance(
        logoutInteractorProvider, settingsInteractorProvider, preferenceManagerProvider);
  }

  public static SettingsPresenter provideInstance(
      Provider<ILogoutInteractor> logoutInteractorProvider,
      Provider<ISettingsInteractor> settingsInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new SettingsPresenter(
        logoutInteractorProvider.get(),
        settingsInteractorProvider.get(),
        preferenceManagerProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<ILogoutInteractor> logoutInteractorProvider,
      Provider<ISettingsInteractor> settingsInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new SettingsPresenter_Factory(
        logoutInteractorProvider, settingsInteractorProvider, preferenceManagerProvider);
  }

  /**
   * Argument order must match the constructor: logout interactor, then settings interactor, then
   * preference manager.
   */
  public static SettingsPresenter newSettingsPresenter(
      ILogoutInteractor logoutInteractor,
      ISettingsInteractor settingsInteractor,
      IPreferenceManager preferencesManager) {
    return new SettingsPresenter(logoutInteractor, settingsInteractor, preferencesManager);
  }
}
