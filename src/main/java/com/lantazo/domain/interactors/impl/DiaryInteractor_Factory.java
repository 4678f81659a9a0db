/*
 * Supplies DiaryInteractor objects to Dagger. The constructor only stores the IApiManager
 * provider, and each get call resolves it through provideInstance and returns a fresh interactor.
 */
package com.lantazo.domain.interactors.impl;

import com.lantazo.data.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiaryInteractor_Factory implements Factory<DiaryInteractor> {
  private final Provider<IApiManager> apiManagerProvider;

  public DiaryInteractor_Factory(Provider<IApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DiaryInteractor get() {
    return provideInstance(apiManagerProvider);
  }

  public static DiaryInteractor provideInstance(Provider<IApiManager> apiManagerProvider) {
    return new DiaryInteractor(apiManagerProvider.get());
  }

  public static DiaryInteractor_Factory create(Provider<IApiManager> apiManagerProvider) {
    return new DiaryInteractor_Factory(apiManagerProvider);
  }

  /**
   * Skips the provider and wraps the given manager directly, so no provider lookup happens.
   */
  public static DiaryInteractor newDiaryInteractor(IApiManager apiManager) {
    return new DiaryInteractor(apiManager);
  }
}
