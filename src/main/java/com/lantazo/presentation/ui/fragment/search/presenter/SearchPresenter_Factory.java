/*
 * Builds SearchPresenter objects from three providers: products interactor, preference manager and
 * router. get() delegates to the static provideInstance, which pulls one value from each provider
 * per call, so two get() calls construct two presenters even if a provider hands back a shared
 * object. create() packages the providers into a factory, and newSearchPresenter() accepts already
 * resolved values and never touches a provider.
 */
package com.lantazo.presentation.ui.fragment.search.presenter;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.domain.interactors.IProductsInteractor;
import com.lantazo.presentation.navigation.base.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<IProductsInteractor> productInteractorProvider;

  private final Provider<IPreferenceManager> preferenceManagerProvider;

  private final Provider<Router> routerProvider;

  public SearchPresenter_Factory(
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<Router> routerProvider) {
    this.productInteractorProvider = productInteractorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(productInteractorProvider, preferenceManagerProvider, routerProvider);
  }

  /**
   * Provider values are fetched as constructor arguments in Java's left-to-right order:
   * interactor, then preferences, then router. A provider that throws stops construction before
   * the later ones are asked.
   */
  public static SearchPresenter provideInstance(
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<Router> routerProvider) {
    return new SearchPresenter(
        productInteractorProvider.get(), preferenceManagerProvider.get(), routerProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IPreferenceManager> preferenceManagerProvider,
      Provider<Router> routerProvider) {
    return new SearchPresenter_Factory(
        productInteractorProvider, preferenceManagerProvider, routerProvider);
  }

  public static SearchPresenter newSearchPresenter(
      IProductsInteractor productInteractor, IPreferenceManager preferenceManager, Router router) {
    return new SearchPresenter(productInteractor, preferenceManager, router);
  }
}
