/*
 * Gives a ProfileFragment a Dagger Lazy over its ProfilePresenter Provider, so the presenter is
 * built on the first get() and reused afterwards. injectMembers makes the Lazy, and the static
 * method stores it.
 */
package com.lantazo.presentation.ui.fragment.profile.show;

import com.lantazo.presentation.ui.fragment.profile.show.presenter.ProfilePresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> daggerProfilePresenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfilePresenter> daggerProfilePresenterProvider) {
    this.daggerProfilePresenterProvider = daggerProfilePresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> daggerProfilePresenterProvider) {
    return new ProfileFragment_MembersInjector(daggerProfilePresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A fresh DoubleCheck per fragment keeps one fragment's presenter separate from another's
    // unless the provider is scoped.
    injectDaggerProfilePresenter(instance, DoubleCheck.lazy(daggerProfilePresenterProvider));
  }

  public static void injectDaggerProfilePresenter(ProfileFragment instance,
      Lazy<ProfilePresenter> daggerProfilePresenter) {
    // This assigns the field directly. The field must be reachable from this package, and an
    // existing value is replaced.
    instance.daggerProfilePresenter = daggerProfilePresenter;
  }
}
