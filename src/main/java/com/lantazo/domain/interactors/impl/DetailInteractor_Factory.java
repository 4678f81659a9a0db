/*
 * Supplies DetailInteractor objects to Dagger from one IApiManager provider. get delegates to
 * provideInstance, which resolves the provider and constructs a new interactor on every call, with
 * no caching here.
 */
package com.lantazo.domain.interactors.impl;

import com.lantazo.data.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailInteractor_Factory implements Factory<DetailInteractor> {
  private final Provider<IApiManager> apiManagerProvider;

  public DetailInteractor_Factory(Provider<IApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DetailInteractor get() {
    return provideInstance(apiManagerProvider);
  }

  public static DetailInteractor provideInstance(Provider<IApiManager> apiManagerProvider) {
    return new DetailInteractor(apiManagerProvider.get());
  }

  public static DetailInteractor_Factory create(Provider<IApiManager> apiManagerProvider) {
    return new DetailInteractor_Factory(apiManagerProvider);
  }

  /**
   * Builds the interactor from a manager that is already resolved, for callers that hold the
   * dependency rather than a provider.
   */
  public static DetailInteractor newDetailInteractor(IApiManager apiManager) {
    return new DetailInteractor(apiManager);
  }
}
