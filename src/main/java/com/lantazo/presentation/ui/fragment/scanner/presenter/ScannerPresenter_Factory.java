/*
 * Builds ScannerPresenter objects for the dependency graph from two providers, one for the
 * products interactor and one for the preference manager. get() goes through provideInstance,
 * which asks each provider for a value at that moment, so every call yields a new presenter.
 * create() wraps the providers in a factory, while newScannerPresenter() takes ready-made values
 * and skips the providers entirely.
 */
package com.lantazo.presentation.ui.fragment.scanner.presenter;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.domain.interactors.IProductsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerPresenter_Factory implements Factory<ScannerPresenter> {
  private final Provider<IProductsInteractor> productInteractorProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  public ScannerPresenter_Factory(
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    this.productInteractorProvider = productInteractorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ScannerPresenter get() {
    // Delegates to the static path, so callers holding a factory and callers holding only the
    // providers construct the presenter the same way.
    return provideInstance(productInteractorProvider, preferenceManagerProvider);
  }

  public static ScannerPresenter provideInstance(
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new ScannerPresenter(productInteractorProvider.get(), preferenceManagerProvider.get());
  }

  public static ScannerPresenter_Factory create(
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider) {
    return new ScannerPresenter_Factory(productInteractorProvider, preferenceManagerProvider);
  }

  public static ScannerPresenter newScannerPresenter(
      IProductsInteractor productInteractor, IPreferenceManager preferenceManager) {
    return new ScannerPresenter(productInteractor, preferenceManager);
  }
}
