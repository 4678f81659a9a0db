/*
 * Supplies ProductPresenter instances through one shared, stateless factory. Every get,
 * provideInstance or newProductPresenter call builds a new presenter, because the constructor
 * takes no dependencies.
 */
package com.lantazo.presentation.ui.activity.product.presenter;

import dagger.internal.Factory;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  @Override
  public ProductPresenter get() {
    return provideInstance();
  }

  public static ProductPresenter provideInstance() {
    return new ProductPresenter();
  }

  public static ProductPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductPresenter newProductPresenter() {
    return new ProductPresenter();
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first loads this nested class, and that one
   * factory is then reused.
   */
  private static final class InstanceHolder {
    private static final ProductPresenter_Factory INSTANCE = new ProductPresenter_Factory();
  }
}
