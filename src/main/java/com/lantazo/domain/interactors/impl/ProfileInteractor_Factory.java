/*
 * Creates ProfileInteractor objects for Dagger from two stored providers, one for the API manager
 * and one for the preference manager. Each get call resolves both through provideInstance and
 * builds a fresh interactor. newProfileInteractor does the same from dependencies that are already
 * resolved.
 */
package com.lantazo.domain.interactors.impl;

import com.lantazo.data.manager.IApiManager;
import com.lantazo.data.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<IApiManager> apiManagerProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory does not yet require either
   * manager to exist.
   */
  public ProfileInteractor_Factory(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ProfileInteractor get() {
    return provideInstance(apiManagerProvider, preferenceManagerProvider);
  }

  public static ProfileInteractor provideInstance(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // The API manager is fetched before the preference manager.
    return new ProfileInteractor(apiManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static ProfileInteractor_Factory create(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new ProfileInteractor_Factory(apiManagerProvider, preferenceManagerProvider);
  }

  public static ProfileInteractor newProfileInteractor(IApiManager apiManager,
      IPreferenceManager preferenceManager) {
    return new ProfileInteractor(apiManager, preferenceManager);
  }
}
