/*
 * Builds ProductAddPresenter instances from two providers, one for validation messages and one for
 * the products interactor. get calls the static provideInstance, which resolves both providers and
 * passes their results to the presenter constructor, so each get yields a new presenter. create
 * bundles providers into a factory, and newProductAddPresenter takes already resolved values.
 */
package com.lantazo.presentation.ui.fragment.product.add.presenter;

import com.lantazo.domain.interactors.IProductsInteractor;
import com.lantazo.presentation.util.validation.ValidationMessages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductAddPresenter_Factory implements Factory<ProductAddPresenter> {
  private final Provider<ValidationMessages> validationMessagesProvider;

  private final Provider<IProductsInteractor> productsInteractorProvider;

  public ProductAddPresenter_Factory(Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProductsInteractor> productsInteractorProvider) {
    this.validationMessagesProvider = validationMessagesProvider;
    this.productsInteractorProvider = productsInteractorProvider;
  }

  @Override
  public ProductAddPresenter get() {
    return provideInstance(validationMessagesProvider, productsInteractorProvider);
  }

  public static ProductAddPresenter provideInstance(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProductsInteractor> productsInteractorProvider) {
    // Java evaluates the arguments left to right, so validation messages are resolved before the
    // products interactor. The argument order must match the constructor's parameter order,
    // validation messages then products interactor.
    return new ProductAddPresenter(validationMessagesProvider.get(), productsInteractorProvider.get());
  }

  public static ProductAddPresenter_Factory create(
      Provider<ValidationMessages> validationMessagesProvider,
      Provider<IProductsInteractor> productsInteractorProvider) {
    return new ProductAddPresenter_Factory(validationMessagesProvider, productsInteractorProvider);
  }

  public static ProductAddPresenter newProductAddPresenter(ValidationMessages validationMessages,
      IProductsInteractor productsInteractor) {
    // Resolves nothing, so the caller is responsible for both arguments.
    return new ProductAddPresenter(validationMessages, productsInteractor);
  }
}
