/*
 * Gives a ChangePasswordFragment its ChangePasswordPresenter, built lazily. The injector keeps a
 * single presenter Provider. injectMembers wraps it in DoubleCheck.lazy and passes the wrapper to
 * injectDagggerChangePasswordPresenter, which assigns it to the fragment.
 */
package com.lantazo.presentation.ui.fragment.changepass;

import com.lantazo.presentation.ui.fragment.changepass.presenter.ChangePasswordPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordPresenter> dagggerChangePasswordPresenterProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordPresenter> dagggerChangePasswordPresenterProvider) {
    this.dagggerChangePasswordPresenterProvider = dagggerChangePasswordPresenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordPresenter> dagggerChangePasswordPresenterProvider) {
    return new ChangePasswordFragment_MembersInjector(dagggerChangePasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // DoubleCheck.lazy is called once per injection, so each fragment holds its own Lazy. The
    // provider is called once, on that fragment's first get(), and the presenter is then cached
    // for that fragment.
    injectDagggerChangePasswordPresenter(instance, DoubleCheck.lazy(dagggerChangePasswordPresenterProvider));
  }

  /**
   * Assigns dagggerChangePasswordPresenter directly, so the field must stay accessible from this
   * package. The Lazy passed in is stored exactly as passed.
   */
  public static void injectDagggerChangePasswordPresenter(
      ChangePasswordFragment instance, Lazy<ChangePasswordPresenter> dagggerChangePasswordPresenter) {
    instance.dagggerChangePasswordPresenter = dagggerChangePasswordPresenter;
  }
}
