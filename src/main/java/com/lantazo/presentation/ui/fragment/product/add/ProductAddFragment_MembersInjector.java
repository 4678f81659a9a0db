/*
 * Injects two Lazy presenters into a ProductAddFragment: the product-add presenter and a
 * MediaPresenter. The constructor stores one Provider per field. injectMembers wraps each provider
 * with DoubleCheck.lazy and passes it to its own static setter, which assigns the fragment field
 * directly. The setters can also be called separately when only one field needs setting.
 */
package com.lantazo.presentation.ui.fragment.product.add;

import com.lantazo.presentation.presenter.media.MediaPresenter;
import com.lantazo.presentation.ui.fragment.product.add.presenter.ProductAddPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProductAddFragment_MembersInjector implements MembersInjector<ProductAddFragment> {
  private final Provider<ProductAddPresenter> daggerProductAddPresenterProvider;

  /**
   * Kept apart from the product-add provider so each field gets its own Lazy and neither presenter
   * is built because of the other.
   */
  private final Provider<MediaPresenter> daggerMediaPresenterProvider;

  public ProductAddFragment_MembersInjector(
      Provider<ProductAddPresenter> daggerProductAddPresenterProvider,
      Provider<MediaPresenter> daggerMediaPresenterProvider) {
    this.daggerProductAddPresenterProvider = daggerProductAddPresenterProvider;
    this.daggerMediaPresenterProvider = daggerMediaPresenterProvider;
  }

  public static MembersInjector<ProductAddFragment> create(
      Provider<ProductAddPresenter> daggerProductAddPresenterProvider,
      Provider<MediaPresenter> daggerMediaPresenterProvider) {
    return new ProductAddFragment_MembersInjector(daggerProductAddPresenterProvider, daggerMediaPresenterProvider);
  }

  @Override
  public void injectMembers(ProductAddFragment instance) {
    // Setting the product-add presenter first is just the listed order; each setter writes only
    // its own field, so they don't depend on each other.
    injectDaggerProductAddPresenter(instance, DoubleCheck.lazy(daggerProductAddPresenterProvider));
    injectDaggerMediaPresenter(instance, DoubleCheck.lazy(daggerMediaPresenterProvider));
  }

  public static void injectDaggerProductAddPresenter(ProductAddFragment instance,
      Lazy<ProductAddPresenter> daggerProductAddPresenter) {
    // Only the Lazy is stored; the presenter is created on the fragment's first get and then
    // reused by that Lazy.
    instance.daggerProductAddPresenter = daggerProductAddPresenter;
  }

  public static void injectDaggerMediaPresenter(ProductAddFragment instance,
      Lazy<MediaPresenter> daggerMediaPresenter) {
    instance.daggerMediaPresenter = daggerMediaPresenter;
  }
}
