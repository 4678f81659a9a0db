/*
 * Fills a SearchFragment's presenter field with a deferred handle rather than a built presenter.
 * injectMembers wraps the stored provider in Dagger's DoubleCheck.lazy, so the presenter is
 * created on the first Lazy.get() and that same object is returned on later calls through the
 * handle.
 */
package com.lantazo.presentation.ui.fragment.search;

import com.lantazo.presentation.ui.fragment.search.presenter.SearchPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> daggerSearchPresenterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> daggerSearchPresenterProvider) {
    this.daggerSearchPresenterProvider = daggerSearchPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> daggerSearchPresenterProvider) {
    return new SearchFragment_MembersInjector(daggerSearchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A new Lazy is made per injection, so each injected fragment caches its own presenter.
    injectDaggerSearchPresenter(instance, DoubleCheck.lazy(daggerSearchPresenterProvider));
  }

  public static void injectDaggerSearchPresenter(
      SearchFragment instance, Lazy<SearchPresenter> daggerSearchPresenter) {
    instance.daggerSearchPresenter = daggerSearchPresenter;
  }
}
