/*
 * Static lookup tables for Moxy. One pairs each presenter class with an object whose getViewState
 * supplies that presenter's view state. The other pairs each view class with a list of
 * $$PresentersBinder objects. A static initializer fills both maps once when the class loads, and
 * after that the three getters only read them. getViewState casts the stored object to
 * ViewStateProvider and asks it for a view state, while getPresenterBinders and getStrategy return
 * whatever is stored. A class that was never registered gets null from every getter. Keys match by
 * exact Class, so a subclass needs an entry of its own.
 */
package com.arellomobile.mvp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moxy looks its generated classes up here: the view state provider of each presenter and the
 * presenter binders of each view, nearest class first, as moxy-compiler would write them.
 */
public final class MoxyReflector {
  /**
   * Keyed by presenter class, with a ViewStateProvider held as Object; getViewState does the cast.
   * Each provider is one instance created at class load and reused for every later lookup of that
   * presenter class.
   */
  private static final Map<Class<?>, Object> sViewStateProviders = new HashMap<>();

  /**
   * Keyed by view class. Each list comes from Arrays.asList, so it has a fixed size: add or remove
   * on it throws UnsupportedOperationException. getPresenterBinders returns the stored list
   * itself, so an element replaced through set would be seen by every later caller.
   */
  private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();

  /**
   * The static block puts nothing into this map, so getStrategy returns null for every class
   * passed to it.
   */
  private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

