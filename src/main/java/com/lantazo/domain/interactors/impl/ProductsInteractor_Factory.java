/*
 * Produces ProductsInteractor objects for Dagger from a single IApiManager provider. get goes
 * through provideInstance, which calls the provider and builds a new interactor each time.
 */
package com.lantazo.domain.interactors.impl;

import com.lantazo.data.manager.IApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsInteractor_Factory implements Factory<ProductsInteractor> {
  private final Provider<IApiManager> apiManagerProvider;

  public ProductsInteractor_Factory(Provider<IApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ProductsInteractor get() {
    return provideInstance(apiManagerProvider);
  }

  /**
   * Being static, this lets the same construction path run without a factory instance, given only
   * the provider.
   */
  public static ProductsInteractor provideInstance(Provider<IApiManager> apiManagerProvider) {
    return new ProductsInteractor(apiManagerProvider.get());
  }

  public static ProductsInteractor_Factory create(Provider<IApiManager> apiManagerProvider) {
    return new ProductsInteractor_Factory(apiManagerProvider);
  }

  public static ProductsInteractor newProductsInteractor(IApiManager apiManager) {
    return new ProductsInteractor(apiManager);
  }
}
