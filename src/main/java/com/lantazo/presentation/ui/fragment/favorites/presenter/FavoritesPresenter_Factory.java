/*
 * Builds FavoritesPresenter instances, resolving the favorites interactor from a Provider only
 * when a presenter is requested. get delegates to the static provideInstance, so each call to get
 * constructs a new presenter and queries the provider again. create wraps a provider in a new
 * factory, and newFavoritesPresenter is for callers that already hold the interactor.
 */
package com.lantazo.presentation.ui.fragment.favorites.presenter;

import com.lantazo.domain.interactors.IFavoritesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<IFavoritesInteractor> favoritesInteractorProvider;

  public FavoritesPresenter_Factory(Provider<IFavoritesInteractor> favoritesInteractorProvider) {
    this.favoritesInteractorProvider = favoritesInteractorProvider;
  }

  @Override
  public FavoritesPresenter get() {
    return provideInstance(favoritesInteractorProvider);
  }

  /**
   * The provider is read here rather than in the constructor, so building the factory never
   * resolves the interactor.
   */
  public static FavoritesPresenter provideInstance(Provider<IFavoritesInteractor> favoritesInteractorProvider) {
    return new FavoritesPresenter(favoritesInteractorProvider.get());
  }

  public static FavoritesPresenter_Factory create(Provider<IFavoritesInteractor> favoritesInteractorProvider) {
    return new FavoritesPresenter_Factory(favoritesInteractorProvider);
  }

  public static FavoritesPresenter newFavoritesPresenter(IFavoritesInteractor favoritesInteractor) {
    return new FavoritesPresenter(favoritesInteractor);
  }
}
