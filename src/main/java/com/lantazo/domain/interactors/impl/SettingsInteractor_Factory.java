/*
 * Supplies SettingsInteractor objects to Dagger, combining an API manager and a preference
 * manager. The factory keeps only providers, and provideInstance resolves both on each request and
 * passes them to the constructor, so no interactor is cached here. create and the public
 * constructor are the two ways to build the factory.
 */
package com.lantazo.domain.interactors.impl;

import com.lantazo.data.manager.IApiManager;
import com.lantazo.data.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  private final Provider<IApiManager> apiManagerProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public SettingsInteractor_Factory(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SettingsInteractor get() {
    return provideInstance(apiManagerProvider, preferenceManagerProvider);
  }

  public static SettingsInteractor provideInstance(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // Provider resolution happens here at request time, with the API manager first.
    // newSettingsInteractor skips this step when the caller already has both managers.
    return new SettingsInteractor(apiManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static SettingsInteractor_Factory create(Provider<IApiManager> apiManagerProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new SettingsInteractor_Factory(apiManagerProvider, preferenceManagerProvider);
  }

  public static SettingsInteractor newSettingsInteractor(IApiManager apiManager,
      IPreferenceManager preferenceManager) {
    return new SettingsInteractor(apiManager, preferenceManager);
  }
}