  static {
    // Every put in this block runs once, during class initialization. The JVM finishes that before
    // any thread can reach the getters, and nothing writes to the maps afterwards, so readers on
    // any thread see the completed tables. A repeated key would make the later put replace the
    // earlier entry without any error.
    sViewStateProviders.put(com.lantazo.presentation.presenter.facebook.FacebookPresenter.class, new com.lantazo.presentation.presenter.facebook.FacebookPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.presenter.google.GooglePresenter.class, new com.lantazo.presentation.presenter.google.GooglePresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.presenter.media.MediaPresenter.class, new com.lantazo.presentation.presenter.media.MediaPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.activity.auth.presenter.AuthPresenter.class, new com.lantazo.presentation.ui.activity.auth.presenter.AuthPresenter$$ViewStateProvider());
    // Lookups use the exact class, so this entry answers only requests made with
    // BaseActivityPresenter.class itself. A request made with any other presenter class, subclass
    // or not, never reaches it.
    sViewStateProviders.put(com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter.class, new com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.activity.details.presenter.DetailsPresenter.class, new com.lantazo.presentation.ui.activity.details.presenter.DetailsPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.activity.forgot.presenter.ForgotPasswordPresenter.class, new com.lantazo.presentation.ui.activity.forgot.presenter.ForgotPasswordPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.activity.product.presenter.ProductPresenter.class, new com.lantazo.presentation.ui.activity.product.presenter.ProductPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.activity.root.presenter.RootPresenter.class, new com.lantazo.presentation.ui.activity.root.presenter.RootPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.activity.splash.presenter.SplashPresenter.class, new com.lantazo.presentation.ui.activity.splash.presenter.SplashPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.auth.signin.presenter.AuthSignInPresenter.class, new com.lantazo.presentation.ui.fragment.auth.signin.presenter.AuthSignInPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.auth.signup.presenter.AuthSignUpPresenter.class, new com.lantazo.presentation.ui.fragment.auth.signup.presenter.AuthSignUpPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.changemail.presenter.ChangeEmailPresenter.class, new com.lantazo.presentation.ui.fragment.changemail.presenter.ChangeEmailPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.changepass.presenter.ChangePasswordPresenter.class, new com.lantazo.presentation.ui.fragment.changepass.presenter.ChangePasswordPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.details.diagnosis.presenter.DiagnosisPresenter.class, new com.lantazo.presentation.ui.fragment.details.diagnosis.presenter.DiagnosisPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.details.dialysis.presenter.DialysisPresenter.class, new com.lantazo.presentation.ui.fragment.details.dialysis.presenter.DialysisPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.diary.pesenter.DiaryPresenter.class, new com.lantazo.presentation.ui.fragment.diary.pesenter.DiaryPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.favorites.presenter.FavoritesPresenter.class, new com.lantazo.presentation.ui.fragment.favorites.presenter.FavoritesPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.history.presenter.HistoryPresenter.class, new com.lantazo.presentation.ui.fragment.history.presenter.HistoryPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.privacy.presenter.PrivacyPolicyPresenter.class, new com.lantazo.presentation.ui.fragment.privacy.presenter.PrivacyPolicyPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.product.add.presenter.ProductAddPresenter.class, new com.lantazo.presentation.ui.fragment.product.add.presenter.ProductAddPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.product.info.presenter.ProductInfoPresenter.class, new com.lantazo.presentation.ui.fragment.product.info.presenter.ProductInfoPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.product.nutrition.presenter.ProductNutritionPresenter.class, new com.lantazo.presentation.ui.fragment.product.nutrition.presenter.ProductNutritionPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.profile.details.presenter.ProfileDialysisPresenter.class, new com.lantazo.presentation.ui.fragment.profile.details.presenter.ProfileDialysisPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.profile.show.presenter.ProfilePresenter.class, new com.lantazo.presentation.ui.fragment.profile.show.presenter.ProfilePresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.profile.update.presenter.ProfileUpdatePresenter.class, new com.lantazo.presentation.ui.fragment.profile.update.presenter.ProfileUpdatePresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.root.presenter.DiariesContainerPresenter.class, new com.lantazo.presentation.ui.fragment.root.presenter.DiariesContainerPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.root.presenter.ProfileContainerPresenter.class, new com.lantazo.presentation.ui.fragment.root.presenter.ProfileContainerPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.root.presenter.ScannerContainerPresenter.class, new com.lantazo.presentation.ui.fragment.root.presenter.ScannerContainerPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.root.presenter.SettingsContainerPresenter.class, new com.lantazo.presentation.ui.fragment.root.presenter.SettingsContainerPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.scanner.presenter.ScannerPresenter.class, new com.lantazo.presentation.ui.fragment.scanner.presenter.ScannerPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.search.presenter.SearchPresenter.class, new com.lantazo.presentation.ui.fragment.search.presenter.SearchPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.settings.presenter.SettingsPresenter.class, new com.lantazo.presentation.ui.fragment.settings.presenter.SettingsPresenter$$ViewStateProvider());
    sViewStateProviders.put(com.lantazo.presentation.ui.fragment.terms.presenter.TermsUsePresenter.class, new com.lantazo.presentation.ui.fragment.terms.presenter.TermsUsePresenter$$ViewStateProvider());

    // Activity entries hold two binders: the activity's own at index 0, then a
    // BaseComponentActivity binder at index 1. For AuthActivity.class the returned list is
    // [AuthActivity$$PresentersBinder, BaseComponentActivity$$PresentersBinder], and the same
    // two-entry shape repeats for the other activities down to SplashActivity.
    sPresenterBinders.put(com.lantazo.presentation.ui.activity.auth.AuthActivity.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.activity.auth.AuthActivity$$PresentersBinder(), new com.lantazo.presentation.ui.activity.base.BaseComponentActivity$$PresentersBinder()));
    // The base activity's own key maps to a one-element list. Each list builds its own
    // BaseComponentActivity binder with new, so this one and the ones inside the activity lists
    // are separate instances.
    sPresenterBinders.put(com.lantazo.presentation.ui.activity.base.BaseComponentActivity.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.activity.base.BaseComponentActivity$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.activity.details.DetailsActivity.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.activity.details.DetailsActivity$$PresentersBinder(), new com.lantazo.presentation.ui.activity.base.BaseComponentActivity$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.activity.forgot.ForgotPasswordActivity.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.activity.forgot.ForgotPasswordActivity$$PresentersBinder(), new com.lantazo.presentation.ui.activity.base.BaseComponentActivity$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.activity.product.ProductActivity.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.activity.product.ProductActivity$$PresentersBinder(), new com.lantazo.presentation.ui.activity.base.BaseComponentActivity$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.activity.root.RootActivity.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.activity.root.RootActivity$$PresentersBinder(), new com.lantazo.presentation.ui.activity.base.BaseComponentActivity$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.activity.splash.SplashActivity.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.activity.splash.SplashActivity$$PresentersBinder(), new com.lantazo.presentation.ui.activity.base.BaseComponentActivity$$PresentersBinder()));
    // Fragment entries, from here to the end of the block, hold a single binder, their own; no
    // other binder is appended to any fragment list.
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.auth.signup.AuthSignUpFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.auth.signup.AuthSignUpFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.changemail.ChangeEmailFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.changemail.ChangeEmailFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.changepass.ChangePasswordFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.changepass.ChangePasswordFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.details.dialysis.DialysisFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.details.dialysis.DialysisFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.diary.DiaryFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.diary.DiaryFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.favorites.FavoritesFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.favorites.FavoritesFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.history.HistoryFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.history.HistoryFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.privacy.PrivacyPolicyFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.privacy.PrivacyPolicyFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.product.add.ProductAddFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.product.add.ProductAddFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.product.info.ProductInfoFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.product.info.ProductInfoFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.product.nutrition.ProductNutritionFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.product.nutrition.ProductNutritionFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.profile.details.DialysisProfileFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.profile.details.DialysisProfileFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.profile.show.ProfileFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.profile.show.ProfileFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.profile.update.ProfileUpdateFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.profile.update.ProfileUpdateFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.root.DiariesContainerFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.root.DiariesContainerFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.root.ProfileContainerFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.root.ProfileContainerFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.root.ScannerContainerFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.root.ScannerContainerFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.root.SettingsContainerFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.root.SettingsContainerFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.scanner.ScannerFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.scanner.ScannerFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.search.SearchFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.search.SearchFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.settings.SettingsFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.settings.SettingsFragment$$PresentersBinder()));
    sPresenterBinders.put(com.lantazo.presentation.ui.fragment.terms.TermsUseFragment.class, Arrays.<Object>asList(new com.lantazo.presentation.ui.fragment.terms.TermsUseFragment$$PresentersBinder()));
  }

  /**
   * Works on the exact presenter class given. A null argument also finds nothing, because
   * HashMap.get(null) returns null when no null key was stored.
   */
  public static Object getViewState(Class<?> presenterClass) {
    // On a miss the cast does not fail, since casting null succeeds in Java. A stored value that
    // was not a ViewStateProvider would throw ClassCastException here.
    ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
    // Example: getViewState(SearchPresenter.class) finds the SearchPresenter provider and returns
    // whatever its getViewState gives. getViewState(Object.class) finds no entry and returns null
    // without calling any provider.
    return viewStateProvider == null ? null : viewStateProvider.getViewState();
  }

  /**
   * No superclass walk happens here: a view whose exact class has no entry gets null, even when
   * its parent class is registered.
   */
  public static List<Object> getPresenterBinders(Class<?> delegated) {
    // Callers receive the stored list, not a copy, and null rather than an empty list for an
    // unknown class, so a null check has to come before iterating.
    return sPresenterBinders.get(delegated);
  }

  /**
   * Same exact-class lookup as the other getters. Because the map holds no entries, the result is
   * null for any argument, including null.
   */
  public static Object getStrategy(Class<?> strategyClass) {
    return sStrategies.get(strategyClass);
  }
}
