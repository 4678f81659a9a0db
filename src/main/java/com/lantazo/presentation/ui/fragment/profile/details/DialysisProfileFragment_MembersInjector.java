/*
 * Sets a DialysisProfileFragment's presenter field to a Dagger Lazy over a
 * ProfileDialysisPresenter Provider. The presenter is created only when the fragment first calls
 * get(), and later calls return that same presenter. Dagger obtains the injector through create
 * and then calls injectMembers on each new fragment.
 */
package com.lantazo.presentation.ui.fragment.profile.details;

import com.lantazo.presentation.ui.fragment.profile.details.presenter.ProfileDialysisPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DialysisProfileFragment_MembersInjector implements MembersInjector<DialysisProfileFragment> {
  private final Provider<ProfileDialysisPresenter> daggerProfileDialysisPresenterProvider;

  public DialysisProfileFragment_MembersInjector(
      Provider<ProfileDialysisPresenter> daggerProfileDialysisPresenterProvider) {
    this.daggerProfileDialysisPresenterProvider = daggerProfileDialysisPresenterProvider;
  }

  public static MembersInjector<DialysisProfileFragment> create(
      Provider<ProfileDialysisPresenter> daggerProfileDialysisPresenterProvider) {
    return new DialysisProfileFragment_MembersInjector(daggerProfileDialysisPresenterProvider);
  }

  @Override
  public void injectMembers(DialysisProfileFragment instance) {
    // A new DoubleCheck per fragment means each fragment memoizes its own presenter unless the
    // provider is scoped.
    injectDaggerProfileDialysisPresenter(instance, DoubleCheck.lazy(daggerProfileDialysisPresenterProvider));
  }

  public static void injectDaggerProfileDialysisPresenter(DialysisProfileFragment instance,
      Lazy<ProfileDialysisPresenter> daggerProfileDialysisPresenter) {
    instance.daggerProfileDialysisPresenter = daggerProfileDialysisPresenter;
  }
}
