/*
 * Fills the injectable fields of a SplashActivity from six providers held since construction.
 * injectMembers lets the BaseComponentActivity injector set the base presenter and the
 * NavigableActivity injector set the navigator holder, router and both fragment injectors, then
 * assigns the splash presenter itself. The two presenters arrive wrapped in DoubleCheck.lazy, so
 * neither is built during injection. The navigation dependencies are resolved immediately with
 * get(). Unlike the root activity injector, no preference manager is injected into the activity
 * here.
 */
package com.lantazo.presentation.ui.activity.splash;

import androidx.fragment.app.Fragment;

import com.lantazo.presentation.navigation.base.NavigatorHolder;
import com.lantazo.presentation.navigation.base.router.Router;
import com.lantazo.presentation.ui.activity.base.BaseComponentActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.NavigableActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter;
import com.lantazo.presentation.ui.activity.splash.presenter.SplashPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The providers are kept unresolved, so each injectMembers call fetches values anew from them.
   */
  private final Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider;

  /**
   * This presenter is never resolved here, only wrapped, so a SplashPresenter is not built unless
   * the activity asks for it.
   */
  private final Provider<SplashPresenter> daggerSplashPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<SplashPresenter> daggerSplashPresenterProvider) {
    this.daggerBaseActivityPresenterProvider = daggerBaseActivityPresenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.daggerSplashPresenterProvider = daggerSplashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<SplashPresenter> daggerSplashPresenterProvider) {
    return new SplashActivity_MembersInjector(
        daggerBaseActivityPresenterProvider,
        navigatorHolderProvider,
        routerProvider,
        supportFragmentInjectorProvider,
        fragmentInjectorProvider,
        daggerSplashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call makes a new Lazy. The provider is invoked at most once, on the activity's first
    // get(), and the result is cached for that activity only.
    BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(daggerBaseActivityPresenterProvider));
    // Resolved eagerly, so any failure in these providers surfaces while injection is running.
    NavigableActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    NavigableActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NavigableActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // The activity's own field is assigned last, after everything the base injectors set.
    injectDaggerSplashPresenter(instance, DoubleCheck.lazy(daggerSplashPresenterProvider));
  }

  public static void injectDaggerSplashPresenter(SplashActivity instance,
      Lazy<SplashPresenter> daggerSplashPresenter) {
    // Plain field assignment, so the field must be reachable from this package and is overwritten
    // on repeated injection.
    instance.daggerSplashPresenter = daggerSplashPresenter;
  }
}
