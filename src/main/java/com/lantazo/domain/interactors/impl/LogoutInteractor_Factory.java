/*
 * Supplies LogoutInteractor objects to Dagger from an API manager provider and a preference
 * manager provider. create captures both, and get forwards them to provideInstance, which resolves
 * each one and constructs a new interactor per call. newLogoutInteractor takes managers that are
 * already resolved.
 */
package com.lantazo.domain.interactors.impl;

import com.lantazo.data.manager.IApiManager;
import com.lantazo.data.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  private final Provider<IApiManager> apiManagerProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public LogoutInteractor_Factory(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public LogoutInteractor get() {
    // Both providers are resolved again on every call, so any reuse of the managers comes from the
    // providers and not from this factory.
    return provideInstance(apiManagerProvider, preferenceManagerProvider);
  }

  public static LogoutInteractor provideInstance(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new LogoutInteractor(apiManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static LogoutInteractor_Factory create(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new LogoutInteractor_Factory(apiManagerProvider, preferenceManagerProvider);
  }

  /**
   * Argument order matters: the API manager comes first and the preference manager second, the
   * same order provideInstance passes them.
   */
  public static LogoutInteractor newLogoutInteractor(IApiManager apiManager,
      IPreferenceManager preferenceManager) {
    return new LogoutInteractor(apiManager, preferenceManager);
  }
}
