/*
 * Builds a GooglePresenter from a Context supplied by a provider. create wraps the provider in a
 * new factory. Each get() routes through provideInstance, which fetches the Context and constructs
 * a new presenter, so presenters are never reused here.
 */
package com.lantazo.presentation.presenter.google;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePresenter_Factory implements Factory<GooglePresenter> {
  private final Provider<Context> applicationContextProvider;

  public GooglePresenter_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GooglePresenter get() {
    return provideInstance(applicationContextProvider);
  }

  public static GooglePresenter provideInstance(Provider<Context> applicationContextProvider) {
    return new GooglePresenter(applicationContextProvider.get());
  }

  public static GooglePresenter_Factory create(Provider<Context> applicationContextProvider) {
    return new GooglePresenter_Factory(applicationContextProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a Context.
   */
  public static GooglePresenter newGooglePresenter(Context applicationContext) {
    return new GooglePresenter(applicationContext);
  }
}
