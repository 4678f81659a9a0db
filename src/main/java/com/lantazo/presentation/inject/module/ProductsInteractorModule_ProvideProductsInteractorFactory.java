/*
 * Supplies IProductsInteractor by taking a ProductsInteractor from a provider and passing it to
 * ProductsInteractorModule.provideProductsInteractor, which returns what is exposed under the
 * interface. The instance get() and the static provideInstance follow the same path, and create
 * builds a factory from a module and provider without resolving anything.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.domain.interactors.IProductsInteractor;
import com.lantazo.domain.interactors.impl.ProductsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsInteractorModule_ProvideProductsInteractorFactory implements Factory<IProductsInteractor> {
  private final ProductsInteractorModule module;

  private final Provider<ProductsInteractor> productsInteractorProvider;

  public ProductsInteractorModule_ProvideProductsInteractorFactory(ProductsInteractorModule module,
      Provider<ProductsInteractor> productsInteractorProvider) {
    this.module = module;
    this.productsInteractorProvider = productsInteractorProvider;
  }

  @Override
  public IProductsInteractor get() {
    return provideInstance(module, productsInteractorProvider);
  }

  public static IProductsInteractor provideInstance(ProductsInteractorModule module,
      Provider<ProductsInteractor> productsInteractorProvider) {
    // The concrete interactor is fetched on every call, so sharing depends on the provider's
    // scoping, not on this class.
    return proxyProvideProductsInteractor(module, productsInteractorProvider.get());
  }

  public static ProductsInteractorModule_ProvideProductsInteractorFactory create(
      ProductsInteractorModule module, Provider<ProductsInteractor> productsInteractorProvider) {
    return new ProductsInteractorModule_ProvideProductsInteractorFactory(module, productsInteractorProvider);
  }

  public static IProductsInteractor proxyProvideProductsInteractor(
      ProductsInteractorModule instance, ProductsInteractor productsInteractor) {
    // A null from the module becomes a NullPointerException here, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideProductsInteractor(productsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
