/*
 * Builds BaseActivityPresenter instances from a logout interactor provider and a preference
 * manager provider. get() goes through provideInstance, which calls both providers and constructs
 * a fresh presenter each time; newBaseActivityPresenter instead takes both dependencies already
 * resolved.
 */
package com.lantazo.presentation.ui.activity.base.presenter;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.domain.interactors.ILogoutInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseActivityPresenter_Factory implements Factory<BaseActivityPresenter> {
  private final Provider<ILogoutInteractor> logoutInteractorProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public BaseActivityPresenter_Factory(Provider<ILogoutInteractor> logoutInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public BaseActivityPresenter get() {
    return provideInstance(logoutInteractorProvider, preferenceManagerProvider);
  }

  public static BaseActivityPresenter provideInstance(
      Provider<ILogoutInteractor> logoutInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // Java evaluates arguments left to right, so the logout interactor is fetched before the
    // preference manager; if that first get() throws, the second provider is never called.
    return new BaseActivityPresenter(logoutInteractorProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Stores the providers only; no presenter is built until get() is called.
   */
  public static BaseActivityPresenter_Factory create(
      Provider<ILogoutInteractor> logoutInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new BaseActivityPresenter_Factory(logoutInteractorProvider, preferenceManagerProvider);
  }

  public static BaseActivityPresenter newBaseActivityPresenter(
      ILogoutInteractor logoutInteractor, IPreferenceManager preferenceManager) {
    return new BaseActivityPresenter(logoutInteractor, preferenceManager);
  }
}
