/*
 * Hands Dagger a FavoritesInteractor on each request by resolving the stored IApiManager provider
 * inside provideInstance. create and the public constructor both just capture that provider.
 */
package com.lantazo.domain.interactors.impl;

import com.lantazo.data.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesInteractor_Factory implements Factory<FavoritesInteractor> {
  private final Provider<IApiManager> apiManagerProvider;

  public FavoritesInteractor_Factory(Provider<IApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public FavoritesInteractor get() {
    // No instance is kept, so two get calls give two separate FavoritesInteractor objects, though
    // they share one manager if the provider returns the same one.
    return provideInstance(apiManagerProvider);
  }

  public static FavoritesInteractor provideInstance(Provider<IApiManager> apiManagerProvider) {
    return new FavoritesInteractor(apiManagerProvider.get());
  }

  public static FavoritesInteractor_Factory create(Provider<IApiManager> apiManagerProvider) {
    return new FavoritesInteractor_Factory(apiManagerProvider);
  }

  public static FavoritesInteractor newFavoritesInteractor(IApiManager apiManager) {
    return new FavoritesInteractor(apiManager);
  }
}
