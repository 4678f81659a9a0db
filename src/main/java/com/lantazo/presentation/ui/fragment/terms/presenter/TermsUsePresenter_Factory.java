/*
 * Creates TermsUsePresenter objects, which need no dependencies, so the factory holds no state and
 * create() hands out one shared INSTANCE, while get() still builds a new presenter on every call.
 */
package com.lantazo.presentation.ui.fragment.terms.presenter;

import dagger.internal.Factory;

public final class TermsUsePresenter_Factory implements Factory<TermsUsePresenter> {
  private static final TermsUsePresenter_Factory INSTANCE = new TermsUsePresenter_Factory();

  @Override
  public TermsUsePresenter get() {
    return provideInstance();
  }

  public static TermsUsePresenter provideInstance() {
    return new TermsUsePresenter();
  }

  public static TermsUsePresenter_Factory create() {
    return INSTANCE;
  }

  public static TermsUsePresenter newTermsUsePresenter() {
    return new TermsUsePresenter();
  }
}
