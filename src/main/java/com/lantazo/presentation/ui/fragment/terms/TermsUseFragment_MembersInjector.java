/*
 * Injects a TermsUseFragment with a Lazy that produces its TermsUsePresenter on demand.
 * injectMembers wraps the provider with DoubleCheck.lazy, so the presenter is built only on the
 * fragment's first get() on that field, and the handle returns the cached presenter afterwards.
 */
package com.lantazo.presentation.ui.fragment.terms;

import com.lantazo.presentation.ui.fragment.terms.presenter.TermsUsePresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TermsUseFragment_MembersInjector implements MembersInjector<TermsUseFragment> {
  private final Provider<TermsUsePresenter> daggerTermsUsePresenterProvider;

  public TermsUseFragment_MembersInjector(
      Provider<TermsUsePresenter> daggerTermsUsePresenterProvider) {
    this.daggerTermsUsePresenterProvider = daggerTermsUsePresenterProvider;
  }

  public static MembersInjector<TermsUseFragment> create(
      Provider<TermsUsePresenter> daggerTermsUsePresenterProvider) {
    return new TermsUseFragment_MembersInjector(daggerTermsUsePresenterProvider);
  }

  @Override
  public void injectMembers(TermsUseFragment instance) {
    // Each call creates a fresh Lazy, so injecting the same fragment twice replaces its handle and
    // drops any presenter the old one cached.
    injectDaggerTermsUsePresenter(instance, DoubleCheck.lazy(daggerTermsUsePresenterProvider));
  }

  public static void injectDaggerTermsUsePresenter(
      TermsUseFragment instance, Lazy<TermsUsePresenter> daggerTermsUsePresenter) {
    instance.daggerTermsUsePresenter = daggerTermsUsePresenter;
  }
}
