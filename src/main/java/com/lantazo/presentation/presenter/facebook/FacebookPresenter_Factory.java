/*
 * Creates FacebookPresenter instances, which need no dependencies. create always returns the one
 * shared factory, INSTANCE, but get() and newFacebookPresenter still build a fresh presenter on
 * every call.
 */
package com.lantazo.presentation.presenter.facebook;

import dagger.internal.Factory;

public final class FacebookPresenter_Factory implements Factory<FacebookPresenter> {
  private static final FacebookPresenter_Factory INSTANCE = new FacebookPresenter_Factory();

  @Override
  public FacebookPresenter get() {
    return provideInstance();
  }

  public static FacebookPresenter provideInstance() {
    return new FacebookPresenter();
  }

  public static FacebookPresenter_Factory create() {
    return INSTANCE;
  }

  public static FacebookPresenter newFacebookPresenter() {
    return new FacebookPresenter();
  }
}
