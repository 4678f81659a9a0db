/*
 * Fills the dependency fields of a NavigableActivity from five providers stored at construction.
 * The inherited base presenter field is set through BaseComponentActivity_MembersInjector's
 * setter, wrapped in a DoubleCheck lazy. The navigator holder, router and the two
 * DispatchingAndroidInjector instances, one for androidx fragments and one for android.app
 * fragments, are fetched from their providers during injectMembers. AuthActivity_MembersInjector
 * calls these same public static setters to fill the fields it inherits.
 */
package com.lantazo.presentation.ui.activity.base;

import androidx.fragment.app.Fragment;

import com.lantazo.presentation.navigation.base.NavigatorHolder;
import com.lantazo.presentation.navigation.base.router.Router;
import com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NavigableActivity_MembersInjector implements MembersInjector<NavigableActivity> {
  private final Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers.
   */
  public NavigableActivity_MembersInjector(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider) {
    this.daggerBaseActivityPresenterProvider = daggerBaseActivityPresenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<NavigableActivity> create(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider) {
    return new NavigableActivity_MembersInjector(daggerBaseActivityPresenterProvider, navigatorHolderProvider, routerProvider, supportFragmentInjectorProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NavigableActivity instance) {
    // The presenter is still not created here: its provider runs on the first get() of the Lazy
    // that the activity receives.
    BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(daggerBaseActivityPresenterProvider));
    // Each get() from here down runs at injection time, in this order; a provider that throws
    // aborts the rest, so the later fields are left unset.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectNavigatorHolder(NavigableActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectRouter(NavigableActivity instance, Router router) {
    instance.router = router;
  }

  /**
   * Holds the injector for androidx.fragment.app.Fragment; the next setter covers the framework
   * android.app.Fragment type, and the two use separate fields and separate providers.
   */
  public static void injectSupportFragmentInjector(NavigableActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectFragmentInjector(NavigableActivity instance,
      DispatchingAndroidInjector<android.app.Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
