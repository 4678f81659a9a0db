/*
 * Gives an AuthSignUpFragment a sign-up presenter that is built lazily. The injector holds the
 * presenter Provider. On injectMembers it wraps that Provider in DoubleCheck.lazy and passes the
 * wrapper to the static setter, which writes it into the fragment.
 */
package com.lantazo.presentation.ui.fragment.auth.signup;

import com.lantazo.presentation.ui.fragment.auth.signup.presenter.AuthSignUpPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthSignUpFragment_MembersInjector implements MembersInjector<AuthSignUpFragment> {
  private final Provider<AuthSignUpPresenter> daggerAuthSignUpPresenterProvider;

  public AuthSignUpFragment_MembersInjector(
      Provider<AuthSignUpPresenter> daggerAuthSignUpPresenterProvider) {
    this.daggerAuthSignUpPresenterProvider = daggerAuthSignUpPresenterProvider;
  }

  public static MembersInjector<AuthSignUpFragment> create(
      Provider<AuthSignUpPresenter> daggerAuthSignUpPresenterProvider) {
    return new AuthSignUpFragment_MembersInjector(daggerAuthSignUpPresenterProvider);
  }

  @Override
  public void injectMembers(AuthSignUpFragment instance) {
    // Each fragment injected gets its own Lazy. No presenter exists until that fragment first
    // calls get(). After that, every get() on the same Lazy returns the one cached instance.
    injectDaggerAuthSignUpPresenter(instance, DoubleCheck.lazy(daggerAuthSignUpPresenterProvider));
  }

  /**
   * Writes daggerAuthSignUpPresenter directly, so that field must stay visible within this
   * package. The Lazy passed in is stored as is.
   */
  public static void injectDaggerAuthSignUpPresenter(
      AuthSignUpFragment instance, Lazy<AuthSignUpPresenter> daggerAuthSignUpPresenter) {
    instance.daggerAuthSignUpPresenter = daggerAuthSignUpPresenter;
  }
}
