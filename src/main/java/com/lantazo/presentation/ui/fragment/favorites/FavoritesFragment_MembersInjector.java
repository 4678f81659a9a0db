/*
 * Attaches a lazily built presenter to a FavoritesFragment. injectMembers wraps the stored
 * provider in DoubleCheck.lazy, which defers the provider call until the fragment first asks for
 * the presenter and then reuses that result. The static injectDaggerFavoritesPresenter writes the
 * wrapper into the fragment's field, so it can also be called directly with any Lazy the caller
 * supplies.
 */
package com.lantazo.presentation.ui.fragment.favorites;

import com.lantazo.presentation.ui.fragment.favorites.presenter.FavoritesPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesPresenter> daggerFavoritesPresenterProvider;

  public FavoritesFragment_MembersInjector(
      Provider<FavoritesPresenter> daggerFavoritesPresenterProvider) {
    this.daggerFavoritesPresenterProvider = daggerFavoritesPresenterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesPresenter> daggerFavoritesPresenterProvider) {
    return new FavoritesFragment_MembersInjector(daggerFavoritesPresenterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectDaggerFavoritesPresenter(instance, DoubleCheck.lazy(daggerFavoritesPresenterProvider));
  }

  public static void injectDaggerFavoritesPresenter(FavoritesFragment instance,
      Lazy<FavoritesPresenter> daggerFavoritesPresenter) {
    instance.daggerFavoritesPresenter = daggerFavoritesPresenter;
  }
}
