/*
 * Fills the presenter field of a ProductNutritionFragment with a Dagger Lazy wrapped around a
 * presenter Provider. The presenter is built only when that Lazy's get() is first called, and
 * later calls return the same object. Dagger calls create once and then injectMembers for each
 * fragment.
 */
package com.lantazo.presentation.ui.fragment.product.nutrition;

import com.lantazo.presentation.ui.fragment.product.nutrition.presenter.ProductNutritionPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProductNutritionFragment_MembersInjector implements MembersInjector<ProductNutritionFragment> {
  private final Provider<ProductNutritionPresenter> daggerProductNutritionPresenterProvider;

  public ProductNutritionFragment_MembersInjector(
      Provider<ProductNutritionPresenter> daggerProductNutritionPresenterProvider) {
    this.daggerProductNutritionPresenterProvider = daggerProductNutritionPresenterProvider;
  }

  public static MembersInjector<ProductNutritionFragment> create(
      Provider<ProductNutritionPresenter> daggerProductNutritionPresenterProvider) {
    return new ProductNutritionFragment_MembersInjector(daggerProductNutritionPresenterProvider);
  }

  @Override
  public void injectMembers(ProductNutritionFragment instance) {
    // Each call makes a fresh DoubleCheck, so every injected fragment gets its own Lazy. The
    // fragments share a presenter only if the provider returns a shared instance.
    injectDaggerProductNutritionPresenter(instance, DoubleCheck.lazy(daggerProductNutritionPresenterProvider));
  }

  public static void injectDaggerProductNutritionPresenter(
      ProductNutritionFragment instance,
      Lazy<ProductNutritionPresenter> daggerProductNutritionPresenter) {
    // This is a direct field store, so the field must be visible from this package. Any earlier
    // Lazy on the fragment is overwritten.
    instance.daggerProductNutritionPresenter = daggerProductNutritionPresenter;
  }
}
