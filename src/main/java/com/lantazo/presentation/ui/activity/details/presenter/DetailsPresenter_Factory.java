/*
 * Builds DetailsPresenter objects with its no-argument constructor; with no state to hold, one
 * shared INSTANCE is returned by every create(), yet each get() still makes a new presenter.
 */
package com.lantazo.presentation.ui.activity.details.presenter;

import dagger.internal.Factory;

public final class DetailsPresenter_Factory implements Factory<DetailsPresenter> {
  private static final DetailsPresenter_Factory INSTANCE = new DetailsPresenter_Factory();

  @Override
  public DetailsPresenter get() {
    return provideInstance();
  }

  public static DetailsPresenter provideInstance() {
    return new DetailsPresenter();
  }

  public static DetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static DetailsPresenter newDetailsPresenter() {
    return new DetailsPresenter();
  }
}
