/*
 * Sets a HistoryFragment's presenter field to a Lazy wrapper rather than a built presenter.
 * injectMembers wraps the stored Provider with DoubleCheck.lazy and passes it to the static
 * setter, which assigns the fragment field directly. That field must therefore be reachable from
 * this package.
 */
package com.lantazo.presentation.ui.fragment.history;

import com.lantazo.presentation.ui.fragment.history.presenter.HistoryPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryPresenter> daggerHistoryPresenterProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryPresenter> daggerHistoryPresenterProvider) {
    this.daggerHistoryPresenterProvider = daggerHistoryPresenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryPresenter> daggerHistoryPresenterProvider) {
    return new HistoryFragment_MembersInjector(daggerHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // No presenter is built here; the Lazy calls the provider on its first get and returns that
    // same object on later gets.
    injectDaggerHistoryPresenter(instance, DoubleCheck.lazy(daggerHistoryPresenterProvider));
  }

  public static void injectDaggerHistoryPresenter(HistoryFragment instance,
      Lazy<HistoryPresenter> daggerHistoryPresenter) {
    instance.daggerHistoryPresenter = daggerHistoryPresenter;
  }
}
