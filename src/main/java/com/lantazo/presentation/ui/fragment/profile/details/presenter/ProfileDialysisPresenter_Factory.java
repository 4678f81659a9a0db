/*
 * Builds ProfileDialysisPresenter objects from a details interactor Provider and a preference
 * manager Provider. get() forwards to the static provideInstance, which resolves both providers
 * and calls the presenter constructor. create wraps the providers in a factory, and
 * newProfileDialysisPresenter skips providers by taking resolved values. No presenter is kept, so
 * each get() makes a new one.
 */
package com.lantazo.presentation.ui.fragment.profile.details.presenter;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.domain.interactors.IDetailsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDialysisPresenter_Factory implements Factory<ProfileDialysisPresenter> {
  private final Provider<IDetailsInteractor> detailsInteractorProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public ProfileDialysisPresenter_Factory(Provider<IDetailsInteractor> detailsInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.detailsInteractorProvider = detailsInteractorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ProfileDialysisPresenter get() {
    // Nothing is stored between calls, so caching depends on whoever wraps this factory, such as a
    // DoubleCheck.
    return provideInstance(detailsInteractorProvider, preferenceManagerProvider);
  }

  public static ProfileDialysisPresenter provideInstance(
      Provider<IDetailsInteractor> detailsInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // The details interactor is resolved before the preference manager. If either provider throws,
    // no presenter is made and the exception reaches the caller of get().
    return new ProfileDialysisPresenter(detailsInteractorProvider.get(), preferenceManagerProvider.get());
  }

  public static ProfileDialysisPresenter_Factory create(
      Provider<IDetailsInteractor> detailsInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new ProfileDialysisPresenter_Factory(detailsInteractorProvider, preferenceManagerProvider);
  }

  public static ProfileDialysisPresenter newProfileDialysisPresenter(
      IDetailsInteractor detailsInteractor, IPreferenceManager preferenceManager) {
    return new ProfileDialysisPresenter(detailsInteractor, preferenceManager);
  }
}
