/*
 * Supplies a nullable product-id String to the graph, read through
 * ProductInfoFragmentModule.provideProductId from a ProductInfoFragment. Callers build the factory
 * with create; each get() then fetches the fragment from its provider and forwards it with the
 * held module. The static provideInstance and proxyProvideProductId let the same lookup run
 * without a factory instance.
 */
package com.lantazo.presentation.inject.module.view.fragment;

import com.lantazo.presentation.ui.fragment.product.info.ProductInfoFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class ProductInfoFragmentModule_ProvideProductIdFactory implements Factory<String> {
  private final ProductInfoFragmentModule module;

  private final Provider<ProductInfoFragment> productInfoFragmentProvider;

  public ProductInfoFragmentModule_ProvideProductIdFactory(ProductInfoFragmentModule module, Provider<ProductInfoFragment> productInfoFragmentProvider) {
    this.module = module;
    this.productInfoFragmentProvider = productInfoFragmentProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideInstance(module, productInfoFragmentProvider);
  }

  /**
   * The fragment is obtained at lookup rather than when the factory is created, so the provider
   * need not be ready until get() runs.
   */
  @Nullable
  public static String provideInstance(ProductInfoFragmentModule module, Provider<ProductInfoFragment> productInfoFragmentProvider) {
    return proxyProvideProductId(module, productInfoFragmentProvider.get());
  }

  public static ProductInfoFragmentModule_ProvideProductIdFactory create(ProductInfoFragmentModule module, Provider<ProductInfoFragment> productInfoFragmentProvider) {
    return new ProductInfoFragmentModule_ProvideProductIdFactory(module, productInfoFragmentProvider);
  }

  @Nullable
  public static String proxyProvideProductId(ProductInfoFragmentModule instance, ProductInfoFragment productInfoFragment) {
    return instance.provideProductId(productInfoFragment);
  }
}
