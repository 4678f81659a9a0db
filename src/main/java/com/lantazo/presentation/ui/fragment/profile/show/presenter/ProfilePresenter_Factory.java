/*
 * Builds ProfilePresenter objects from a profile interactor Provider and a preference manager
 * Provider. get() delegates to the static provideInstance, which resolves both providers and
 * passes them to the constructor. create wraps the providers in a factory, while
 * newProfilePresenter accepts values already resolved. No result is cached, so every get() returns
 * a new presenter.
 */
package com.lantazo.presentation.ui.fragment.profile.show.presenter;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.domain.interactors.IProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public ProfilePresenter_Factory(Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    return provideInstance(profileInteractorProvider, preferenceManagerProvider);
  }

  public static ProfilePresenter provideInstance(
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // The profile interactor is fetched first. A provider that throws stops construction, and the
    // exception propagates to the caller of get().
    return new ProfilePresenter(profileInteractorProvider.get(), preferenceManagerProvider.get());
  }

  public static ProfilePresenter_Factory create(
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new ProfilePresenter_Factory(profileInteractorProvider, preferenceManagerProvider);
  }

  public static ProfilePresenter newProfilePresenter(IProfileInteractor profileInteractor,
      IPreferenceManager preferenceManager) {
    // This bypasses the providers entirely. The caller supplies both dependencies and owns their
    // lifetime.
    return new ProfilePresenter(profileInteractor, preferenceManager);
  }
}
