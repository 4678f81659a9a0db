/*
 * Gives an AuthSignInFragment a sign-in presenter that is built lazily. The injector keeps the
 * presenter Provider it was created with. injectMembers wraps that Provider with DoubleCheck.lazy
 * and passes the wrapper to the static setter, which stores it in the fragment.
 */
package com.lantazo.presentation.ui.fragment.auth.signin;

import com.lantazo.presentation.ui.fragment.auth.signin.presenter.AuthSignInPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthSignInFragment_MembersInjector implements MembersInjector<AuthSignInFragment> {
  private final Provider<AuthSignInPresenter> daggerAuthSignInPresenterProvider;

  public AuthSignInFragment_MembersInjector(
      Provider<AuthSignInPresenter> daggerAuthSignInPresenterProvider) {
    this.daggerAuthSignInPresenterProvider = daggerAuthSignInPresenterProvider;
  }

  public static MembersInjector<AuthSignInFragment> create(
      Provider<AuthSignInPresenter> daggerAuthSignInPresenterProvider) {
    return new AuthSignInFragment_MembersInjector(daggerAuthSignInPresenterProvider);
  }

  @Override
  public void injectMembers(AuthSignInFragment instance) {
    // A new Lazy is built for each fragment injected. That fragment's first get() calls the
    // provider once, and later calls reuse the same presenter.
    injectDaggerAuthSignInPresenter(instance, DoubleCheck.lazy(daggerAuthSignInPresenterProvider));
  }

  /**
   * Assigns the field directly, so daggerAuthSignInPresenter must stay reachable from this
   * package. The Lazy passed in is stored as given, with no wrapping.
   */
  public static void injectDaggerAuthSignInPresenter(
      AuthSignInFragment instance, Lazy<AuthSignInPresenter> daggerAuthSignInPresenter) {
    instance.daggerAuthSignInPresenter = daggerAuthSignInPresenter;
  }
}
