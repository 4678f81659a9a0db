/*
 * Fills the injectable fields of a DetailsActivity from six Dagger providers that are stored when
 * the injector is built. injectMembers first sets the inherited fields through the base-class
 * injectors: the base activity presenter, then the navigator holder, the router and the two
 * fragment injectors. Only after that does it set the details presenter. Both presenters are
 * handed over as Lazy wrappers, so neither is built until the activity first asks for it. The
 * other four values are fetched from their providers during every injection.
 */
package com.lantazo.presentation.ui.activity.details;

import androidx.fragment.app.Fragment;

import com.lantazo.presentation.navigation.base.NavigatorHolder;
import com.lantazo.presentation.navigation.base.router.Router;
import com.lantazo.presentation.ui.activity.base.BaseComponentActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.NavigableActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter;
import com.lantazo.presentation.ui.activity.details.presenter.DetailsPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  /**
   * Within this injector this provider is only wrapped by DoubleCheck.lazy, and get() is not
   * called on it directly.
   */
  private final Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider;

  private final Provider<DetailsPresenter> daggerDetailsPresenterProvider;

  /**
   * Stores the providers as given, with no checks, so a bad provider shows up only once
   * injectMembers uses it.
   */
  public DetailsActivity_MembersInjector(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<DetailsPresenter> daggerDetailsPresenterProvider) {
    this.daggerBaseActivityPresenterProvider = daggerBaseActivityPresenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.daggerDetailsPresenterProvider = daggerDetailsPresenterProvider;
  }

  /**
   * Static route to the constructor that takes the six providers in the same order; a new injector
   * is returned on each call.
   */
  public static MembersInjector<DetailsActivity> create(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<DetailsPresenter> daggerDetailsPresenterProvider) {
    return new DetailsActivity_MembersInjector(
        daggerBaseActivityPresenterProvider,
        navigatorHolderProvider,
        routerProvider,
        supportFragmentInjectorProvider,
        fragmentInjectorProvider,
        daggerDetailsPresenterProvider);
  }

  /**
   * The inherited fields are set before the DetailsActivity field. Every call builds fresh Lazy
   * wrappers, so injecting the same activity again replaces its presenter handles rather than
   * reusing them.
   */
  @Override
  public void injectMembers(DetailsActivity instance) {
    BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(daggerBaseActivityPresenterProvider));
    // This get() runs at injection time, so the holder, the router and both fragment injectors
    // must be obtainable from the graph as soon as the activity is injected.
    NavigableActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    NavigableActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NavigableActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // DoubleCheck.lazy keeps the first result of get(), so one injection gives the activity a
    // single DetailsPresenter, even if the provider would build a new one on each call.
    injectDaggerDetailsPresenter(instance, DoubleCheck.lazy(daggerDetailsPresenterProvider));
  }

  /**
   * Assigns the field directly, so daggerDetailsPresenter must be visible from this package. The
   * method is static, so it can be called without an injector instance.
   */
  public static void injectDaggerDetailsPresenter(DetailsActivity instance,
      Lazy<DetailsPresenter> daggerDetailsPresenter) {
    instance.daggerDetailsPresenter = daggerDetailsPresenter;
  }
}
