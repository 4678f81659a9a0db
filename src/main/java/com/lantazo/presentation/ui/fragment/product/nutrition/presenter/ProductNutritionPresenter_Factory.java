/*
 * Builds ProductNutritionPresenter objects from three Providers: a products interactor, a diary
 * interactor and a NewProduct. get() delegates to the static provideInstance, which reads each
 * provider once in constructor order and passes the results to the presenter constructor. create
 * wraps the providers in a factory, and newProductNutritionPresenter takes values that are already
 * resolved. Nothing is cached here.
 */
package com.lantazo.presentation.ui.fragment.product.nutrition.presenter;

import com.lantazo.data.entity.NewProduct;
import com.lantazo.domain.interactors.IDiaryInteractor;
import com.lantazo.domain.interactors.IProductsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductNutritionPresenter_Factory implements Factory<ProductNutritionPresenter> {
  private final Provider<IProductsInteractor> productInteractorProvider;

  private final Provider<IDiaryInteractor> diaryInteractorProvider;

  private final Provider<NewProduct> productProvider;

  public ProductNutritionPresenter_Factory(
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IDiaryInteractor> diaryInteractorProvider,
      Provider<NewProduct> productProvider) {
    this.productInteractorProvider = productInteractorProvider;
    this.diaryInteractorProvider = diaryInteractorProvider;
    this.productProvider = productProvider;
  }

  @Override
  public ProductNutritionPresenter get() {
    // Every call builds a new presenter and asks all three providers again. Two get() calls give
    // the same presenter only if a DoubleCheck wraps this factory, as the fragment injector does.
    return provideInstance(productInteractorProvider, diaryInteractorProvider, productProvider);
  }

  public static ProductNutritionPresenter provideInstance(
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IDiaryInteractor> diaryInteractorProvider, Provider<NewProduct> productProvider) {
    // The providers are read left to right. If one throws, no presenter is made and the exception
    // reaches the caller of get().
    return new ProductNutritionPresenter(productInteractorProvider.get(), diaryInteractorProvider.get(), productProvider.get());
  }

  public static ProductNutritionPresenter_Factory create(
      Provider<IProductsInteractor> productInteractorProvider,
      Provider<IDiaryInteractor> diaryInteractorProvider, Provider<NewProduct> productProvider) {
    return new ProductNutritionPresenter_Factory(productInteractorProvider, diaryInteractorProvider, productProvider);
  }

  public static ProductNutritionPresenter newProductNutritionPresenter(
      IProductsInteractor productInteractor, IDiaryInteractor diaryInteractor,
      NewProduct product) {
    return new ProductNutritionPresenter(productInteractor, diaryInteractor, product);
  }
}
