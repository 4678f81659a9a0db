/*
 * Injects a ProductInfoFragment with a Lazy presenter and a preference manager. injectMembers
 * wraps the presenter provider with DoubleCheck.lazy but calls get on the preference-manager
 * provider right away. Each value is then assigned through its own static setter, which writes the
 * fragment field directly.
 */
package com.lantazo.presentation.ui.fragment.product.info;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.presentation.ui.fragment.product.info.presenter.ProductInfoPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProductInfoFragment_MembersInjector implements MembersInjector<ProductInfoFragment> {
  private final Provider<ProductInfoPresenter> daggerProductInfoPresenterProvider;

  /**
   * Unlike the presenter provider, this one is read during injection itself.
   */
  private final Provider<IPreferenceManager> preferencesManagerProvider;

  public ProductInfoFragment_MembersInjector(
      Provider<ProductInfoPresenter> daggerProductInfoPresenterProvider,
      Provider<IPreferenceManager> preferencesManagerProvider) {
    this.daggerProductInfoPresenterProvider = daggerProductInfoPresenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<ProductInfoFragment> create(
      Provider<ProductInfoPresenter> daggerProductInfoPresenterProvider,
      Provider<IPreferenceManager> preferencesManagerProvider) {
    return new ProductInfoFragment_MembersInjector(daggerProductInfoPresenterProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(ProductInfoFragment instance) {
    // The presenter isn't constructed yet; the fragment receives a Lazy that builds it on first
    // get and returns the same object afterward.
    injectDaggerProductInfoPresenter(instance, DoubleCheck.lazy(daggerProductInfoPresenterProvider));
    // The preference manager is resolved during injection, so the field holds a ready instance as
    // soon as injectMembers returns.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectDaggerProductInfoPresenter(ProductInfoFragment instance,
      Lazy<ProductInfoPresenter> daggerProductInfoPresenter) {
    instance.daggerProductInfoPresenter = daggerProductInfoPresenter;
  }

  public static void injectPreferencesManager(ProductInfoFragment instance,
      IPreferenceManager preferencesManager) {
    // Stores the manager as given; the value passed in is assigned as is.
    instance.preferencesManager = preferencesManager;
  }
}
