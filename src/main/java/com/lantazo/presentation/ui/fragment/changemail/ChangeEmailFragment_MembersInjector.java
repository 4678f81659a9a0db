/*
 * Gives a ChangeEmailFragment its ChangeEmailPresenter, built lazily. The stored Provider is
 * wrapped with DoubleCheck.lazy inside injectMembers. The static setter then places that wrapper
 * in the fragment's field.
 */
package com.lantazo.presentation.ui.fragment.changemail;

import com.lantazo.presentation.ui.fragment.changemail.presenter.ChangeEmailPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<ChangeEmailPresenter> daggerChangeEmailPresenterProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<ChangeEmailPresenter> daggerChangeEmailPresenterProvider) {
    this.daggerChangeEmailPresenterProvider = daggerChangeEmailPresenterProvider;
  }

  public static MembersInjector<ChangeEmailFragment> create(
      Provider<ChangeEmailPresenter> daggerChangeEmailPresenterProvider) {
    return new ChangeEmailFragment_MembersInjector(daggerChangeEmailPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    // A separate Lazy is made for every fragment injected. So each fragment calls the provider at
    // most once, on its first get(), and then keeps getting that same presenter.
    injectDaggerChangeEmailPresenter(instance, DoubleCheck.lazy(daggerChangeEmailPresenterProvider));
  }

  /**
   * Sets daggerChangeEmailPresenter directly, so the field cannot be private. Whatever Lazy is
   * passed in is stored without change.
   */
  public static void injectDaggerChangeEmailPresenter(
      ChangeEmailFragment instance, Lazy<ChangeEmailPresenter> daggerChangeEmailPresenter) {
    instance.daggerChangeEmailPresenter = daggerChangeEmailPresenter;
  }
}
