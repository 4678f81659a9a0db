/*
 * Supplies a SettingsFragment with its presenter as a Dagger Lazy rather than a finished object.
 * injectMembers passes DoubleCheck.lazy around the stored provider, so no presenter exists until
 * the fragment first calls get() on the field. After that, the same instance comes back from that
 * handle.
 */
package com.lantazo.presentation.ui.fragment.settings;

import com.lantazo.presentation.ui.fragment.settings.presenter.SettingsPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> daggerSettingsPresenterProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsPresenter> daggerSettingsPresenterProvider) {
    this.daggerSettingsPresenterProvider = daggerSettingsPresenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> daggerSettingsPresenterProvider) {
    return new SettingsFragment_MembersInjector(daggerSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectDaggerSettingsPresenter(instance, DoubleCheck.lazy(daggerSettingsPresenterProvider));
  }

  public static void injectDaggerSettingsPresenter(
      SettingsFragment instance, Lazy<SettingsPresenter> daggerSettingsPresenter) {
    // Direct field write, so the fragment's field must be visible to this package, not private.
    instance.daggerSettingsPresenter = daggerSettingsPresenter;
  }
}
