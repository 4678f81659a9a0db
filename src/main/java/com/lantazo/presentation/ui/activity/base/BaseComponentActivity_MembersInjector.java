/*
 * Sets the single dependency field of a BaseComponentActivity: a Lazy BaseActivityPresenter made
 * from the stored provider with DoubleCheck.lazy, so the presenter is requested only on the first
 * Lazy.get(). Its static setter is also called by the NavigableActivity and AuthActivity injectors
 * to fill the same inherited field.
 */
package com.lantazo.presentation.ui.activity.base;

import com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseComponentActivity_MembersInjector implements MembersInjector<BaseComponentActivity> {
  private final Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider;

  public BaseComponentActivity_MembersInjector(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider) {
    this.daggerBaseActivityPresenterProvider = daggerBaseActivityPresenterProvider;
  }

  public static MembersInjector<BaseComponentActivity> create(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider) {
    return new BaseComponentActivity_MembersInjector(daggerBaseActivityPresenterProvider);
  }

  @Override
  public void injectMembers(BaseComponentActivity instance) {
    injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(daggerBaseActivityPresenterProvider));
  }

  public static void injectDaggerBaseActivityPresenter(BaseComponentActivity instance,
      Lazy<BaseActivityPresenter> daggerBaseActivityPresenter) {
    // A direct field write, which compiles only because daggerBaseActivityPresenter is not private
    // in BaseComponentActivity.
    instance.daggerBaseActivityPresenter = daggerBaseActivityPresenter;
  }
}
