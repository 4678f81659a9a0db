/*
 * Injects two lazily created presenters into a ProfileUpdateFragment: a ProfileUpdatePresenter and
 * a MediaPresenter, each wrapped in its own Dagger Lazy. Neither presenter is built until the
 * fragment first calls get() on its Lazy, and later calls return that instance. create is called
 * once, then injectMembers on each fragment. The two static methods let a caller set either field
 * alone.
 */
package com.lantazo.presentation.ui.fragment.profile.update;

import com.lantazo.presentation.presenter.media.MediaPresenter;
import com.lantazo.presentation.ui.fragment.profile.update.presenter.ProfileUpdatePresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProfileUpdateFragment_MembersInjector implements MembersInjector<ProfileUpdateFragment> {
  private final Provider<ProfileUpdatePresenter> daggerProfileUpdatePresenterProvider;

  private final Provider<MediaPresenter> daggerMediaPresenterProvider;

  public ProfileUpdateFragment_MembersInjector(
      Provider<ProfileUpdatePresenter> daggerProfileUpdatePresenterProvider,
      Provider<MediaPresenter> daggerMediaPresenterProvider) {
    this.daggerProfileUpdatePresenterProvider = daggerProfileUpdatePresenterProvider;
    this.daggerMediaPresenterProvider = daggerMediaPresenterProvider;
  }

  public static MembersInjector<ProfileUpdateFragment> create(
      Provider<ProfileUpdatePresenter> daggerProfileUpdatePresenterProvider,
      Provider<MediaPresenter> daggerMediaPresenterProvider) {
    return new ProfileUpdateFragment_MembersInjector(daggerProfileUpdatePresenterProvider, daggerMediaPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileUpdateFragment instance) {
    injectDaggerProfileUpdatePresenter(instance, DoubleCheck.lazy(daggerProfileUpdatePresenterProvider));
    // Each presenter has a separate DoubleCheck, so using one does not build the other. The two
    // stores touch different fields, so their order does not matter.
    injectDaggerMediaPresenter(instance, DoubleCheck.lazy(daggerMediaPresenterProvider));
  }

  public static void injectDaggerProfileUpdatePresenter(ProfileUpdateFragment instance,
      Lazy<ProfileUpdatePresenter> daggerProfileUpdatePresenter) {
    instance.daggerProfileUpdatePresenter = daggerProfileUpdatePresenter;
  }

  public static void injectDaggerMediaPresenter(ProfileUpdateFragment instance,
      Lazy<MediaPresenter> daggerMediaPresenter) {
    // This is a direct field write that must be visible from this package. A second call
    // overwrites the first Lazy.
    instance.daggerMediaPresenter = daggerMediaPresenter;
  }
}
