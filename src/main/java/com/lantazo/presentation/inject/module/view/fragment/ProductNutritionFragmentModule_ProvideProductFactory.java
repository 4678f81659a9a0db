/*
 * Provides a nullable NewProduct built by ProductNutritionFragmentModule.provideProduct from a
 * ProductNutritionFragment. The factory keeps the module and a fragment provider. get() passes
 * both to provideInstance, which resolves the fragment and calls proxyProvideProduct, the single
 * place that reaches into the module. No result is held, so every request invokes the module
 * again.
 */
package com.lantazo.presentation.inject.module.view.fragment;

import com.lantazo.data.entity.NewProduct;
import com.lantazo.presentation.ui.fragment.product.nutrition.ProductNutritionFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class ProductNutritionFragmentModule_ProvideProductFactory implements Factory<NewProduct> {
  private final ProductNutritionFragmentModule module;

  private final Provider<ProductNutritionFragment> productNutritionFragmentProvider;

  public ProductNutritionFragmentModule_ProvideProductFactory(ProductNutritionFragmentModule module, Provider<ProductNutritionFragment> productNutritionFragmentProvider) {
    this.module = module;
    this.productNutritionFragmentProvider = productNutritionFragmentProvider;
  }

  @Override
  @Nullable
  public NewProduct get() {
    return provideInstance(module, productNutritionFragmentProvider);
  }

  /**
   * A null from the module is returned as is, so code that injects this value must handle its
   * absence.
   */
  @Nullable
  public static NewProduct provideInstance(ProductNutritionFragmentModule module, Provider<ProductNutritionFragment> productNutritionFragmentProvider) {
    return proxyProvideProduct(module, productNutritionFragmentProvider.get());
  }

  public static ProductNutritionFragmentModule_ProvideProductFactory create(ProductNutritionFragmentModule module, Provider<ProductNutritionFragment> productNutritionFragmentProvider) {
    return new ProductNutritionFragmentModule_ProvideProductFactory(module, productNutritionFragmentProvider);
  }

  /**
   * Accepts an already-resolved fragment, so the module can be called without any Provider.
   */
  @Nullable
  public static NewProduct proxyProvideProduct(ProductNutritionFragmentModule instance, ProductNutritionFragment productNutritionFragment) {
    return instance.provideProduct(productNutritionFragment);
  }
}
