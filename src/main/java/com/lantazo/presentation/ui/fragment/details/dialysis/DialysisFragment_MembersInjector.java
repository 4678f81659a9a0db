/*
 * Gives a DialysisFragment a Lazy handle to its presenter instead of a constructed one.
 * injectMembers wraps the stored provider in DoubleCheck.lazy, which calls the provider on the
 * first get() and returns that cached presenter on later calls. It then writes the handle straight
 * into the fragment's field, so that field must be reachable from this package.
 */
package com.lantazo.presentation.ui.fragment.details.dialysis;

import com.lantazo.presentation.ui.fragment.details.dialysis.presenter.DialysisPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DialysisFragment_MembersInjector implements MembersInjector<DialysisFragment> {
  private final Provider<DialysisPresenter> daggerDialysisPresenterProvider;

  public DialysisFragment_MembersInjector(
      Provider<DialysisPresenter> daggerDialysisPresenterProvider) {
    this.daggerDialysisPresenterProvider = daggerDialysisPresenterProvider;
  }

  public static MembersInjector<DialysisFragment> create(
      Provider<DialysisPresenter> daggerDialysisPresenterProvider) {
    return new DialysisFragment_MembersInjector(daggerDialysisPresenterProvider);
  }

  @Override
  public void injectMembers(DialysisFragment instance) {
    injectDaggerDialysisPresenter(instance, DoubleCheck.lazy(daggerDialysisPresenterProvider));
  }

  public static void injectDaggerDialysisPresenter(DialysisFragment instance,
      Lazy<DialysisPresenter> daggerDialysisPresenter) {
    instance.daggerDialysisPresenter = daggerDialysisPresenter;
  }
}
