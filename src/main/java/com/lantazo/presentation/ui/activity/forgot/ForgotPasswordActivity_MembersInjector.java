/*
 * Fills the injectable fields of a ForgotPasswordActivity from six providers that are stored when
 * the injector is built. injectMembers works from the superclasses down: it gives the base
 * activity presenter to BaseComponentActivity_MembersInjector, then the navigator holder, router
 * and support and framework fragment injectors to NavigableActivity_MembersInjector. It then
 * stores the forgot-password presenter itself. The two presenter providers are wrapped in Lazy
 * handles, which defers building them until they are first used. The navigation values are
 * resolved immediately during injection.
 */
package com.lantazo.presentation.ui.activity.forgot;

import androidx.fragment.app.Fragment;

import com.lantazo.presentation.navigation.base.NavigatorHolder;
import com.lantazo.presentation.navigation.base.router.Router;
import com.lantazo.presentation.ui.activity.base.BaseComponentActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.NavigableActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter;
import com.lantazo.presentation.ui.activity.forgot.presenter.ForgotPasswordPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  /**
   * Consumed only through DoubleCheck.lazy in injectMembers, so resolving it is left to the
   * activity's first access.
   */
  private final Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider;

  private final Provider<ForgotPasswordPresenter> daggerForgotPasswordPresenterProvider;

  /**
   * Keeps references to the providers without resolving any of them; nothing is fetched until
   * injectMembers runs.
   */
  public ForgotPasswordActivity_MembersInjector(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<ForgotPasswordPresenter> daggerForgotPasswordPresenterProvider) {
    this.daggerBaseActivityPresenterProvider = daggerBaseActivityPresenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.daggerForgotPasswordPresenterProvider = daggerForgotPasswordPresenterProvider;
  }

  /**
   * Static factory that forwards its six providers unchanged and in order to the constructor,
   * returning a new injector each time.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<ForgotPasswordPresenter> daggerForgotPasswordPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(
        daggerBaseActivityPresenterProvider,
        navigatorHolderProvider,
        routerProvider,
        supportFragmentInjectorProvider,
        fragmentInjectorProvider,
        daggerForgotPasswordPresenterProvider);
  }

  /**
   * The base and navigable fields are set first and the subclass field last. Repeated calls on one
   * activity overwrite all six fields, with new Lazy wrappers for both presenters.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(daggerBaseActivityPresenterProvider));
    // These four get() calls happen while injecting, so a provider that fails here stops injection
    // before the forgot-password presenter field is set.
    NavigableActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    NavigableActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NavigableActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // The Lazy returned by DoubleCheck.lazy calls the provider at most once and then returns the
    // same presenter on each later get().
    injectDaggerForgotPasswordPresenter(instance, DoubleCheck.lazy(daggerForgotPasswordPresenterProvider));
  }

  /**
   * Writes straight into the activity's field, which therefore cannot be private; it is static so
   * that it can be called without an injector instance.
   */
  public static void injectDaggerForgotPasswordPresenter(ForgotPasswordActivity instance,
      Lazy<ForgotPasswordPresenter> daggerForgotPasswordPresenter) {
    instance.daggerForgotPasswordPresenter = daggerForgotPasswordPresenter;
  }
}
