/*
 * Fills the injectable fields of a RootActivity from seven providers captured at construction.
 * injectMembers first hands the presenter and navigation fields to the BaseComponentActivity and
 * NavigableActivity injectors, then assigns RootActivity's own preference manager and root
 * presenter. Both presenters are wrapped with DoubleCheck.lazy, so they are built on first use
 * rather than during injection. The other five dependencies are fetched eagerly with get(). The
 * static inject methods are public so another injector can set single fields, as this class does
 * with the base injectors.
 */
package com.lantazo.presentation.ui.activity.root;

import androidx.fragment.app.Fragment;

import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.presentation.navigation.base.NavigatorHolder;
import com.lantazo.presentation.navigation.base.router.Router;
import com.lantazo.presentation.ui.activity.base.BaseComponentActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.NavigableActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter;
import com.lantazo.presentation.ui.activity.root.presenter.RootPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call asks the provider again.
   * Whether that returns a shared or a new object depends on the provider, not on this class.
   */
  private final Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The framework android.app fragment injector is kept apart from the AndroidX one above, and
   * both are injected.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider;

  private final Provider<IPreferenceManager> preferencesManagerProvider;

  private final Provider<RootPresenter> daggerRootPresenterProvider;

  public RootActivity_MembersInjector(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<IPreferenceManager> preferencesManagerProvider,
      Provider<RootPresenter> daggerRootPresenterProvider) {
    this.daggerBaseActivityPresenterProvider = daggerBaseActivityPresenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.daggerRootPresenterProvider = daggerRootPresenterProvider;
  }

  public static MembersInjector<RootActivity> create(
      Provider<BaseActivityPresenter> daggerBaseActivityPresenterProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<IPreferenceManager> preferencesManagerProvider,
      Provider<RootPresenter> daggerRootPresenterProvider) {
    return new RootActivity_MembersInjector(
        daggerBaseActivityPresenterProvider,
        navigatorHolderProvider,
        routerProvider,
        supportFragmentInjectorProvider,
        fragmentInjectorProvider,
        preferencesManagerProvider,
        daggerRootPresenterProvider);
  }

  @Override
  public void injectMembers(RootActivity instance) {
    // A fresh Lazy is made for each injected activity. The provider runs only on the activity's
    // first get(), and later calls on that Lazy return the same presenter.
    BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(daggerBaseActivityPresenterProvider));
    // These four values are resolved now, so a failing provider throws during injection rather
    // than later.
    NavigableActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    NavigableActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NavigableActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // RootActivity's own fields are set after the ones the base injectors handle.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectDaggerRootPresenter(instance, DoubleCheck.lazy(daggerRootPresenterProvider));
  }

  public static void injectPreferencesManager(RootActivity instance,
      IPreferenceManager preferencesManager) {
    // This is a direct field write, so the field must not be private and must be visible from this
    // package.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectDaggerRootPresenter(RootActivity instance,
      Lazy<RootPresenter> daggerRootPresenter) {
    // Storing the Lazy defers building RootPresenter until the activity first asks for it.
    instance.daggerRootPresenter = daggerRootPresenter;
  }
}
