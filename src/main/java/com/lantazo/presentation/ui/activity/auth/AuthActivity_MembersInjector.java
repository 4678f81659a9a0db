/*
 * Fills the dependency fields of an AuthActivity in one injectMembers call, using nine providers
 * stored at construction. The fields it inherits are set through the static setters of
 * NavigableActivity_MembersInjector and BaseComponentActivity_MembersInjector, and only the last
 * four fields are written by this class. The four presenters arrive as DoubleCheck lazies, so a
 * presenter provider runs only when the activity first calls get() on that Lazy. The navigator
 * holder, router, both fragment injectors and the preference manager are fetched from their
 * providers during injection itself.
 */
package com.lantazo.presentation.ui.activity.auth;

import androidx.fragment.app.Fragment;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.presentation.navigation.base.NavigatorHolder;
import com.lantazo.presentation.navigation.base.router.Router;
import com.lantazo.presentation.presenter.facebook.FacebookPresenter;
import com.lantazo.presentation.presenter.google.GooglePresenter;
import com.lantazo.presentation.ui.activity.auth.presenter.AuthPresenter;
import com.lantazo.presentation.ui.activity.base.BaseComponentActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.NavigableActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  /**
   * Never called directly here: injectMembers wraps it with DoubleCheck.lazy, so its get() runs on
   * the first Lazy.get() and the wrapper keeps that result.
   */
  private final Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider;

  private final Provider<AuthPresenter> daggerAuthPresenterProvider;

  private final Provider<FacebookPresenter> daggerFacebookPresenterProvider;

  private final Provider<GooglePresenter> daggerGooglePresenterProvider;

  private final Provider<IPreferenceManager> preferencesManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public AuthActivity_MembersInjector(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<AuthPresenter> daggerAuthPresenterProvider,
      Provider<FacebookPresenter> daggerFacebookPresenterProvider,
      Provider<GooglePresenter> daggerGooglePresenterProvider,
      Provider<IPreferenceManager> preferencesManagerProvider) {
    this.daggerBaseActivityPresenterProvider = daggerBaseActivityPresenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.daggerAuthPresenterProvider = daggerAuthPresenterProvider;
    this.daggerFacebookPresenterProvider = daggerFacebookPresenterProvider;
    this.daggerGooglePresenterProvider = daggerGooglePresenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Forwards the providers positionally to the constructor, so the parameter order here has to
   * stay identical to the constructor's.
   */
  public static MembersInjector<AuthActivity> create(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<AuthPresenter> daggerAuthPresenterProvider,
      Provider<FacebookPresenter> daggerFacebookPresenterProvider,
      Provider<GooglePresenter> daggerGooglePresenterProvider,
      Provider<IPreferenceManager> preferencesManagerProvider) {
    return new AuthActivity_MembersInjector(daggerBaseActivityPresenterProvider, navigatorHolderProvider, routerProvider, supportFragmentInjectorProvider, fragmentInjectorProvider, daggerAuthPresenterProvider, daggerFacebookPresenterProvider, daggerGooglePresenterProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Passing AuthActivity to the superclass setters compiles only because it is a
    // NavigableActivity and so a BaseComponentActivity; a null instance throws a
    // NullPointerException at this first field write, before any provider's get() runs.
    BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(daggerBaseActivityPresenterProvider));
    // From here the navigator holder, router and both fragment injectors are resolved immediately,
    // in this order; if one get() throws, injectMembers stops and every later field is left unset.
    NavigableActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    NavigableActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NavigableActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // The three sign-in presenters are only wrapped here, so none of their providers is asked for
    // an instance until the activity reads the Lazy.
    injectDaggerAuthPresenter(instance, DoubleCheck.lazy(daggerAuthPresenterProvider));
    injectDaggerFacebookPresenter(instance, DoubleCheck.lazy(daggerFacebookPresenterProvider));
    injectDaggerGooglePresenter(instance, DoubleCheck.lazy(daggerGooglePresenterProvider));
    // Unlike the presenters, the preference manager is resolved eagerly, during injection.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Public and static so that any injector for AuthActivity or a subclass can set this field, just
   * as this class reuses NavigableActivity_MembersInjector's setters; the direct write requires
   * the field to be visible from this package.
   */
  public static void injectDaggerAuthPresenter(AuthActivity instance,
      Lazy<AuthPresenter> daggerAuthPresenter) {
    instance.daggerAuthPresenter = daggerAuthPresenter;
  }

  public static void injectDaggerFacebookPresenter(AuthActivity instance,
      Lazy<FacebookPresenter> daggerFacebookPresenter) {
    instance.daggerFacebookPresenter = daggerFacebookPresenter;
  }

  public static void injectDaggerGooglePresenter(AuthActivity instance,
      Lazy<GooglePresenter> daggerGooglePresenter) {
    instance.daggerGooglePresenter = daggerGooglePresenter;
  }

  public static void injectPreferencesManager(AuthActivity instance,
      IPreferenceManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
