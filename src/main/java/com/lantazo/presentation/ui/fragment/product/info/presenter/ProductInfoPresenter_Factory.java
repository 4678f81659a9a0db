/*
 * Builds ProductInfoPresenter instances from four providers: favorites, diary and products
 * interactors plus a String product id. get passes all four providers to the static
 * provideInstance, which resolves each one and hands the results to the presenter constructor.
 * Every get therefore builds a new presenter, and every provider is queried again, including the
 * one for the id. create bundles providers into a factory, and newProductInfoPresenter takes
 * values that are already resolved.
 */
package com.lantazo.presentation.ui.fragment.product.info.presenter;

import com.lantazo.domain.interactors.IDiaryInteractor;
import com.lantazo.domain.interactors.IFavoritesInteractor;
import com.lantazo.domain.interactors.IProductsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductInfoPresenter_Factory implements Factory<ProductInfoPresenter> {
  private final Provider<IFavoritesInteractor> favoritesInteractorProvider;

  private final Provider<IDiaryInteractor> diaryInteractorProvider;

  private final Provider<IProductsInteractor> productInteractorProvider;

  /**
   * Supplies the product id as a plain String; its value depends entirely on the binding behind
   * this provider, and it is read once per presenter built.
   */
  private final Provider<String> productIdProvider;

  public ProductInfoPresenter_Factory(Provider<IFavoritesInteractor> favoritesInteractorProvider,
      Provider<IDiaryInteractor> diaryInteractorProvider,
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<String> productIdProvider) {
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.diaryInteractorProvider = diaryInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.productIdProvider = productIdProvider;
  }

  @Override
  public ProductInfoPresenter get() {
    return provideInstance(favoritesInteractorProvider, diaryInteractorProvider, productInteractorProvider, productIdProvider);
  }

  public static ProductInfoPresenter provideInstance(
      Provider<IFavoritesInteractor> favoritesInteractorProvider,
      Provider<IDiaryInteractor> diaryInteractorProvider,
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<String> productIdProvider) {
    // Arguments are resolved left to right: favorites, diary, products, then the id. This order
    // must match the constructor's parameter order, so swapping the two interactor-typed providers
    // in a call would not compile, but misplacing the String could.
    return new ProductInfoPresenter(favoritesInteractorProvider.get(), diaryInteractorProvider.get(), productInteractorProvider.get(), productIdProvider.get());
  }

  public static ProductInfoPresenter_Factory create(
      Provider<IFavoritesInteractor> favoritesInteractorProvider,
      Provider<IDiaryInteractor> diaryInteractorProvider,
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<String> productIdProvider) {
    return new ProductInfoPresenter_Factory(favoritesInteractorProvider, diaryInteractorProvider, productInteractorProvider, productIdProvider);
  }

  public static ProductInfoPresenter newProductInfoPresenter(
      IFavoritesInteractor favoritesInteractor, IDiaryInteractor diaryInteractor,
      IProductsInteractor productInteractor, String productId) {
    // Passes its arguments straight through with no provider lookups, so the caller supplies the
    // product id directly.
    return new ProductInfoPresenter(favoritesInteractor, diaryInteractor, productInteractor, productId);
  }
}
