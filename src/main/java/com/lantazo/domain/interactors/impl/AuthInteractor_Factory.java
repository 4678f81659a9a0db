/*
 * Builds AuthInteractor objects for Dagger. create stores an API manager provider and a preference
 * manager provider. Each get call resolves both through provideInstance and passes them to the
 * constructor, so every call yields a new interactor. newAuthInteractor takes dependencies that
 * are already resolved and skips the providers.
 */
package com.lantazo.domain.interactors.impl;

import com.lantazo.data.manager.IApiManager;
import com.lantazo.data.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInteractor_Factory implements Factory<AuthInteractor> {
  private final Provider<IApiManager> apiManagerProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  /**
   * Only keeps the providers and calls neither of them, so the managers are looked up on each
   * request rather than when the factory is built.
   */
  public AuthInteractor_Factory(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AuthInteractor get() {
    return provideInstance(apiManagerProvider, preferenceManagerProvider);
  }

  public static AuthInteractor provideInstance(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // The API manager provider is called first, then the preference manager provider, in the order
    // the constructor takes them.
    return new AuthInteractor(apiManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static AuthInteractor_Factory create(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new AuthInteractor_Factory(apiManagerProvider, preferenceManagerProvider);
  }

  public static AuthInteractor newAuthInteractor(IApiManager apiManager,
      IPreferenceManager preferenceManager) {
    return new AuthInteractor(apiManager, preferenceManager);
  }
}
