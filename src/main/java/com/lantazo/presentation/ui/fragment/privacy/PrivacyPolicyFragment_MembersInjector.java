/*
 * Gives a PrivacyPolicyFragment a Lazy handle to its presenter instead of an instance.
 * injectMembers wraps the stored provider with DoubleCheck.lazy and hands it to the static setter,
 * which writes the fragment field directly. Construction of the presenter is deferred until the
 * fragment first calls get on that handle.
 */
package com.lantazo.presentation.ui.fragment.privacy;

import com.lantazo.presentation.ui.fragment.privacy.presenter.PrivacyPolicyPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<PrivacyPolicyPresenter> daggerPrivacyPolicyPresenterProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<PrivacyPolicyPresenter> daggerPrivacyPolicyPresenterProvider) {
    this.daggerPrivacyPolicyPresenterProvider = daggerPrivacyPolicyPresenterProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<PrivacyPolicyPresenter> daggerPrivacyPolicyPresenterProvider) {
    return new PrivacyPolicyFragment_MembersInjector(daggerPrivacyPolicyPresenterProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    injectDaggerPrivacyPolicyPresenter(instance, DoubleCheck.lazy(daggerPrivacyPolicyPresenterProvider));
  }

  public static void injectDaggerPrivacyPolicyPresenter(PrivacyPolicyFragment instance,
      Lazy<PrivacyPolicyPresenter> daggerPrivacyPolicyPresenter) {
    // Overwrites any value already in the field, so repeated injection replaces the earlier Lazy.
    instance.daggerPrivacyPolicyPresenter = daggerPrivacyPolicyPresenter;
  }
}
