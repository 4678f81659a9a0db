/*
 * Builds HistoryPresenter instances from a Provider of IPreferenceManager. get routes through the
 * static provideInstance, so every call creates a new presenter and asks the provider again.
 * create wraps a provider, and newHistoryPresenter takes an already resolved preference manager.
 */
package com.lantazo.presentation.ui.fragment.history.presenter;

import com.lantazo.data.manager.IPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public HistoryPresenter_Factory(Provider<IPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public HistoryPresenter get() {
    return provideInstance(preferenceManagerProvider);
  }

  public static HistoryPresenter provideInstance(
      Provider<IPreferenceManager> preferenceManagerProvider) {
    // The preference manager is fetched only at this point, not when the factory is constructed.
    return new HistoryPresenter(preferenceManagerProvider.get());
  }

  public static HistoryPresenter_Factory create(
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new HistoryPresenter_Factory(preferenceManagerProvider);
  }

  public static HistoryPresenter newHistoryPresenter(IPreferenceManager preferenceManager) {
    return new HistoryPresenter(preferenceManager);
  }
}
