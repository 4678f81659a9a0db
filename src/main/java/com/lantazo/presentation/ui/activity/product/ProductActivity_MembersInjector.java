/*
 * Fills the injectable fields of a ProductActivity from six Dagger providers that are stored when
 * the injector is built. injectMembers first fills the fields declared by the base activity
 * classes. The base activity presenter goes in as a Lazy, followed by the navigator holder, the
 * router and both fragment injectors, which are resolved on the spot. Finally the product
 * presenter is stored, also as a Lazy. As a result, neither presenter is built until the activity
 * calls get() on its handle.
 */
package com.lantazo.presentation.ui.activity.product;

import androidx.fragment.app.Fragment;

import com.lantazo.presentation.navigation.base.NavigatorHolder;
import com.lantazo.presentation.navigation.base.router.Router;
import com.lantazo.presentation.ui.activity.base.BaseComponentActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.NavigableActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter;
import com.lantazo.presentation.ui.activity.product.presenter.ProductPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  /**
   * Turned into a Lazy in injectMembers rather than resolved, so the base presenter is only built
   * on first use.
   */
  private final Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider;

  private final Provider<ProductPresenter> daggerProductPresenterProvider;

  /**
   * Saves the six providers in fields and does nothing else; resolving them is left to
   * injectMembers.
   */
  public ProductActivity_MembersInjector(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<ProductPresenter> daggerProductPresenterProvider) {
    this.daggerBaseActivityPresenterProvider = daggerBaseActivityPresenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.daggerProductPresenterProvider = daggerProductPresenterProvider;
  }

  /**
   * Static factory that passes its providers straight to the constructor in the same order and
   * returns a new injector each time.
   */
  public static MembersInjector<ProductActivity> create(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<ProductPresenter> daggerProductPresenterProvider) {
    return new ProductActivity_MembersInjector(
        daggerBaseActivityPresenterProvider,
        navigatorHolderProvider,
        routerProvider,
        supportFragmentInjectorProvider,
        fragmentInjectorProvider,
        daggerProductPresenterProvider);
  }

  /**
   * The superclass fields come before the ProductActivity field. Each call wraps both presenter
   * providers in new Lazy handles, so a second injection replaces the handles the activity already
   * holds.
   */
  @Override
  public void injectMembers(ProductActivity instance) {
    BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(daggerBaseActivityPresenterProvider));
    // Calling get() here means the navigator holder, the router and the two fragment injectors are
    // resolved during injection, not on first use.
    NavigableActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    NavigableActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NavigableActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // The Lazy from DoubleCheck.lazy caches its first result, so repeated get() calls on it within
    // one injection return the same ProductPresenter.
    injectDaggerProductPresenter(instance, DoubleCheck.lazy(daggerProductPresenterProvider));
  }

  /**
   * Sets the field by direct assignment, so daggerProductPresenter must be reachable from this
   * package. The method is static, so it can be called without an injector instance.
   */
  public static void injectDaggerProductPresenter(ProductActivity instance,
      Lazy<ProductPresenter> daggerProductPresenter) {
    instance.daggerProductPresenter = daggerProductPresenter;
  }
}
