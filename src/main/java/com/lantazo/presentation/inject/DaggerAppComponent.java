/*
 * Wires the app's object graph. The root component holds providers that live as long as the app:
 * context, preferences, JSON, HTTP, the API client and navigation. Beside them it keeps one nested
 * builder and implementation pair for each activity, fragment or service that takes members.
 * `build()` on the root builder requires the `Application`, fills in default modules and runs
 * `initialize`, which assigns every provider in dependency order. Injecting the application gives
 * it dispatching injectors keyed by concrete class. Each later injection goes through them: fetch
 * that class's builder, seed it with the instance, build a per-instance component and call
 * `inject`, which reads root providers through the enclosing instance.
 */
package com.lantazo.presentation.inject;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.lantazo.data.api.IApi;
import com.lantazo.data.io.IFileCreator;
import com.lantazo.data.io.IFileSystem;
import com.lantazo.data.manager.IApiManager;
import com.lantazo.data.manager.IPreferenceManager;
import com.lantazo.domain.interactors.impl.AuthInteractor_Factory;
import com.lantazo.domain.interactors.impl.DetailInteractor_Factory;
import com.lantazo.domain.interactors.impl.DiaryInteractor_Factory;
import com.lantazo.domain.interactors.impl.FavoritesInteractor_Factory;
import com.lantazo.domain.interactors.impl.LogoutInteractor_Factory;
import com.lantazo.domain.interactors.impl.ProductsInteractor_Factory;
import com.lantazo.domain.interactors.impl.ProfileInteractor_Factory;
import com.lantazo.domain.interactors.impl.SettingsInteractor_Factory;
import com.lantazo.presentation.LantaZoApp;
import com.lantazo.presentation.inject.module.ActivityModule_ProvideAuthActivity;
import com.lantazo.presentation.inject.module.ActivityModule_ProvideDetailsActivity;
import com.lantazo.presentation.inject.module.ActivityModule_ProvideForgotPasswordActivity;
import com.lantazo.presentation.inject.module.ActivityModule_ProvideForgotRootActivity;
import com.lantazo.presentation.inject.module.ActivityModule_ProvideProductActivity;
import com.lantazo.presentation.inject.module.ActivityModule_ProvideSplashActivity;
import com.lantazo.presentation.inject.module.ApiModule;
import com.lantazo.presentation.inject.module.ApiModule_ProvideApiFactory;
import com.lantazo.presentation.inject.module.ApiModule_ProvideApiManagerFactory;
import com.lantazo.presentation.inject.module.ApiModule_ProvideBaseUrlFactory;
import com.lantazo.presentation.inject.module.ApiModule_ProvideGsonFactory;
import com.lantazo.presentation.inject.module.ApiModule_ProvideOkHttpClientFactory;
import com.lantazo.presentation.inject.module.ApiModule_ProvideRetrofitFactory;
import com.lantazo.presentation.inject.module.ApiModule_ProvideTokenFactory;
import com.lantazo.presentation.inject.module.AppModule;
import com.lantazo.presentation.inject.module.AppModule_ProvideApplicationContextFactory;
import com.lantazo.presentation.inject.module.AppModule_ProvideFileCreatorFactory;
import com.lantazo.presentation.inject.module.AppModule_ProvideFileSystemFactory;
import com.lantazo.presentation.inject.module.AppModule_ProvidePreferenceManagerFactory;
import com.lantazo.presentation.inject.module.AppModule_ProvidePreferencesFactory;
import com.lantazo.presentation.inject.module.AppModule_ProvideResourcesFactory;
import com.lantazo.presentation.inject.module.AppModule_ProvideValidationMessagesFactory;
import com.lantazo.presentation.inject.module.AuthInteractorMudule;
import com.lantazo.presentation.inject.module.AuthInteractorMudule_ProvideAuthInteractorFactory;
import com.lantazo.presentation.inject.module.DetailsInteractorModule;
import com.lantazo.presentation.inject.module.DetailsInteractorModule_ProvideDetailsInteractorFactory;
import com.lantazo.presentation.inject.module.DiaryInteractorModule;
import com.lantazo.presentation.inject.module.DiaryInteractorModule_ProvideDiaryInteractorFactory;
import com.lantazo.presentation.inject.module.FavoritesInteractorModule;
import com.lantazo.presentation.inject.module.FavoritesInteractorModule_ProvideFavoritesInteractorFactory;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideAboutFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideAuthSignInFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideAuthSignUpFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideAvatarSelectDialogFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideChangeEmailFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideChangePasswordFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideDiagnosisFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideDialysisDialogFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideDialysisFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideDialysisProfileFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideDiariesContainerFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideDiaryFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideFavoritesFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideHeightSelectDialogFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideHistoryFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvidePrivacyPolicyFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvidePrivacySettingsFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideProductAddFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideProductInfoFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideProductNotFoundDialogFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideProductNutritionFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideProductPhotoDialogFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideProfileContainerFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideProfileFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideProfileUpdateFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideRateDialogFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideScannerContainerFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideScannerFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideSearchFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideSettingsContainerFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideSettingsFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideTermsSettingsFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideTermsUseFragment;
import com.lantazo.presentation.inject.module.FragmentModule_ProvideUnitSelectDialogFragment;
import com.lantazo.presentation.inject.module.LogoutInteractorModule;
import com.lantazo.presentation.inject.module.LogoutInteractorModule_ProvideLogoutInteractorFactory;
import com.lantazo.presentation.inject.module.NavigationModule;
import com.lantazo.presentation.inject.module.NavigationModule_ProvideLocalCiceroneHolderFactory;
import com.lantazo.presentation.inject.module.NavigationModule_ProvideNavigatorHolderFactory;
import com.lantazo.presentation.inject.module.NavigationModule_ProvideRouterFactory;
import com.lantazo.presentation.inject.module.ProductsInteractorModule;
import com.lantazo.presentation.inject.module.ProductsInteractorModule_ProvideProductsInteractorFactory;
import com.lantazo.presentation.inject.module.ProfileInteractorModule;
import com.lantazo.presentation.inject.module.ProfileInteractorModule_ProvideProfileInteractorFactory;
import com.lantazo.presentation.inject.module.ServiceModule_ProvideSchedulerService;
import com.lantazo.presentation.inject.module.SettingsInteractorModule;
import com.lantazo.presentation.inject.module.SettingsInteractorModule_ProvideSettingsInteractorFactory;
import com.lantazo.presentation.inject.module.view.fragment.DiagnosisFragmentModule;
import com.lantazo.presentation.inject.module.view.fragment.DiagnosisFragmentModule_ProvideUserFactory;
import com.lantazo.presentation.inject.module.view.fragment.DiagnosisFragmentModule_ProvideUserIdFactory;
import com.lantazo.presentation.inject.module.view.fragment.DialysisFragmentModule;
import com.lantazo.presentation.inject.module.view.fragment.DialysisFragmentModule_ProvideUserFactory;
import com.lantazo.presentation.inject.module.view.fragment.DialysisFragmentModule_ProvideUserIdFactory;
import com.lantazo.presentation.inject.module.view.fragment.ProductInfoFragmentModule;
import com.lantazo.presentation.inject.module.view.fragment.ProductInfoFragmentModule_ProvideProductIdFactory;
import com.lantazo.presentation.inject.module.view.fragment.ProductNutritionFragmentModule;
import com.lantazo.presentation.inject.module.view.fragment.ProductNutritionFragmentModule_ProvideProductFactory;
import com.lantazo.presentation.navigation.base.LocalCiceroneHolder;
import com.lantazo.presentation.navigation.base.NavigatorHolder;
import com.lantazo.presentation.navigation.base.router.Router;
import com.lantazo.presentation.presenter.facebook.FacebookPresenter_Factory;
import com.lantazo.presentation.presenter.google.GooglePresenter_Factory;
import com.lantazo.presentation.presenter.media.MediaPresenter_Factory;
import com.lantazo.presentation.ui.activity.auth.AuthActivity;
import com.lantazo.presentation.ui.activity.auth.AuthActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.auth.presenter.AuthPresenter_Factory;
import com.lantazo.presentation.ui.activity.base.BaseComponentActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.NavigableActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.base.presenter.BaseActivityPresenter_Factory;
import com.lantazo.presentation.ui.activity.details.DetailsActivity;
import com.lantazo.presentation.ui.activity.details.DetailsActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.details.presenter.DetailsPresenter_Factory;
import com.lantazo.presentation.ui.activity.forgot.ForgotPasswordActivity;
import com.lantazo.presentation.ui.activity.forgot.ForgotPasswordActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.forgot.presenter.ForgotPasswordPresenter_Factory;
import com.lantazo.presentation.ui.activity.product.ProductActivity;
import com.lantazo.presentation.ui.activity.product.ProductActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.product.presenter.ProductPresenter_Factory;
import com.lantazo.presentation.ui.activity.root.RootActivity;
import com.lantazo.presentation.ui.activity.root.RootActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.root.presenter.RootPresenter_Factory;
import com.lantazo.presentation.ui.activity.splash.SplashActivity;
import com.lantazo.presentation.ui.activity.splash.SplashActivity_MembersInjector;
import com.lantazo.presentation.ui.activity.splash.presenter.SplashPresenter_Factory;
import com.lantazo.presentation.ui.fragment.about.AboutFragment;
import com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment;
import com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.auth.signin.presenter.AuthSignInPresenter_Factory;
import com.lantazo.presentation.ui.fragment.auth.signup.AuthSignUpFragment;
import com.lantazo.presentation.ui.fragment.auth.signup.AuthSignUpFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.auth.signup.presenter.AuthSignUpPresenter_Factory;
import com.lantazo.presentation.ui.fragment.changemail.ChangeEmailFragment;
import com.lantazo.presentation.ui.fragment.changemail.ChangeEmailFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.changemail.presenter.ChangeEmailPresenter_Factory;
import com.lantazo.presentation.ui.fragment.changepass.ChangePasswordFragment;
import com.lantazo.presentation.ui.fragment.changepass.ChangePasswordFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.changepass.presenter.ChangePasswordPresenter_Factory;
import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment;
import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.details.diagnosis.presenter.DiagnosisPresenter_Factory;
import com.lantazo.presentation.ui.fragment.details.dialysis.DialysisFragment;
import com.lantazo.presentation.ui.fragment.details.dialysis.DialysisFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.details.dialysis.presenter.DialysisPresenter_Factory;
import com.lantazo.presentation.ui.fragment.dialog.AvatarSelectDialogFragment;
import com.lantazo.presentation.ui.fragment.dialog.DialysisDialogFragment;
import com.lantazo.presentation.ui.fragment.dialog.HeightSelectDialogFragment;
import com.lantazo.presentation.ui.fragment.dialog.UnitSelectDialogFragment;
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment;
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.diary.pesenter.DiaryPresenter_Factory;
import com.lantazo.presentation.ui.fragment.disclaimer.PrivacySettingsFragment;
import com.lantazo.presentation.ui.fragment.favorites.FavoritesFragment;
import com.lantazo.presentation.ui.fragment.favorites.FavoritesFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.favorites.presenter.FavoritesPresenter_Factory;
import com.lantazo.presentation.ui.fragment.history.HistoryFragment;
import com.lantazo.presentation.ui.fragment.history.HistoryFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.history.presenter.HistoryPresenter_Factory;
import com.lantazo.presentation.ui.fragment.privacy.PrivacyPolicyFragment;
import com.lantazo.presentation.ui.fragment.privacy.PrivacyPolicyFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.privacy.presenter.PrivacyPolicyPresenter_Factory;
import com.lantazo.presentation.ui.fragment.product.add.ProductAddFragment;
import com.lantazo.presentation.ui.fragment.product.add.ProductAddFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.product.add.ProductPhotoDialogFragment;
import com.lantazo.presentation.ui.fragment.product.add.presenter.ProductAddPresenter_Factory;
import com.lantazo.presentation.ui.fragment.product.info.ProductInfoFragment;
import com.lantazo.presentation.ui.fragment.product.info.ProductInfoFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.product.info.presenter.ProductInfoPresenter_Factory;
import com.lantazo.presentation.ui.fragment.product.nutrition.ProductNutritionFragment;
import com.lantazo.presentation.ui.fragment.product.nutrition.ProductNutritionFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.product.nutrition.presenter.ProductNutritionPresenter_Factory;
import com.lantazo.presentation.ui.fragment.profile.details.DialysisProfileFragment;
import com.lantazo.presentation.ui.fragment.profile.details.DialysisProfileFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.profile.details.presenter.ProfileDialysisPresenter_Factory;
import com.lantazo.presentation.ui.fragment.profile.show.ProfileFragment;
import com.lantazo.presentation.ui.fragment.profile.show.ProfileFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.profile.show.presenter.ProfilePresenter_Factory;
import com.lantazo.presentation.ui.fragment.profile.update.ProfileUpdateFragment;
import com.lantazo.presentation.ui.fragment.profile.update.ProfileUpdateFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.profile.update.presenter.ProfileUpdatePresenter_Factory;
import com.lantazo.presentation.ui.fragment.rate.RateDialogFragment;
import com.lantazo.presentation.ui.fragment.root.DiariesContainerFragment;
import com.lantazo.presentation.ui.fragment.root.DiariesContainerFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.root.ProfileContainerFragment;
import com.lantazo.presentation.ui.fragment.root.ProfileContainerFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.root.ScannerContainerFragment;
import com.lantazo.presentation.ui.fragment.root.ScannerContainerFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.root.SettingsContainerFragment;
import com.lantazo.presentation.ui.fragment.root.SettingsContainerFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.root.presenter.DiariesContainerPresenter_Factory;
import com.lantazo.presentation.ui.fragment.root.presenter.ProfileContainerPresenter_Factory;
import com.lantazo.presentation.ui.fragment.root.presenter.ScannerContainerPresenter_Factory;
import com.lantazo.presentation.ui.fragment.root.presenter.SettingsContainerPresenter_Factory;
import com.lantazo.presentation.ui.fragment.scanner.ScannerFragment;
import com.lantazo.presentation.ui.fragment.scanner.ScannerFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.scanner.presenter.ScannerPresenter_Factory;
import com.lantazo.presentation.ui.fragment.search.ProductNotFoundDialogFragment;
import com.lantazo.presentation.ui.fragment.search.SearchFragment;
import com.lantazo.presentation.ui.fragment.search.SearchFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.search.presenter.SearchPresenter_Factory;
import com.lantazo.presentation.ui.fragment.settings.SettingsFragment;
import com.lantazo.presentation.ui.fragment.settings.SettingsFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.settings.presenter.SettingsPresenter_Factory;
import com.lantazo.presentation.ui.fragment.terms.TermsSettingsFragment;
import com.lantazo.presentation.ui.fragment.terms.TermsUseFragment;
import com.lantazo.presentation.ui.fragment.terms.TermsUseFragment_MembersInjector;
import com.lantazo.presentation.ui.fragment.terms.presenter.TermsUsePresenter_Factory;
import com.lantazo.presentation.ui.receiver.SchedulerService;
import com.lantazo.presentation.ui.receiver.SchedulerService_MembersInjector;
import com.lantazo.presentation.util.validation.ValidationMessages;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Unchecked and raw-type warnings are silenced because the class-keyed map stores typed builder
 * providers under the shared `Provider<AndroidInjector.Factory<?>>` value type through raw
 * `(Provider)` casts. The per-component `initialize` methods also pass concrete factory types
 * where providers are expected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // The one value supplied from outside the graph. It wraps the `Application` given to the
  // builder, and the context and resources providers derive from it.
  private Provider<Application> applicationProvider;

  // Each `...SubcomponentBuilderProvider` field returns a brand-new builder on every `get()`, so
  // two instances of the same screen never share a component or the per-instance objects it
  // creates. These fields are assigned in `initialize` and read only when the class-keyed map is
  // assembled.
  private Provider<ActivityModule_ProvideAuthActivity.AuthActivitySubcomponent.Builder> authActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ProvideDetailsActivity.DetailsActivitySubcomponent.Builder> detailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ProvideForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ProvideProductActivity.ProductActivitySubcomponent.Builder> productActivitySubcomponentBuilderProvider;

  // The builder type for `RootActivity` is declared inside
  // `ActivityModule_ProvideForgotRootActivity`, so its bindings are changed in that module, not in
  // one carrying a root-only name.
  private Provider<ActivityModule_ProvideForgotRootActivity.RootActivitySubcomponent.Builder> rootActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ProvideSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  // The fragment builder providers start here, one per fragment class that can be injected.
  // Several of them belong to dialog or static-content fragments whose components set no members.
  private Provider<FragmentModule_ProvideAboutFragment.AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideAuthSignInFragment.AuthSignInFragmentSubcomponent.Builder> authSignInFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideAuthSignUpFragment.AuthSignUpFragmentSubcomponent.Builder> authSignUpFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideAvatarSelectDialogFragment.AvatarSelectDialogFragmentSubcomponent.Builder> avatarSelectDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideChangeEmailFragment.ChangeEmailFragmentSubcomponent.Builder> changeEmailFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder> changePasswordFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideDiagnosisFragment.DiagnosisFragmentSubcomponent.Builder> diagnosisFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideDialysisDialogFragment.DialysisDialogFragmentSubcomponent.Builder> dialysisDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideDialysisFragment.DialysisFragmentSubcomponent.Builder> dialysisFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideDialysisProfileFragment.DialysisProfileFragmentSubcomponent.Builder> dialysisProfileFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideDiariesContainerFragment.DiariesContainerFragmentSubcomponent.Builder> diariesContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideDiaryFragment.DiaryFragmentSubcomponent.Builder> diaryFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideHeightSelectDialogFragment.HeightSelectDialogFragmentSubcomponent.Builder> heightSelectDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent.Builder> historyFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvidePrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvidePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent.Builder> privacySettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideProductAddFragment.ProductAddFragmentSubcomponent.Builder> productAddFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideProductInfoFragment.ProductInfoFragmentSubcomponent.Builder> productInfoFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideProductNotFoundDialogFragment.ProductNotFoundDialogFragmentSubcomponent.Builder> productNotFoundDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideProductNutritionFragment.ProductNutritionFragmentSubcomponent.Builder> productNutritionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideProductPhotoDialogFragment.ProductPhotoDialogFragmentSubcomponent.Builder> productPhotoDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideProfileContainerFragment.ProfileContainerFragmentSubcomponent.Builder> profileContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideProfileUpdateFragment.ProfileUpdateFragmentSubcomponent.Builder> profileUpdateFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideRateDialogFragment.RateDialogFragmentSubcomponent.Builder> rateDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideScannerContainerFragment.ScannerContainerFragmentSubcomponent.Builder> scannerContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideScannerFragment.ScannerFragmentSubcomponent.Builder> scannerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideSearchFragment.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideSettingsContainerFragment.SettingsContainerFragmentSubcomponent.Builder> settingsContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideTermsSettingsFragment.TermsSettingsFragmentSubcomponent.Builder> termsSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideTermsUseFragment.TermsUseFragmentSubcomponent.Builder> termsUseFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ProvideUnitSelectDialogFragment.UnitSelectDialogFragmentSubcomponent.Builder> unitSelectDialogFragmentSubcomponentBuilderProvider;

  // The only map entry that is neither an activity nor a fragment. It is how `SchedulerService`
  // receives the shared preference manager.
  private Provider<ServiceModule_ProvideSchedulerService.SchedulerServiceSubcomponent.Builder> schedulerServiceSubcomponentBuilderProvider;

  // Held as the concrete factory and not wrapped in `DoubleCheck`, so each `get()` asks
  // `ApiModule` for the base URL again. The only consumer is the Retrofit factory assigned in
  // `initialize`.
  private ApiModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  // Application context, created once per component. `Gson`, preferences, file system, HTTP client
  // and the media and Google presenters all take it.
  private Provider<Context> provideApplicationContextProvider;

  // A single `Gson` instance shared by the preference manager, the HTTP client and Retrofit, so
  // stored preference objects and network bodies go through the same configured instance.
  private Provider<Gson> provideGsonProvider;

  // Cached `SharedPreferences`. In this graph it feeds only the preference manager, so other code
  // reaches stored values through `IPreferenceManager`.
  private Provider<SharedPreferences> providePreferencesProvider;

  // The most widely shared binding. It feeds the token, the API manager, the logout, settings,
  // profile and auth interactors, and most presenters. Several activities, `ProductInfoFragment`
  // and `SchedulerService` also receive it directly, all getting the same cached instance.
  private Provider<IPreferenceManager> providePreferenceManagerProvider;

  // Token binding, built from the preference manager and not cached, so every `get()` on it
  // computes the value again.
  private ApiModule_ProvideTokenFactory provideTokenProvider;

  // One `OkHttpClient` for the app's lifetime, built from the token, context and `Gson` providers.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Cached Retrofit instance combining the base URL, `Gson` and the single HTTP client.
  private Provider<Retrofit> provideRetrofitProvider;

  // The `IApi` created from the cached Retrofit. It is cached too, so the API manager always talks
  // to one instance.
  private Provider<IApi> provideApiProvider;

  // Cached API manager built from `IApi` and preferences. Every interactor factory in this
  // component takes it as its first input.
  private Provider<IApiManager> provideApiManagerProvider;

  // Unscoped logout interactor factory. Each `get()` builds a new `LogoutInteractor` from the
  // shared API manager and preference manager.
  private LogoutInteractor_Factory logoutInteractorProvider;

  // Module-wrapped logout interactor. Every activity's base presenter and the root presenter take
  // it. The settings fragment builds its own equivalent from this field's inputs.
  private LogoutInteractorModule_ProvideLogoutInteractorFactory provideLogoutInteractorProvider;

  // One navigator holder for the whole app. Every navigable activity receives this same instance
  // during injection.
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  // App-wide router cached by `DoubleCheck`. Activities and the presenters that navigate (search,
  // diary, diagnosis, change email/password, splash, root) all receive this one instance.
  private Provider<Router> provideRouterProvider;

  // `Resources` taken from the `Application` provider directly, not from the context provider.
  private Provider<Resources> provideResourcesProvider;

  // Validation message source built once from `Resources`. It goes to the presenters that check
  // user input: sign in/up, forgot password, change email/password, profile update, product add
  // and diagnosis.
  private Provider<ValidationMessages> provideValidationMessagesProvider;

  // Cached file system abstraction built from the application context. In this graph only the file
  // creator consumes it.
  private Provider<IFileSystem> provideFileSystemProvider;

  // Cached file creator on top of the file system. `MediaPresenter` instances on the
  // profile-update and product-add screens take it.
  private Provider<IFileCreator> provideFileCreatorProvider;

  // One local navigation holder shared by the four container fragments' presenters, so their
  // nested navigation state lives in one object for the app's lifetime.
  private Provider<LocalCiceroneHolder> provideLocalCiceroneHolderProvider;

  // Kept on the component after construction because the settings fragment's component rebuilds
  // the logout interactor binding from it long after the root builder is gone.
  private LogoutInteractorModule logoutInteractorModule;

  // The builder is used only during construction: modules and the `Application` are read out of it
  // here, and no reference to it is kept.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    // Copied before `initialize` runs, so the field is already set by the time any nested
    // component can read it.
    this.logoutInteractorModule = builder.logoutInteractorModule;
    initialize(builder);
  }

  // Entry point for creating the root component. Callers must pass the `Application` before
  // `build()`, or `build()` throws.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Assembles a new map on every call, mapping each injectable concrete class to the provider of
  // its builder. It has 41 entries: 6 activities, 34 fragments and the scheduler service, which
  // matches the size hint. A class missing from this map cannot be injected through the
  // dispatching injectors. Adding a screen therefore needs a builder provider in `initialize` and
  // a put here.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(41).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(AuthActivity.class, (Provider) authActivitySubcomponentBuilderProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider).put(RootActivity.class, (Provider) rootActivitySubcomponentBuilderProvider).put(DetailsActivity.class, (Provider) detailsActivitySubcomponentBuilderProvider).put(ProductActivity.class, (Provider) productActivitySubcomponentBuilderProvider).put(AuthSignInFragment.class, (Provider) authSignInFragmentSubcomponentBuilderProvider).put(AuthSignUpFragment.class, (Provider) authSignUpFragmentSubcomponentBuilderProvider).put(DiagnosisFragment.class, (Provider) diagnosisFragmentSubcomponentBuilderProvider).put(DialysisFragment.class, (Provider) dialysisFragmentSubcomponentBuilderProvider).put(DiaryFragment.class, (Provider) diaryFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).put(HistoryFragment.class, (Provider) historyFragmentSubcomponentBuilderProvider).put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentSubcomponentBuilderProvider).put(ProductAddFragment.class, (Provider) productAddFragmentSubcomponentBuilderProvider).put(ProductInfoFragment.class, (Provider) productInfoFragmentSubcomponentBuilderProvider).put(ProductNutritionFragment.class, (Provider) productNutritionFragmentSubcomponentBuilderProvider).put(DialysisProfileFragment.class, (Provider) dialysisProfileFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(ProfileUpdateFragment.class, (Provider) profileUpdateFragmentSubcomponentBuilderProvider).put(ScannerFragment.class, (Provider) scannerFragmentSubcomponentBuilderProvider).put(DiariesContainerFragment.class, (Provider) diariesContainerFragmentSubcomponentBuilderProvider).put(ProfileContainerFragment.class, (Provider) profileContainerFragmentSubcomponentBuilderProvider).put(ScannerContainerFragment.class, (Provider) scannerContainerFragmentSubcomponentBuilderProvider).put(SettingsContainerFragment.class, (Provider) settingsContainerFragmentSubcomponentBuilderProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider).put(ChangeEmailFragment.class, (Provider) changeEmailFragmentSubcomponentBuilderProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(TermsUseFragment.class, (Provider) termsUseFragmentSubcomponentBuilderProvider).put(TermsSettingsFragment.class, (Provider) termsSettingsFragmentSubcomponentBuilderProvider).put(AvatarSelectDialogFragment.class, (Provider) avatarSelectDialogFragmentSubcomponentBuilderProvider).put(DialysisDialogFragment.class, (Provider) dialysisDialogFragmentSubcomponentBuilderProvider).put(HeightSelectDialogFragment.class, (Provider) heightSelectDialogFragmentSubcomponentBuilderProvider).put(ProductNotFoundDialogFragment.class, (Provider) productNotFoundDialogFragmentSubcomponentBuilderProvider).put(ProductPhotoDialogFragment.class, (Provider) productPhotoDialogFragmentSubcomponentBuilderProvider).put(RateDialogFragment.class, (Provider) rateDialogFragmentSubcomponentBuilderProvider).put(UnitSelectDialogFragment.class, (Provider) unitSelectDialogFragmentSubcomponentBuilderProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentBuilderProvider).put(PrivacySettingsFragment.class, (Provider) privacySettingsFragmentSubcomponentBuilderProvider).put(SchedulerService.class, (Provider) schedulerServiceSubcomponentBuilderProvider).build();
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Every typed dispatching injector receives this same full map plus an empty string-keyed map.
    // The lookup is by the runtime class of the instance, and the type parameter only narrows what
    // callers may pass. Each call creates a new injector over a new map, so nothing is cached
    // between calls.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    // Same map and construction as the activity injector; only the static bound differs, here
    // `BroadcastReceiver`.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Injector for framework `android.app.Fragment` instances. It is separate from the androidx
    // one below, though both share the same map contents.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // Service injector. `SchedulerService` is the map entry that makes it able to inject
    // something.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    // Content provider injector, built the same way over the shared map.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
      ) {
    // Injector bound to androidx fragments. The application and every navigable activity receive
    // one alongside the framework-fragment injector.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assigns every provider field in dependency order. Each `create(...)` reads the current value
  // of the fields passed to it, so a provider must be assigned before any line that hands it on.
  // For example, if the token line were moved below the `OkHttpClient` line, the client factory
  // would capture `null` for the token and fail when first used. Builder providers come first
  // because they depend on nothing.
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponent.Builder builder) {
    // Anonymous providers close over this component. Each builder they return is an inner instance
    // that can read the root providers, and `get()` runs only when a `SplashActivity` is being
    // injected.
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ProvideSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.authActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ProvideAuthActivity.AuthActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideAuthActivity.AuthActivitySubcomponent.Builder get() {
        return new AuthActivitySubcomponentBuilder();
      }
    };
    this.forgotPasswordActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ProvideForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder get() {
        return new ForgotPasswordActivitySubcomponentBuilder();
      }
    };
    // `RootActivity`'s builder provider, typed by the builder declared in
    // `ActivityModule_ProvideForgotRootActivity`.
    this.rootActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ProvideForgotRootActivity.RootActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideForgotRootActivity.RootActivitySubcomponent.Builder get() {
        return new RootActivitySubcomponentBuilder();
      }
    };
    this.detailsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ProvideDetailsActivity.DetailsActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideDetailsActivity.DetailsActivitySubcomponent.Builder get() {
        return new DetailsActivitySubcomponentBuilder();
      }
    };
    this.productActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ProvideProductActivity.ProductActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ProvideProductActivity.ProductActivitySubcomponent.Builder get() {
        return new ProductActivitySubcomponentBuilder();
      }
    };
    // Fragment builder providers. Order here does not matter, since none reads another field and
    // the map pulls them by class.
    this.authSignInFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideAuthSignInFragment.AuthSignInFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideAuthSignInFragment.AuthSignInFragmentSubcomponent.Builder get() {
        return new AuthSignInFragmentSubcomponentBuilder();
      }
    };
    this.authSignUpFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideAuthSignUpFragment.AuthSignUpFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideAuthSignUpFragment.AuthSignUpFragmentSubcomponent.Builder get() {
        return new AuthSignUpFragmentSubcomponentBuilder();
      }
    };
    this.diagnosisFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideDiagnosisFragment.DiagnosisFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideDiagnosisFragment.DiagnosisFragmentSubcomponent.Builder get() {
        return new DiagnosisFragmentSubcomponentBuilder();
      }
    };
    this.dialysisFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideDialysisFragment.DialysisFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideDialysisFragment.DialysisFragmentSubcomponent.Builder get() {
        return new DialysisFragmentSubcomponentBuilder();
      }
    };
    this.diaryFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideDiaryFragment.DiaryFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideDiaryFragment.DiaryFragmentSubcomponent.Builder get() {
        return new DiaryFragmentSubcomponentBuilder();
      }
    };
    this.favoritesFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder get() {
        return new FavoritesFragmentSubcomponentBuilder();
      }
    };
    this.historyFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent.Builder get() {
        return new HistoryFragmentSubcomponentBuilder();
      }
    };
    this.privacyPolicyFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvidePrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvidePrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Builder get(
          ) {
        return new PrivacyPolicyFragmentSubcomponentBuilder();
      }
    };
    this.productAddFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideProductAddFragment.ProductAddFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideProductAddFragment.ProductAddFragmentSubcomponent.Builder get() {
        return new ProductAddFragmentSubcomponentBuilder();
      }
    };
    this.productInfoFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideProductInfoFragment.ProductInfoFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideProductInfoFragment.ProductInfoFragmentSubcomponent.Builder get(
          ) {
        return new ProductInfoFragmentSubcomponentBuilder();
      }
    };
    this.productNutritionFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideProductNutritionFragment.ProductNutritionFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideProductNutritionFragment.ProductNutritionFragmentSubcomponent.Builder get(
          ) {
        return new ProductNutritionFragmentSubcomponentBuilder();
      }
    };
    this.dialysisProfileFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideDialysisProfileFragment.DialysisProfileFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideDialysisProfileFragment.DialysisProfileFragmentSubcomponent.Builder get(
          ) {
        return new DialysisProfileFragmentSubcomponentBuilder();
      }
    };
    this.profileFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder get() {
        return new ProfileFragmentSubcomponentBuilder();
      }
    };
    this.profileUpdateFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideProfileUpdateFragment.ProfileUpdateFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideProfileUpdateFragment.ProfileUpdateFragmentSubcomponent.Builder get(
          ) {
        return new ProfileUpdateFragmentSubcomponentBuilder();
      }
    };
    this.scannerFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideScannerFragment.ScannerFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideScannerFragment.ScannerFragmentSubcomponent.Builder get() {
        return new ScannerFragmentSubcomponentBuilder();
      }
    };
    this.diariesContainerFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideDiariesContainerFragment.DiariesContainerFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideDiariesContainerFragment.DiariesContainerFragmentSubcomponent.Builder get(
          ) {
        return new DiariesContainerFragmentSubcomponentBuilder();
      }
    };
    this.profileContainerFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideProfileContainerFragment.ProfileContainerFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideProfileContainerFragment.ProfileContainerFragmentSubcomponent.Builder get(
          ) {
        return new ProfileContainerFragmentSubcomponentBuilder();
      }
    };
    this.scannerContainerFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideScannerContainerFragment.ScannerContainerFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideScannerContainerFragment.ScannerContainerFragmentSubcomponent.Builder get(
          ) {
        return new ScannerContainerFragmentSubcomponentBuilder();
      }
    };
    this.settingsContainerFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideSettingsContainerFragment.SettingsContainerFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideSettingsContainerFragment.SettingsContainerFragmentSubcomponent.Builder get(
          ) {
        return new SettingsContainerFragmentSubcomponentBuilder();
      }
    };
    this.searchFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideSearchFragment.SearchFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideSearchFragment.SearchFragmentSubcomponent.Builder get() {
        return new SearchFragmentSubcomponentBuilder();
      }
    };
    this.changeEmailFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideChangeEmailFragment.ChangeEmailFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideChangeEmailFragment.ChangeEmailFragmentSubcomponent.Builder get(
          ) {
        return new ChangeEmailFragmentSubcomponentBuilder();
      }
    };
    this.changePasswordFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder get(
          ) {
        return new ChangePasswordFragmentSubcomponentBuilder();
      }
    };
    this.settingsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
        return new SettingsFragmentSubcomponentBuilder();
      }
    };
    this.termsUseFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideTermsUseFragment.TermsUseFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideTermsUseFragment.TermsUseFragmentSubcomponent.Builder get() {
        return new TermsUseFragmentSubcomponentBuilder();
      }
    };
    this.termsSettingsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideTermsSettingsFragment.TermsSettingsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideTermsSettingsFragment.TermsSettingsFragmentSubcomponent.Builder get(
          ) {
        return new TermsSettingsFragmentSubcomponentBuilder();
      }
    };
    // The dialog fragments' builder providers. Their components set no members, yet each still
    // needs a builder so its class has a map entry.
    this.avatarSelectDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideAvatarSelectDialogFragment.AvatarSelectDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideAvatarSelectDialogFragment.AvatarSelectDialogFragmentSubcomponent.Builder get(
          ) {
        return new AvatarSelectDialogFragmentSubcomponentBuilder();
      }
    };
    this.dialysisDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideDialysisDialogFragment.DialysisDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideDialysisDialogFragment.DialysisDialogFragmentSubcomponent.Builder get(
          ) {
        return new DialysisDialogFragmentSubcomponentBuilder();
      }
    };
    this.heightSelectDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideHeightSelectDialogFragment.HeightSelectDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideHeightSelectDialogFragment.HeightSelectDialogFragmentSubcomponent.Builder get(
          ) {
        return new HeightSelectDialogFragmentSubcomponentBuilder();
      }
    };
    this.productNotFoundDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideProductNotFoundDialogFragment.ProductNotFoundDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideProductNotFoundDialogFragment.ProductNotFoundDialogFragmentSubcomponent.Builder get(
          ) {
        return new ProductNotFoundDialogFragmentSubcomponentBuilder();
      }
    };
    this.productPhotoDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideProductPhotoDialogFragment.ProductPhotoDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideProductPhotoDialogFragment.ProductPhotoDialogFragmentSubcomponent.Builder get(
          ) {
        return new ProductPhotoDialogFragmentSubcomponentBuilder();
      }
    };
    this.rateDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideRateDialogFragment.RateDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideRateDialogFragment.RateDialogFragmentSubcomponent.Builder get() {
        return new RateDialogFragmentSubcomponentBuilder();
      }
    };
    this.unitSelectDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideUnitSelectDialogFragment.UnitSelectDialogFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideUnitSelectDialogFragment.UnitSelectDialogFragmentSubcomponent.Builder get(
          ) {
        return new UnitSelectDialogFragmentSubcomponentBuilder();
      }
    };
    this.aboutFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvideAboutFragment.AboutFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvideAboutFragment.AboutFragmentSubcomponent.Builder get() {
        return new AboutFragmentSubcomponentBuilder();
      }
    };
    this.privacySettingsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ProvidePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentModule_ProvidePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent.Builder get(
          ) {
        return new PrivacySettingsFragmentSubcomponentBuilder();
      }
    };
    // The service builder provider. It is the last map-related field and must be set before
    // `injectDaggerApplication` builds the map.
    this.schedulerServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ProvideSchedulerService.SchedulerServiceSubcomponent.Builder>() {
      @Override
      public ServiceModule_ProvideSchedulerService.SchedulerServiceSubcomponent.Builder get() {
        return new SchedulerServiceSubcomponentBuilder();
      }
    };
    // Start of the network chain. The base URL needs only the API module, so it can come first.
    this.provideBaseUrlProvider = ApiModule_ProvideBaseUrlFactory.create(builder.apiModule);
    // Wraps the builder's `Application`. `application()` has already rejected `null`, so this
    // provider always holds an instance.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The context must precede `Gson`, preferences, the HTTP client and the file system, all of
    // which receive this provider.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule, applicationProvider));
    // `Gson` is created from the context and must exist before both the preference manager and the
    // HTTP stack are wired.
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule, provideApplicationContextProvider));
    // Raw preferences come before the manager that wraps them.
    this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(builder.appModule, provideApplicationContextProvider));
    // The preference manager needs preferences, `Gson` and context, so it comes after all three.
    // Everything from the token onward depends on it.
    this.providePreferenceManagerProvider = DoubleCheck.provider(AppModule_ProvidePreferenceManagerFactory.create(builder.appModule, providePreferencesProvider, provideGsonProvider, provideApplicationContextProvider));
    // The token derives from the preference manager, so the HTTP client is wired after
    // preferences, not beside the other network objects.
    this.provideTokenProvider = ApiModule_ProvideTokenFactory.create(builder.apiModule, providePreferenceManagerProvider);
    // The HTTP client combines the token, context and `Gson`. Being cached, its factory runs once,
    // on the first request for the client.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideTokenProvider, provideApplicationContextProvider, provideGsonProvider));
    // Retrofit needs the base URL, `Gson` and the client, so it comes after all three.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideBaseUrlProvider, provideGsonProvider, provideOkHttpClientProvider));
    // The API interface depends only on Retrofit.
    this.provideApiProvider = DoubleCheck.provider(ApiModule_ProvideApiFactory.create(builder.apiModule, provideRetrofitProvider));
    // The API manager pairs the API with preferences. Every interactor factory below and in the
    // nested components needs it assigned by this point.
    this.provideApiManagerProvider = DoubleCheck.provider(ApiModule_ProvideApiManagerFactory.create(builder.apiModule, provideApiProvider, providePreferenceManagerProvider));
    // Unscoped logout interactor: every `get()` on it, or on the module wrapper below, produces a
    // new interactor.
    this.logoutInteractorProvider = LogoutInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
    // Wrapped through the logout module so the module's provide method decides what is returned.
    // It is assigned before any activity component can be built.
    this.provideLogoutInteractorProvider = LogoutInteractorModule_ProvideLogoutInteractorFactory.create(builder.logoutInteractorModule, logoutInteractorProvider);
    // Navigation providers take only the module, so their position relative to the network chain
    // does not matter.
    this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(builder.navigationModule));
    // App-wide router, cached separately from the navigator holder by its own `DoubleCheck`.
    this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(builder.navigationModule));
    // Resources come from the `Application`, not the context provider, so this line needs only
    // `applicationProvider`.
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.appModule, applicationProvider));
    // Validation messages follow resources, their only input.
    this.provideValidationMessagesProvider = DoubleCheck.provider(AppModule_ProvideValidationMessagesFactory.create(builder.appModule, provideResourcesProvider));
    // The file system is wired from the context and must precede the file creator.
    this.provideFileSystemProvider = DoubleCheck.provider(AppModule_ProvideFileSystemFactory.create(builder.appModule, provideApplicationContextProvider));
    // The file creator wraps the cached file system. Both media presenters reach it through this
    // provider.
    this.provideFileCreatorProvider = DoubleCheck.provider(AppModule_ProvideFileCreatorFactory.create(builder.appModule, provideFileSystemProvider));
    // Local navigation holder. Like the other navigation providers it needs only the module.
    this.provideLocalCiceroneHolderProvider = DoubleCheck.provider(NavigationModule_ProvideLocalCiceroneHolderFactory.create(builder.navigationModule));
  }

  @Override
  public void inject(DaggerApplication app) {
    // Both `inject` overloads run the same injection sequence. Which one is called depends on the
    // static type the caller holds.
    injectDaggerApplication(app);
  }

  @Override
  public void inject(LantaZoApp app) {
    // Entry for the concrete app class. It performs exactly the same member assignments as the
    // `DaggerApplication` overload.
    injectLantaZoApp(app);
  }

  // Hands the application six dispatching injectors: five framework ones and one for androidx
  // fragments. Each getter builds a new map and injector, so the application ends up with six
  // independent injectors over identical contents.
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    // Each framework injector is set through the base class's member injector, which assigns the
    // field it owns.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Records in the base class that member injection has run. It comes after the five framework
    // injectors are set.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified because the support package's member injector has the same simple name as
    // the imported framework one.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  // Same sequence as `injectDaggerApplication`, typed for the app class. Any change to one must be
  // copied to the other.
  private LantaZoApp injectLantaZoApp(LantaZoApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  // Collects the `Application` and the four root modules. Only `application()` is exposed, so the
  // module fields start null and `build()` fills them with default instances.
  private static final class Builder implements AppComponent.Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private LogoutInteractorModule logoutInteractorModule;

    private NavigationModule navigationModule;

    /**
     * The one required input. `build()` refuses to proceed while it is null.
     */
    private Application application;

    @Override
    public AppComponent build() {
      // The defaults are created inside `build()`. None of the four modules reads another, so the
      // order of these checks does not matter.
      if (logoutInteractorModule == null) {
        this.logoutInteractorModule = new LogoutInteractorModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // Throws `IllegalStateException` naming `Application` if `application()` was never called,
      // before any provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The new component reads modules and the `Application` out of this builder during
      // construction only.
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A `null` argument fails here with `NullPointerException`, so a later `build()` failure can
      // only mean the setter was never called.
      this.application = Preconditions.checkNotNull(application);
      // Returns the builder so the setter and `build()` can be chained.
      return this;
    }
  }

  // Follows the seed-then-build protocol used by all nested builders. `seedInstance` stores the
  // service and `build()` checks that it was set.
  private final class SchedulerServiceSubcomponentBuilder extends ServiceModule_ProvideSchedulerService.SchedulerServiceSubcomponent.Builder {
    private SchedulerService seedInstance;

    @Override
    public ServiceModule_ProvideSchedulerService.SchedulerServiceSubcomponent build() {
      // Throws `IllegalStateException` if `build()` runs without a seed, for example when the
      // builder is used directly rather than through the dispatching injector.
      Preconditions.checkBuilderRequirement(seedInstance, SchedulerService.class);
      return new SchedulerServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SchedulerService instance) {
      // Rejects `null` at the time of seeding, matching the root builder's setter.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Holds no state. The service's only member comes straight from a root singleton, so nothing
  // needs to be set up per instance.
  private final class SchedulerServiceSubcomponentImpl implements ServiceModule_ProvideSchedulerService.SchedulerServiceSubcomponent {
    private SchedulerServiceSubcomponentImpl(SchedulerServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SchedulerService service) {
      injectSchedulerService(service);
    }

    private SchedulerService injectSchedulerService(SchedulerService instance) {
      // Reads the cached preference manager eagerly, so the service holds the same instance as
      // every activity and presenter in the app.
      SchedulerService_MembersInjector.injectPreferencesManager(instance, providePreferenceManagerProvider.get());
      return instance;
    }
  }

  // Builder for a screen whose component sets no members. It still enforces the seed rule, so the
  // dispatching injector can treat it like any other.
  private final class PrivacySettingsFragmentSubcomponentBuilder extends FragmentModule_ProvidePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent.Builder {
    private PrivacySettingsFragment seedInstance;

    @Override
    public FragmentModule_ProvidePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, PrivacySettingsFragment.class);
      return new PrivacySettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrivacySettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // `inject` assigns nothing. The component exists so `PrivacySettingsFragment` has a map entry
  // and a request to inject it completes without a missing-binding failure.
  private final class PrivacySettingsFragmentSubcomponentImpl implements FragmentModule_ProvidePrivacySettingsFragment.PrivacySettingsFragmentSubcomponent {
    private PrivacySettingsFragmentSubcomponentImpl(PrivacySettingsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PrivacySettingsFragment fragment) {
    }
  }

  // The builder for `AboutFragment` keeps the same requirement: `build()` throws unless
  // `seedInstance` received a non-null fragment.
  private final class AboutFragmentSubcomponentBuilder extends FragmentModule_ProvideAboutFragment.AboutFragmentSubcomponent.Builder {
    private AboutFragment seedInstance;

    @Override
    public FragmentModule_ProvideAboutFragment.AboutFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AboutFragment.class);
      return new AboutFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Member-free component for `AboutFragment`. Once the seed check passes it cannot fail.
  private final class AboutFragmentSubcomponentImpl implements FragmentModule_ProvideAboutFragment.AboutFragmentSubcomponent {
    private AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AboutFragment fragment) {
    }
  }

  // Builder for `UnitSelectDialogFragment`. It takes no modules, so `build()` does only the seed
  // check.
  private final class UnitSelectDialogFragmentSubcomponentBuilder extends FragmentModule_ProvideUnitSelectDialogFragment.UnitSelectDialogFragmentSubcomponent.Builder {
    private UnitSelectDialogFragment seedInstance;

    @Override
    public FragmentModule_ProvideUnitSelectDialogFragment.UnitSelectDialogFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, UnitSelectDialogFragment.class);
      return new UnitSelectDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UnitSelectDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // `inject` changes nothing on `UnitSelectDialogFragment`. Adding a member to that dialog means
  // adding injection code here.
  private final class UnitSelectDialogFragmentSubcomponentImpl implements FragmentModule_ProvideUnitSelectDialogFragment.UnitSelectDialogFragmentSubcomponent {
    private UnitSelectDialogFragmentSubcomponentImpl(
        UnitSelectDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UnitSelectDialogFragment fragment) {
    }
  }

  // Builder for `RateDialogFragment`, with no modules to default.
  private final class RateDialogFragmentSubcomponentBuilder extends FragmentModule_ProvideRateDialogFragment.RateDialogFragmentSubcomponent.Builder {
    private RateDialogFragment seedInstance;

    @Override
    public FragmentModule_ProvideRateDialogFragment.RateDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RateDialogFragment.class);
      return new RateDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RateDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Member-free component for the rate dialog. The map entry is what lets it pass through
  // injection.
  private final class RateDialogFragmentSubcomponentImpl implements FragmentModule_ProvideRateDialogFragment.RateDialogFragmentSubcomponent {
    private RateDialogFragmentSubcomponentImpl(RateDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RateDialogFragment fragment) {
    }
  }

  // Builder for `ProductPhotoDialogFragment`. It has the plain seed check and no modules.
  private final class ProductPhotoDialogFragmentSubcomponentBuilder extends FragmentModule_ProvideProductPhotoDialogFragment.ProductPhotoDialogFragmentSubcomponent.Builder {
    private ProductPhotoDialogFragment seedInstance;

    @Override
    public FragmentModule_ProvideProductPhotoDialogFragment.ProductPhotoDialogFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ProductPhotoDialogFragment.class);
      return new ProductPhotoDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductPhotoDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Sets no members. Unlike this dialog, the product-add fragment beside it receives two
  // presenters.
  private final class ProductPhotoDialogFragmentSubcomponentImpl implements FragmentModule_ProvideProductPhotoDialogFragment.ProductPhotoDialogFragmentSubcomponent {
    private ProductPhotoDialogFragmentSubcomponentImpl(
        ProductPhotoDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProductPhotoDialogFragment fragment) {
    }
  }

  // Builder for `ProductNotFoundDialogFragment`, seed check only.
  private final class ProductNotFoundDialogFragmentSubcomponentBuilder extends FragmentModule_ProvideProductNotFoundDialogFragment.ProductNotFoundDialogFragmentSubcomponent.Builder {
    private ProductNotFoundDialogFragment seedInstance;

    @Override
    public FragmentModule_ProvideProductNotFoundDialogFragment.ProductNotFoundDialogFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ProductNotFoundDialogFragment.class);
      return new ProductNotFoundDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductNotFoundDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // The not-found dialog's component makes injection a no-op, while `SearchFragment` beside it
  // receives a presenter.
  private final class ProductNotFoundDialogFragmentSubcomponentImpl implements FragmentModule_ProvideProductNotFoundDialogFragment.ProductNotFoundDialogFragmentSubcomponent {
    private ProductNotFoundDialogFragmentSubcomponentImpl(
        ProductNotFoundDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProductNotFoundDialogFragment fragment) {
    }
  }

  // Builder for `HeightSelectDialogFragment`. It needs a seeded instance and nothing else.
  private final class HeightSelectDialogFragmentSubcomponentBuilder extends FragmentModule_ProvideHeightSelectDialogFragment.HeightSelectDialogFragmentSubcomponent.Builder {
    private HeightSelectDialogFragment seedInstance;

    @Override
    public FragmentModule_ProvideHeightSelectDialogFragment.HeightSelectDialogFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, HeightSelectDialogFragment.class);
      return new HeightSelectDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HeightSelectDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // `inject` is empty. Height selection gets nothing from the graph.
  private final class HeightSelectDialogFragmentSubcomponentImpl implements FragmentModule_ProvideHeightSelectDialogFragment.HeightSelectDialogFragmentSubcomponent {
    private HeightSelectDialogFragmentSubcomponentImpl(
        HeightSelectDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(HeightSelectDialogFragment fragment) {
    }
  }

  // Builder for `DialysisDialogFragment`, seed check only.
  private final class DialysisDialogFragmentSubcomponentBuilder extends FragmentModule_ProvideDialysisDialogFragment.DialysisDialogFragmentSubcomponent.Builder {
    private DialysisDialogFragment seedInstance;

    @Override
    public FragmentModule_ProvideDialysisDialogFragment.DialysisDialogFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DialysisDialogFragment.class);
      return new DialysisDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialysisDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Member-free component. The dialysis presenter and its user bindings are wired only for
  // `DialysisFragment`, not for this dialog.
  private final class DialysisDialogFragmentSubcomponentImpl implements FragmentModule_ProvideDialysisDialogFragment.DialysisDialogFragmentSubcomponent {
    private DialysisDialogFragmentSubcomponentImpl(
        DialysisDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DialysisDialogFragment fragment) {
    }
  }

  // Builder for `AvatarSelectDialogFragment`, seed check only.
  private final class AvatarSelectDialogFragmentSubcomponentBuilder extends FragmentModule_ProvideAvatarSelectDialogFragment.AvatarSelectDialogFragmentSubcomponent.Builder {
    private AvatarSelectDialogFragment seedInstance;

    @Override
    public FragmentModule_ProvideAvatarSelectDialogFragment.AvatarSelectDialogFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, AvatarSelectDialogFragment.class);
      return new AvatarSelectDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AvatarSelectDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Empty injection for the avatar dialog. Media handling is wired only into the profile-update
  // and product-add components.
  private final class AvatarSelectDialogFragmentSubcomponentImpl implements FragmentModule_ProvideAvatarSelectDialogFragment.AvatarSelectDialogFragmentSubcomponent {
    private AvatarSelectDialogFragmentSubcomponentImpl(
        AvatarSelectDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AvatarSelectDialogFragment fragment) {
    }
  }

  // Builder for `TermsSettingsFragment`, seed check only.
  private final class TermsSettingsFragmentSubcomponentBuilder extends FragmentModule_ProvideTermsSettingsFragment.TermsSettingsFragmentSubcomponent.Builder {
    private TermsSettingsFragment seedInstance;

    @Override
    public FragmentModule_ProvideTermsSettingsFragment.TermsSettingsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TermsSettingsFragment.class);
      return new TermsSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TermsSettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // `TermsSettingsFragment` gets no members, unlike `TermsUseFragment`, which receives a
  // presenter.
  private final class TermsSettingsFragmentSubcomponentImpl implements FragmentModule_ProvideTermsSettingsFragment.TermsSettingsFragmentSubcomponent {
    private TermsSettingsFragmentSubcomponentImpl(
        TermsSettingsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TermsSettingsFragment fragment) {
    }
  }

  // Builder for `TermsUseFragment`. It has no modules, but its component does inject a member.
  private final class TermsUseFragmentSubcomponentBuilder extends FragmentModule_ProvideTermsUseFragment.TermsUseFragmentSubcomponent.Builder {
    private TermsUseFragment seedInstance;

    @Override
    public FragmentModule_ProvideTermsUseFragment.TermsUseFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TermsUseFragment.class);
      return new TermsUseFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TermsUseFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Its presenter has no graph inputs, so the component keeps no fields and builds the factory
  // inside the injection method.
  private final class TermsUseFragmentSubcomponentImpl implements FragmentModule_ProvideTermsUseFragment.TermsUseFragmentSubcomponent {
    private TermsUseFragmentSubcomponentImpl(TermsUseFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(TermsUseFragment fragment) {
      injectTermsUseFragment(fragment);
    }

    private TermsUseFragment injectTermsUseFragment(TermsUseFragment instance) {
      // `DoubleCheck.lazy` wraps the input-free presenter factory. The first `get()` builds a
      // presenter and later calls reuse it. A new `Lazy` is made per injection, so each fragment
      // instance has its own presenter.
      TermsUseFragment_MembersInjector.injectDaggerTermsUsePresenter(instance, DoubleCheck.lazy(TermsUsePresenter_Factory.create()));
      return instance;
    }
  }

  // Settings builder. It carries the settings interactor module, defaulted in `build()` when
  // unset, which it always is here.
  private final class SettingsFragmentSubcomponentBuilder extends FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Builder {
    private SettingsInteractorModule settingsInteractorModule;

    private SettingsFragment seedInstance;

    @Override
    public FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent build() {
      // A default module is created so the settings interactor factory always has a module to
      // call.
      if (settingsInteractorModule == null) {
        this.settingsInteractorModule = new SettingsInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
      return new SettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Settings component. It builds unscoped interactor and presenter factories once per fragment
  // instance, feeding them root singletons.
  private final class SettingsFragmentSubcomponentImpl implements FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent {
    /**
     * The component's own logout interactor wrapper, separate from the root field of the same name
     * but built from the same inputs.
     */
    private LogoutInteractorModule_ProvideLogoutInteractorFactory provideLogoutInteractorProvider;

    private SettingsInteractor_Factory settingsInteractorProvider;

    private SettingsInteractorModule_ProvideSettingsInteractorFactory provideSettingsInteractorProvider;

    private SettingsPresenter_Factory settingsPresenterProvider;

    private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
      // Providers are wired at construction, so the later `inject` only wraps an existing factory.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
      // Built from the root's stored logout module and unscoped factory, the same inputs as the
      // root's wrapper, so it yields interactors constructed the same way.
      this.provideLogoutInteractorProvider = LogoutInteractorModule_ProvideLogoutInteractorFactory.create(DaggerAppComponent.this.logoutInteractorModule, DaggerAppComponent.this.logoutInteractorProvider);
      // A fresh settings interactor per `get()`, combining the API manager and preferences.
      this.settingsInteractorProvider = SettingsInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      // Settings interactor routed through this fragment's module instance.
      this.provideSettingsInteractorProvider = SettingsInteractorModule_ProvideSettingsInteractorFactory.create(builder.settingsInteractorModule, settingsInteractorProvider);
      // The settings presenter takes the logout and settings interactors plus preferences. It has
      // no router, so it does not receive the shared router from this component.
      this.settingsPresenterProvider = SettingsPresenter_Factory.create(provideLogoutInteractorProvider, provideSettingsInteractorProvider, providePreferenceManagerProvider);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // A per-injection `Lazy` builds the presenter, with its interactors, on first `get()`, not
      // during `inject`. No network-bound object is created until the fragment asks for its
      // presenter.
      SettingsFragment_MembersInjector.injectDaggerSettingsPresenter(instance, DoubleCheck.lazy(settingsPresenterProvider));
      return instance;
    }
  }

  // Change-password builder. The profile interactor module is defaulted in `build()` when unset.
  private final class ChangePasswordFragmentSubcomponentBuilder extends FragmentModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Builder {
    private ProfileInteractorModule profileInteractorModule;

    private ChangePasswordFragment seedInstance;

    @Override
    public FragmentModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent build() {
      // Each change-password component gets its own default profile module, separate from other
      // screens.
      if (profileInteractorModule == null) {
        this.profileInteractorModule = new ProfileInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ChangePasswordFragment.class);
      return new ChangePasswordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePasswordFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Change-password component. Its presenter combines validation messages, the profile interactor
  // and the shared router.
  private final class ChangePasswordFragmentSubcomponentImpl implements FragmentModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private ProfileInteractor_Factory profileInteractorProvider;

    private ProfileInteractorModule_ProvideProfileInteractorFactory provideProfileInteractorProvider;

    private ChangePasswordPresenter_Factory changePasswordPresenterProvider;

    private ChangePasswordFragmentSubcomponentImpl(
        ChangePasswordFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangePasswordFragmentSubcomponentBuilder builder) {
      // Profile interactor factory built from the API manager and preferences. It is unscoped, so
      // each presenter gets a new interactor.
      this.profileInteractorProvider = ProfileInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideProfileInteractorProvider = ProfileInteractorModule_ProvideProfileInteractorFactory.create(builder.profileInteractorModule, profileInteractorProvider);
      // Validation, profile interactor and router are passed in that order. The factory's
      // parameter order must match if the presenter's constructor changes.
      this.changePasswordPresenterProvider = ChangePasswordPresenter_Factory.create(provideValidationMessagesProvider, provideProfileInteractorProvider, provideRouterProvider);
    }

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      // The member injector method name here is `injectDagggerChangePasswordPresenter`. Calls must
      // use that exact spelling.
      ChangePasswordFragment_MembersInjector.injectDagggerChangePasswordPresenter(instance, DoubleCheck.lazy(changePasswordPresenterProvider));
      return instance;
    }
  }

  // Change-email builder, set up exactly like the change-password builder, with a defaulted
  // profile interactor module.
  private final class ChangeEmailFragmentSubcomponentBuilder extends FragmentModule_ProvideChangeEmailFragment.ChangeEmailFragmentSubcomponent.Builder {
    private ProfileInteractorModule profileInteractorModule;

    private ChangeEmailFragment seedInstance;

    @Override
    public FragmentModule_ProvideChangeEmailFragment.ChangeEmailFragmentSubcomponent build() {
      if (profileInteractorModule == null) {
        this.profileInteractorModule = new ProfileInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ChangeEmailFragment.class);
      return new ChangeEmailFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeEmailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Change-email component. Its presenter takes the same three inputs as the change-password
  // presenter, from an independently built profile interactor factory.
  private final class ChangeEmailFragmentSubcomponentImpl implements FragmentModule_ProvideChangeEmailFragment.ChangeEmailFragmentSubcomponent {
    private ProfileInteractor_Factory profileInteractorProvider;

    private ProfileInteractorModule_ProvideProfileInteractorFactory provideProfileInteractorProvider;

    private ChangeEmailPresenter_Factory changeEmailPresenterProvider;

    private ChangeEmailFragmentSubcomponentImpl(ChangeEmailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeEmailFragmentSubcomponentBuilder builder) {
      // A separate factory from the password screen's, so the two screens never share an
      // interactor instance.
      this.profileInteractorProvider = ProfileInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideProfileInteractorProvider = ProfileInteractorModule_ProvideProfileInteractorFactory.create(builder.profileInteractorModule, profileInteractorProvider);
      // Validation messages, profile interactor and router feed the change-email presenter.
      this.changeEmailPresenterProvider = ChangeEmailPresenter_Factory.create(provideValidationMessagesProvider, provideProfileInteractorProvider, provideRouterProvider);
    }

    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      // The lazy presenter is created at first use. Until then the fragment holds only the `Lazy`
      // wrapper.
      ChangeEmailFragment_MembersInjector.injectDaggerChangeEmailPresenter(instance, DoubleCheck.lazy(changeEmailPresenterProvider));
      return instance;
    }
  }

  // Search builder. The products interactor module is defaulted here.
  private final class SearchFragmentSubcomponentBuilder extends FragmentModule_ProvideSearchFragment.SearchFragmentSubcomponent.Builder {
    private ProductsInteractorModule productsInteractorModule;

    private SearchFragment seedInstance;

    @Override
    public FragmentModule_ProvideSearchFragment.SearchFragmentSubcomponent build() {
      if (productsInteractorModule == null) {
        this.productsInteractorModule = new ProductsInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SearchFragment.class);
      return new SearchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Search component. It wires the products interactor, preferences and router into the search
  // presenter.
  private final class SearchFragmentSubcomponentImpl implements FragmentModule_ProvideSearchFragment.SearchFragmentSubcomponent {
    private ProductsInteractor_Factory productsInteractorProvider;

    private ProductsInteractorModule_ProvideProductsInteractorFactory provideProductsInteractorProvider;

    private SearchPresenter_Factory searchPresenterProvider;

    private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchFragmentSubcomponentBuilder builder) {
      // The products interactor needs only the API manager, unlike the profile and settings
      // interactors, which also take preferences.
      this.productsInteractorProvider = ProductsInteractor_Factory.create(provideApiManagerProvider);
      this.provideProductsInteractorProvider = ProductsInteractorModule_ProvideProductsInteractorFactory.create(builder.productsInteractorModule, productsInteractorProvider);
      // Search is one of the screens that navigates, so the presenter receives the app-wide router
      // along with preferences.
      this.searchPresenterProvider = SearchPresenter_Factory.create(provideProductsInteractorProvider, providePreferenceManagerProvider, provideRouterProvider);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // One lazy presenter per injected `SearchFragment` instance.
      SearchFragment_MembersInjector.injectDaggerSearchPresenter(instance, DoubleCheck.lazy(searchPresenterProvider));
      return instance;
    }
  }

  // Settings container builder, seed check only, no modules.
  private final class SettingsContainerFragmentSubcomponentBuilder extends FragmentModule_ProvideSettingsContainerFragment.SettingsContainerFragmentSubcomponent.Builder {
    private SettingsContainerFragment seedInstance;

    @Override
    public FragmentModule_ProvideSettingsContainerFragment.SettingsContainerFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, SettingsContainerFragment.class);
      return new SettingsContainerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsContainerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Container component whose presenter needs only the local navigation holder.
  private final class SettingsContainerFragmentSubcomponentImpl implements FragmentModule_ProvideSettingsContainerFragment.SettingsContainerFragmentSubcomponent {
    private SettingsContainerPresenter_Factory settingsContainerPresenterProvider;

    private SettingsContainerFragmentSubcomponentImpl(
        SettingsContainerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsContainerFragmentSubcomponentBuilder builder) {
      // All four container presenters receive the same cached holder, so navigation state kept
      // there is visible across containers.
      this.settingsContainerPresenterProvider = SettingsContainerPresenter_Factory.create(provideLocalCiceroneHolderProvider);
    }

    @Override
    public void inject(SettingsContainerFragment fragment) {
      injectSettingsContainerFragment(fragment);
    }

    private SettingsContainerFragment injectSettingsContainerFragment(
        SettingsContainerFragment instance) {
      // A lazy container presenter. Each container fragment instance gets its own presenter over
      // the shared holder.
      SettingsContainerFragment_MembersInjector.injectDaggerSettingsContainerPresenter(instance, DoubleCheck.lazy(settingsContainerPresenterProvider));
      return instance;
    }
  }

  // Scanner container builder, seed check only.
  private final class ScannerContainerFragmentSubcomponentBuilder extends FragmentModule_ProvideScannerContainerFragment.ScannerContainerFragmentSubcomponent.Builder {
    private ScannerContainerFragment seedInstance;

    @Override
    public FragmentModule_ProvideScannerContainerFragment.ScannerContainerFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ScannerContainerFragment.class);
      return new ScannerContainerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScannerContainerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Scanner container component, wired like the settings container.
  private final class ScannerContainerFragmentSubcomponentImpl implements FragmentModule_ProvideScannerContainerFragment.ScannerContainerFragmentSubcomponent {
    private ScannerContainerPresenter_Factory scannerContainerPresenterProvider;

    private ScannerContainerFragmentSubcomponentImpl(
        ScannerContainerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScannerContainerFragmentSubcomponentBuilder builder) {
      // Same shared holder provider as the other containers.
      this.scannerContainerPresenterProvider = ScannerContainerPresenter_Factory.create(provideLocalCiceroneHolderProvider);
    }

    @Override
    public void inject(ScannerContainerFragment fragment) {
      injectScannerContainerFragment(fragment);
    }

    private ScannerContainerFragment injectScannerContainerFragment(
        ScannerContainerFragment instance) {
      // The presenter is built on first use through the lazy wrapper.
      ScannerContainerFragment_MembersInjector.injectDaggerScannerContainerPresenter(instance, DoubleCheck.lazy(scannerContainerPresenterProvider));
      return instance;
    }
  }

  // Profile container builder, seed check only.
  private final class ProfileContainerFragmentSubcomponentBuilder extends FragmentModule_ProvideProfileContainerFragment.ProfileContainerFragmentSubcomponent.Builder {
    private ProfileContainerFragment seedInstance;

    @Override
    public FragmentModule_ProvideProfileContainerFragment.ProfileContainerFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, ProfileContainerFragment.class);
      return new ProfileContainerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileContainerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Profile container component holding a single presenter factory.
  private final class ProfileContainerFragmentSubcomponentImpl implements FragmentModule_ProvideProfileContainerFragment.ProfileContainerFragmentSubcomponent {
    private ProfileContainerPresenter_Factory profileContainerPresenterProvider;

    private ProfileContainerFragmentSubcomponentImpl(
        ProfileContainerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileContainerFragmentSubcomponentBuilder builder) {
      // The profile container presenter also reads the shared local navigation holder.
      this.profileContainerPresenterProvider = ProfileContainerPresenter_Factory.create(provideLocalCiceroneHolderProvider);
    }

    @Override
    public void inject(ProfileContainerFragment fragment) {
      injectProfileContainerFragment(fragment);
    }

    private ProfileContainerFragment injectProfileContainerFragment(
        ProfileContainerFragment instance) {
      // One lazy presenter per profile container instance.
      ProfileContainerFragment_MembersInjector.injectDaggerProfileContainerPresenter(instance, DoubleCheck.lazy(profileContainerPresenterProvider));
      return instance;
    }
  }

  // Diaries container builder, seed check only.
  private final class DiariesContainerFragmentSubcomponentBuilder extends FragmentModule_ProvideDiariesContainerFragment.DiariesContainerFragmentSubcomponent.Builder {
    private DiariesContainerFragment seedInstance;

    @Override
    public FragmentModule_ProvideDiariesContainerFragment.DiariesContainerFragmentSubcomponent build(
        ) {
      Preconditions.checkBuilderRequirement(seedInstance, DiariesContainerFragment.class);
      return new DiariesContainerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiariesContainerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Diaries container component, the fourth user of the shared local navigation holder.
  private final class DiariesContainerFragmentSubcomponentImpl implements FragmentModule_ProvideDiariesContainerFragment.DiariesContainerFragmentSubcomponent {
    private DiariesContainerPresenter_Factory diariesContainerPresenterProvider;

    private DiariesContainerFragmentSubcomponentImpl(
        DiariesContainerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiariesContainerFragmentSubcomponentBuilder builder) {
      // Same holder as the scanner, profile and settings containers.
      this.diariesContainerPresenterProvider = DiariesContainerPresenter_Factory.create(provideLocalCiceroneHolderProvider);
    }

    @Override
    public void inject(DiariesContainerFragment fragment) {
      injectDiariesContainerFragment(fragment);
    }

    private DiariesContainerFragment injectDiariesContainerFragment(
        DiariesContainerFragment instance) {
      // A lazy presenter built at first access.
      DiariesContainerFragment_MembersInjector.injectDaggerDiariesContainerPresenter(instance, DoubleCheck.lazy(diariesContainerPresenterProvider));
      return instance;
    }
  }

  // Scanner builder. The products interactor module is defaulted here, as for search.
  private final class ScannerFragmentSubcomponentBuilder extends FragmentModule_ProvideScannerFragment.ScannerFragmentSubcomponent.Builder {
    private ProductsInteractorModule productsInteractorModule;

    private ScannerFragment seedInstance;

    @Override
    public FragmentModule_ProvideScannerFragment.ScannerFragmentSubcomponent build() {
      if (productsInteractorModule == null) {
        this.productsInteractorModule = new ProductsInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ScannerFragment.class);
      return new ScannerFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScannerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Scanner component. Its presenter uses products and preferences but no router.
  private final class ScannerFragmentSubcomponentImpl implements FragmentModule_ProvideScannerFragment.ScannerFragmentSubcomponent {
    private ProductsInteractor_Factory productsInteractorProvider;

    private ProductsInteractorModule_ProvideProductsInteractorFactory provideProductsInteractorProvider;

    private ScannerPresenter_Factory scannerPresenterProvider;

    private ScannerFragmentSubcomponentImpl(ScannerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScannerFragmentSubcomponentBuilder builder) {
      // A new products interactor factory for this component. It is unscoped, so each `get()`
      // creates an interactor.
      this.productsInteractorProvider = ProductsInteractor_Factory.create(provideApiManagerProvider);
      this.provideProductsInteractorProvider = ProductsInteractorModule_ProvideProductsInteractorFactory.create(builder.productsInteractorModule, productsInteractorProvider);
      // Only the products interactor and preferences are passed. The scanner presenter does not
      // receive the shared router from this component.
      this.scannerPresenterProvider = ScannerPresenter_Factory.create(provideProductsInteractorProvider, providePreferenceManagerProvider);
    }

    @Override
    public void inject(ScannerFragment fragment) {
      injectScannerFragment(fragment);
    }

    private ScannerFragment injectScannerFragment(ScannerFragment instance) {
      // One lazy presenter per injected `ScannerFragment`.
      ScannerFragment_MembersInjector.injectDaggerScannerPresenter(instance, DoubleCheck.lazy(scannerPresenterProvider));
      return instance;
    }
  }

  // Profile-update builder with two modules: profile and details interactors. Both are defaulted
  // in `build()`.
  private final class ProfileUpdateFragmentSubcomponentBuilder extends FragmentModule_ProvideProfileUpdateFragment.ProfileUpdateFragmentSubcomponent.Builder {
    private DetailsInteractorModule detailsInteractorModule;

    private ProfileInteractorModule profileInteractorModule;

    private ProfileUpdateFragment seedInstance;

    @Override
    public FragmentModule_ProvideProfileUpdateFragment.ProfileUpdateFragmentSubcomponent build() {
      // Both default modules are created before the seed check. Module creation has no side
      // effects that depend on the seed.
      if (profileInteractorModule == null) {
        this.profileInteractorModule = new ProfileInteractorModule();
      }
      if (detailsInteractorModule == null) {
        this.detailsInteractorModule = new DetailsInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ProfileUpdateFragment.class);
      return new ProfileUpdateFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileUpdateFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Profile-update component. It wires two presenters: one for profile data and one for media
  // handling through the file creator.
  private final class ProfileUpdateFragmentSubcomponentImpl implements FragmentModule_ProvideProfileUpdateFragment.ProfileUpdateFragmentSubcomponent {
    private ProfileInteractor_Factory profileInteractorProvider;

    private ProfileInteractorModule_ProvideProfileInteractorFactory provideProfileInteractorProvider;

    private DetailInteractor_Factory detailInteractorProvider;

    private DetailsInteractorModule_ProvideDetailsInteractorFactory provideDetailsInteractorProvider;

    private ProfileUpdatePresenter_Factory profileUpdatePresenterProvider;

    private MediaPresenter_Factory mediaPresenterProvider;

    private ProfileUpdateFragmentSubcomponentImpl(
        ProfileUpdateFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileUpdateFragmentSubcomponentBuilder builder) {
      // The profile interactor takes the API manager and preferences.
      this.profileInteractorProvider = ProfileInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideProfileInteractorProvider = ProfileInteractorModule_ProvideProfileInteractorFactory.create(builder.profileInteractorModule, profileInteractorProvider);
      // The details interactor takes only the API manager.
      this.detailInteractorProvider = DetailInteractor_Factory.create(provideApiManagerProvider);
      this.provideDetailsInteractorProvider = DetailsInteractorModule_ProvideDetailsInteractorFactory.create(builder.detailsInteractorModule, detailInteractorProvider);
      // The profile-update presenter combines validation messages, both interactors and
      // preferences, in the order its factory declares.
      this.profileUpdatePresenterProvider = ProfileUpdatePresenter_Factory.create(provideValidationMessagesProvider, provideProfileInteractorProvider, provideDetailsInteractorProvider, providePreferenceManagerProvider);
      // The media presenter needs only the application context and the shared file creator,
      // independent of the profile data path.
      this.mediaPresenterProvider = MediaPresenter_Factory.create(provideApplicationContextProvider, provideFileCreatorProvider);
    }

    @Override
    public void inject(ProfileUpdateFragment fragment) {
      injectProfileUpdateFragment(fragment);
    }

    private ProfileUpdateFragment injectProfileUpdateFragment(ProfileUpdateFragment instance) {
      // Each presenter gets its own `Lazy`, so using one does not create the other.
      ProfileUpdateFragment_MembersInjector.injectDaggerProfileUpdatePresenter(instance, DoubleCheck.lazy(profileUpdatePresenterProvider));
      // The media presenter is created only when the fragment first asks for it.
      ProfileUpdateFragment_MembersInjector.injectDaggerMediaPresenter(instance, DoubleCheck.lazy(mediaPresenterProvider));
      return instance;
    }
  }

  // Profile builder. The profile interactor module is defaulted here.
  private final class ProfileFragmentSubcomponentBuilder extends FragmentModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Builder {
    private ProfileInteractorModule profileInteractorModule;

    private ProfileFragment seedInstance;

    @Override
    public FragmentModule_ProvideProfileFragment.ProfileFragmentSubcomponent build() {
      if (profileInteractorModule == null) {
        this.profileInteractorModule = new ProfileInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
      return new ProfileFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Profile component wiring the profile interactor and preferences into the profile presenter.
  private final class ProfileFragmentSubcomponentImpl implements FragmentModule_ProvideProfileFragment.ProfileFragmentSubcomponent {
    private ProfileInteractor_Factory profileInteractorProvider;

    private ProfileInteractorModule_ProvideProfileInteractorFactory provideProfileInteractorProvider;

    private ProfilePresenter_Factory profilePresenterProvider;

    private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileFragmentSubcomponentBuilder builder) {
      this.profileInteractorProvider = ProfileInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideProfileInteractorProvider = ProfileInteractorModule_ProvideProfileInteractorFactory.create(builder.profileInteractorModule, profileInteractorProvider);
      // The profile presenter takes the module-wrapped interactor and preferences, and no router.
      this.profilePresenterProvider = ProfilePresenter_Factory.create(provideProfileInteractorProvider, providePreferenceManagerProvider);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // A lazy presenter per `ProfileFragment` instance.
      ProfileFragment_MembersInjector.injectDaggerProfilePresenter(instance, DoubleCheck.lazy(profilePresenterProvider));
      return instance;
    }
  }

  // Dialysis-profile builder. The details interactor module is defaulted here.
  private final class DialysisProfileFragmentSubcomponentBuilder extends FragmentModule_ProvideDialysisProfileFragment.DialysisProfileFragmentSubcomponent.Builder {
    private DetailsInteractorModule detailsInteractorModule;

    private DialysisProfileFragment seedInstance;

    @Override
    public FragmentModule_ProvideDialysisProfileFragment.DialysisProfileFragmentSubcomponent build(
        ) {
      if (detailsInteractorModule == null) {
        this.detailsInteractorModule = new DetailsInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DialysisProfileFragment.class);
      return new DialysisProfileFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialysisProfileFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Dialysis-profile component. Its presenter needs the details interactor and preferences.
  private final class DialysisProfileFragmentSubcomponentImpl implements FragmentModule_ProvideDialysisProfileFragment.DialysisProfileFragmentSubcomponent {
    private DetailInteractor_Factory detailInteractorProvider;

    private DetailsInteractorModule_ProvideDetailsInteractorFactory provideDetailsInteractorProvider;

    private ProfileDialysisPresenter_Factory profileDialysisPresenterProvider;

    private DialysisProfileFragmentSubcomponentImpl(
        DialysisProfileFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DialysisProfileFragmentSubcomponentBuilder builder) {
      // A details interactor factory built only from the API manager.
      this.detailInteractorProvider = DetailInteractor_Factory.create(provideApiManagerProvider);
      this.provideDetailsInteractorProvider = DetailsInteractorModule_ProvideDetailsInteractorFactory.create(builder.detailsInteractorModule, detailInteractorProvider);
      // The presenter combines the details interactor with preferences.
      this.profileDialysisPresenterProvider = ProfileDialysisPresenter_Factory.create(provideDetailsInteractorProvider, providePreferenceManagerProvider);
    }

    @Override
    public void inject(DialysisProfileFragment fragment) {
      injectDialysisProfileFragment(fragment);
    }

    private DialysisProfileFragment injectDialysisProfileFragment(
        DialysisProfileFragment instance) {
      // The member injector names the field `ProfileDialysisPresenter` while the fragment is
      // `DialysisProfileFragment`, so both names must be kept in step when renaming.
      DialysisProfileFragment_MembersInjector.injectDaggerProfileDialysisPresenter(instance, DoubleCheck.lazy(profileDialysisPresenterProvider));
      return instance;
    }
  }

  // Product-nutrition builder with three modules. It also needs the seeded fragment, which its
  // fragment module reads.
  private final class ProductNutritionFragmentSubcomponentBuilder extends FragmentModule_ProvideProductNutritionFragment.ProductNutritionFragmentSubcomponent.Builder {
    private ProductsInteractorModule productsInteractorModule;

    private DiaryInteractorModule diaryInteractorModule;

    private ProductNutritionFragmentModule productNutritionFragmentModule;

    private ProductNutritionFragment seedInstance;

    @Override
    public FragmentModule_ProvideProductNutritionFragment.ProductNutritionFragmentSubcomponent build(
        ) {
      // The three modules default independently. `ProductNutritionFragmentModule` must exist
      // before the product binding is wired from the seed.
      if (productsInteractorModule == null) {
        this.productsInteractorModule = new ProductsInteractorModule();
      }
      if (diaryInteractorModule == null) {
        this.diaryInteractorModule = new DiaryInteractorModule();
      }
      if (productNutritionFragmentModule == null) {
        this.productNutritionFragmentModule = new ProductNutritionFragmentModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ProductNutritionFragment.class);
      return new ProductNutritionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductNutritionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Product-nutrition component. Its presenter gets products and diary interactors plus a product
  // value derived from the seeded fragment.
  private final class ProductNutritionFragmentSubcomponentImpl implements FragmentModule_ProvideProductNutritionFragment.ProductNutritionFragmentSubcomponent {
    private ProductsInteractor_Factory productsInteractorProvider;

    private ProductsInteractorModule_ProvideProductsInteractorFactory provideProductsInteractorProvider;

    private DiaryInteractor_Factory diaryInteractorProvider;

    private DiaryInteractorModule_ProvideDiaryInteractorFactory provideDiaryInteractorProvider;

    /**
     * Wraps the seeded fragment so module methods can read values from it while the graph is
     * wired.
     */
    private Provider<ProductNutritionFragment> seedInstanceProvider;

    private ProductNutritionFragmentModule_ProvideProductFactory provideProductProvider;

    private ProductNutritionPresenter_Factory productNutritionPresenterProvider;

    private ProductNutritionFragmentSubcomponentImpl(
        ProductNutritionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductNutritionFragmentSubcomponentBuilder builder) {
      // Products interactor from the API manager.
      this.productsInteractorProvider = ProductsInteractor_Factory.create(provideApiManagerProvider);
      this.provideProductsInteractorProvider = ProductsInteractorModule_ProvideProductsInteractorFactory.create(builder.productsInteractorModule, productsInteractorProvider);
      // Diary interactor, also from the API manager only.
      this.diaryInteractorProvider = DiaryInteractor_Factory.create(provideApiManagerProvider);
      this.provideDiaryInteractorProvider = DiaryInteractorModule_ProvideDiaryInteractorFactory.create(builder.diaryInteractorModule, diaryInteractorProvider);
      // The seed is captured when the component is built. `seedInstance` must therefore run before
      // `build()`, which the seed check in `build()` already enforces.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The product binding is derived by the fragment module from the seeded fragment, so the
      // presenter receives data belonging to that fragment instance.
      this.provideProductProvider = ProductNutritionFragmentModule_ProvideProductFactory.create(builder.productNutritionFragmentModule, seedInstanceProvider);
      // Products interactor, diary interactor and product are passed in that order.
      this.productNutritionPresenterProvider = ProductNutritionPresenter_Factory.create(provideProductsInteractorProvider, provideDiaryInteractorProvider, provideProductProvider);
    }

    @Override
    public void inject(ProductNutritionFragment fragment) {
      injectProductNutritionFragment(fragment);
    }

    private ProductNutritionFragment injectProductNutritionFragment(
        ProductNutritionFragment instance) {
      // The product is read from the seed only when the lazy presenter is first created, not
      // during `inject`.
      ProductNutritionFragment_MembersInjector.injectDaggerProductNutritionPresenter(instance, DoubleCheck.lazy(productNutritionPresenterProvider));
      return instance;
    }
  }

  // Product-info builder with four modules: favorites, diary, products and the fragment's own
  // module, which yields the product id.
  private final class ProductInfoFragmentSubcomponentBuilder extends FragmentModule_ProvideProductInfoFragment.ProductInfoFragmentSubcomponent.Builder {
    private FavoritesInteractorModule favoritesInteractorModule;

    private DiaryInteractorModule diaryInteractorModule;

    private ProductsInteractorModule productsInteractorModule;

    private ProductInfoFragmentModule productInfoFragmentModule;

    private ProductInfoFragment seedInstance;

    @Override
    public FragmentModule_ProvideProductInfoFragment.ProductInfoFragmentSubcomponent build() {
      // Each missing module is replaced with a default. `productInfoFragmentModule` must be
      // present before the id binding is created.
      if (favoritesInteractorModule == null) {
        this.favoritesInteractorModule = new FavoritesInteractorModule();
      }
      if (diaryInteractorModule == null) {
        this.diaryInteractorModule = new DiaryInteractorModule();
      }
      if (productsInteractorModule == null) {
        this.productsInteractorModule = new ProductsInteractorModule();
      }
      if (productInfoFragmentModule == null) {
        this.productInfoFragmentModule = new ProductInfoFragmentModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ProductInfoFragment.class);
      return new ProductInfoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductInfoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Product-info component combining three interactors with a product id taken from the seeded
  // fragment.
  private final class ProductInfoFragmentSubcomponentImpl implements FragmentModule_ProvideProductInfoFragment.ProductInfoFragmentSubcomponent {
    private FavoritesInteractor_Factory favoritesInteractorProvider;

    private FavoritesInteractorModule_ProvideFavoritesInteractorFactory provideFavoritesInteractorProvider;

    private DiaryInteractor_Factory diaryInteractorProvider;

    private DiaryInteractorModule_ProvideDiaryInteractorFactory provideDiaryInteractorProvider;

    private ProductsInteractor_Factory productsInteractorProvider;

    private ProductsInteractorModule_ProvideProductsInteractorFactory provideProductsInteractorProvider;

    /**
     * Holds the seeded `ProductInfoFragment` for the id binding.
     */
    private Provider<ProductInfoFragment> seedInstanceProvider;

    private ProductInfoFragmentModule_ProvideProductIdFactory provideProductIdProvider;

    private ProductInfoPresenter_Factory productInfoPresenterProvider;

    private ProductInfoFragmentSubcomponentImpl(
        ProductInfoFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductInfoFragmentSubcomponentBuilder builder) {
      // Favorites interactor built from the API manager only.
      this.favoritesInteractorProvider = FavoritesInteractor_Factory.create(provideApiManagerProvider);
      this.provideFavoritesInteractorProvider = FavoritesInteractorModule_ProvideFavoritesInteractorFactory.create(builder.favoritesInteractorModule, favoritesInteractorProvider);
      this.diaryInteractorProvider = DiaryInteractor_Factory.create(provideApiManagerProvider);
      this.provideDiaryInteractorProvider = DiaryInteractorModule_ProvideDiaryInteractorFactory.create(builder.diaryInteractorModule, diaryInteractorProvider);
      // Products interactor, independent of the other screens' factories.
      this.productsInteractorProvider = ProductsInteractor_Factory.create(provideApiManagerProvider);
      this.provideProductsInteractorProvider = ProductsInteractorModule_ProvideProductsInteractorFactory.create(builder.productsInteractorModule, productsInteractorProvider);
      // The seed wrapped at build time. The id it yields belongs to this fragment instance.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The product id comes from the fragment module reading the seed.
      this.provideProductIdProvider = ProductInfoFragmentModule_ProvideProductIdFactory.create(builder.productInfoFragmentModule, seedInstanceProvider);
      // Favorites, diary, products and the product id are passed in that order.
      this.productInfoPresenterProvider = ProductInfoPresenter_Factory.create(provideFavoritesInteractorProvider, provideDiaryInteractorProvider, provideProductsInteractorProvider, provideProductIdProvider);
    }

    @Override
    public void inject(ProductInfoFragment fragment) {
      injectProductInfoFragment(fragment);
    }

    private ProductInfoFragment injectProductInfoFragment(ProductInfoFragment instance) {
      // The presenter stays lazy, while the next line fills preferences immediately.
      ProductInfoFragment_MembersInjector.injectDaggerProductInfoPresenter(instance, DoubleCheck.lazy(productInfoPresenterProvider));
      // Preferences are injected eagerly: the fragment gets the cached manager at once, before its
      // presenter exists.
      ProductInfoFragment_MembersInjector.injectPreferencesManager(instance, providePreferenceManagerProvider.get());
      return instance;
    }
  }

  // Product-add builder. The products interactor module is defaulted here.
  private final class ProductAddFragmentSubcomponentBuilder extends FragmentModule_ProvideProductAddFragment.ProductAddFragmentSubcomponent.Builder {
    private ProductsInteractorModule productsInteractorModule;

    private ProductAddFragment seedInstance;

    @Override
    public FragmentModule_ProvideProductAddFragment.ProductAddFragmentSubcomponent build() {
      if (productsInteractorModule == null) {
        this.productsInteractorModule = new ProductsInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ProductAddFragment.class);
      return new ProductAddFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductAddFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Product-add component. It wires a product presenter and a media presenter, like the
  // profile-update screen.
  private final class ProductAddFragmentSubcomponentImpl implements FragmentModule_ProvideProductAddFragment.ProductAddFragmentSubcomponent {
    private ProductsInteractor_Factory productsInteractorProvider;

    private ProductsInteractorModule_ProvideProductsInteractorFactory provideProductsInteractorProvider;

    private ProductAddPresenter_Factory productAddPresenterProvider;

    private MediaPresenter_Factory mediaPresenterProvider;

    private ProductAddFragmentSubcomponentImpl(ProductAddFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductAddFragmentSubcomponentBuilder builder) {
      // Products interactor from the API manager.
      this.productsInteractorProvider = ProductsInteractor_Factory.create(provideApiManagerProvider);
      this.provideProductsInteractorProvider = ProductsInteractorModule_ProvideProductsInteractorFactory.create(builder.productsInteractorModule, productsInteractorProvider);
      // The product-add presenter takes validation messages and the products interactor.
      this.productAddPresenterProvider = ProductAddPresenter_Factory.create(provideValidationMessagesProvider, provideProductsInteractorProvider);
      // Same media presenter recipe as profile update: context plus the shared file creator.
      this.mediaPresenterProvider = MediaPresenter_Factory.create(provideApplicationContextProvider, provideFileCreatorProvider);
    }

    @Override
    public void inject(ProductAddFragment fragment) {
      injectProductAddFragment(fragment);
    }

    private ProductAddFragment injectProductAddFragment(ProductAddFragment instance) {
      // Each of the two presenters gets its own `Lazy`.
      ProductAddFragment_MembersInjector.injectDaggerProductAddPresenter(instance, DoubleCheck.lazy(productAddPresenterProvider));
      // The media presenter is built only when the fragment first uses it.
      ProductAddFragment_MembersInjector.injectDaggerMediaPresenter(instance, DoubleCheck.lazy(mediaPresenterProvider));
      return instance;
    }
  }

  // Privacy-policy builder, seed check only.
  private final class PrivacyPolicyFragmentSubcomponentBuilder extends FragmentModule_ProvidePrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.Builder {
    private PrivacyPolicyFragment seedInstance;

    @Override
    public FragmentModule_ProvidePrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyPolicyFragment.class);
      return new PrivacyPolicyFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrivacyPolicyFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Privacy-policy component. Its presenter has no inputs, so the component keeps no fields.
  private final class PrivacyPolicyFragmentSubcomponentImpl implements FragmentModule_ProvidePrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent {
    private PrivacyPolicyFragmentSubcomponentImpl(
        PrivacyPolicyFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PrivacyPolicyFragment fragment) {
      injectPrivacyPolicyFragment(fragment);
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
      // Same pattern as terms of use: an input-free factory wrapped in a fresh `Lazy` per
      // injection.
      PrivacyPolicyFragment_MembersInjector.injectDaggerPrivacyPolicyPresenter(instance, DoubleCheck.lazy(PrivacyPolicyPresenter_Factory.create()));
      return instance;
    }
  }

  // History builder, seed check only, no modules.
  private final class HistoryFragmentSubcomponentBuilder extends FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent.Builder {
    private HistoryFragment seedInstance;

    @Override
    public FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HistoryFragment.class);
      return new HistoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // History component. Its presenter reads only preferences.
  private final class HistoryFragmentSubcomponentImpl implements FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent {
    private HistoryPresenter_Factory historyPresenterProvider;

    private HistoryFragmentSubcomponentImpl(HistoryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryFragmentSubcomponentBuilder builder) {
      // The history presenter receives just the shared preference manager, no interactor.
      this.historyPresenterProvider = HistoryPresenter_Factory.create(providePreferenceManagerProvider);
    }

    @Override
    public void inject(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      // One lazy history presenter per fragment instance.
      HistoryFragment_MembersInjector.injectDaggerHistoryPresenter(instance, DoubleCheck.lazy(historyPresenterProvider));
      return instance;
    }
  }

  // Favorites builder. The favorites interactor module is defaulted here.
  private final class FavoritesFragmentSubcomponentBuilder extends FragmentModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent.Builder {
    private FavoritesInteractorModule favoritesInteractorModule;

    private FavoritesFragment seedInstance;

    @Override
    public FragmentModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent build() {
      if (favoritesInteractorModule == null) {
        this.favoritesInteractorModule = new FavoritesInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, FavoritesFragment.class);
      return new FavoritesFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FavoritesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Favorites component wiring the favorites interactor into its presenter.
  private final class FavoritesFragmentSubcomponentImpl implements FragmentModule_ProvideFavoritesFragment.FavoritesFragmentSubcomponent {
    private FavoritesInteractor_Factory favoritesInteractorProvider;

    private FavoritesInteractorModule_ProvideFavoritesInteractorFactory provideFavoritesInteractorProvider;

    private FavoritesPresenter_Factory favoritesPresenterProvider;

    private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavoritesFragmentSubcomponentBuilder builder) {
      // Favorites interactor built from the API manager only.
      this.favoritesInteractorProvider = FavoritesInteractor_Factory.create(provideApiManagerProvider);
      this.provideFavoritesInteractorProvider = FavoritesInteractorModule_ProvideFavoritesInteractorFactory.create(builder.favoritesInteractorModule, favoritesInteractorProvider);
      // The favorites presenter takes only the module-wrapped interactor, no preferences or
      // router.
      this.favoritesPresenterProvider = FavoritesPresenter_Factory.create(provideFavoritesInteractorProvider);
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      // A lazy presenter per `FavoritesFragment`.
      FavoritesFragment_MembersInjector.injectDaggerFavoritesPresenter(instance, DoubleCheck.lazy(favoritesPresenterProvider));
      return instance;
    }
  }

  // Diary builder with diary, products and profile modules, all defaulted in `build()`.
  private final class DiaryFragmentSubcomponentBuilder extends FragmentModule_ProvideDiaryFragment.DiaryFragmentSubcomponent.Builder {
    private DiaryInteractorModule diaryInteractorModule;

    private ProductsInteractorModule productsInteractorModule;

    private ProfileInteractorModule profileInteractorModule;

    private DiaryFragment seedInstance;

    @Override
    public FragmentModule_ProvideDiaryFragment.DiaryFragmentSubcomponent build() {
      // Three independent defaults. None is read until the component's `initialize` runs.
      if (diaryInteractorModule == null) {
        this.diaryInteractorModule = new DiaryInteractorModule();
      }
      if (productsInteractorModule == null) {
        this.productsInteractorModule = new ProductsInteractorModule();
      }
      if (profileInteractorModule == null) {
        this.profileInteractorModule = new ProfileInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DiaryFragment.class);
      return new DiaryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiaryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Diary component. It has the widest presenter input set among the fragments apart from
  // diagnosis.
  private final class DiaryFragmentSubcomponentImpl implements FragmentModule_ProvideDiaryFragment.DiaryFragmentSubcomponent {
    private DiaryInteractor_Factory diaryInteractorProvider;

    private DiaryInteractorModule_ProvideDiaryInteractorFactory provideDiaryInteractorProvider;

    private ProductsInteractor_Factory productsInteractorProvider;

    private ProductsInteractorModule_ProvideProductsInteractorFactory provideProductsInteractorProvider;

    private ProfileInteractor_Factory profileInteractorProvider;

    private ProfileInteractorModule_ProvideProfileInteractorFactory provideProfileInteractorProvider;

    private DiaryPresenter_Factory diaryPresenterProvider;

    private DiaryFragmentSubcomponentImpl(DiaryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiaryFragmentSubcomponentBuilder builder) {
      // Diary interactor from the API manager.
      this.diaryInteractorProvider = DiaryInteractor_Factory.create(provideApiManagerProvider);
      this.provideDiaryInteractorProvider = DiaryInteractorModule_ProvideDiaryInteractorFactory.create(builder.diaryInteractorModule, diaryInteractorProvider);
      this.productsInteractorProvider = ProductsInteractor_Factory.create(provideApiManagerProvider);
      this.provideProductsInteractorProvider = ProductsInteractorModule_ProvideProductsInteractorFactory.create(builder.productsInteractorModule, productsInteractorProvider);
      // The profile interactor takes the API manager and preferences.
      this.profileInteractorProvider = ProfileInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideProfileInteractorProvider = ProfileInteractorModule_ProvideProfileInteractorFactory.create(builder.profileInteractorModule, profileInteractorProvider);
      // The diary presenter takes five inputs in this order: diary interactor, preferences,
      // products interactor, profile interactor, router.
      this.diaryPresenterProvider = DiaryPresenter_Factory.create(provideDiaryInteractorProvider, providePreferenceManagerProvider, provideProductsInteractorProvider, provideProfileInteractorProvider, provideRouterProvider);
    }

    @Override
    public void inject(DiaryFragment fragment) {
      injectDiaryFragment(fragment);
    }

    private DiaryFragment injectDiaryFragment(DiaryFragment instance) {
      // All five inputs are resolved when the `Lazy` is first read, not during injection.
      DiaryFragment_MembersInjector.injectDaggerDiaryPresenter(instance, DoubleCheck.lazy(diaryPresenterProvider));
      return instance;
    }
  }

  // Dialysis builder with profile, details and fragment modules. Its fragment module reads user
  // values from the seed.
  private final class DialysisFragmentSubcomponentBuilder extends FragmentModule_ProvideDialysisFragment.DialysisFragmentSubcomponent.Builder {
    private ProfileInteractorModule profileInteractorModule;

    private DetailsInteractorModule detailsInteractorModule;

    private DialysisFragmentModule dialysisFragmentModule;

    private DialysisFragment seedInstance;

    @Override
    public FragmentModule_ProvideDialysisFragment.DialysisFragmentSubcomponent build() {
      // Defaults are created here, so `initialize` can always pass a non-null module to each
      // factory.
      if (profileInteractorModule == null) {
        this.profileInteractorModule = new ProfileInteractorModule();
      }
      if (detailsInteractorModule == null) {
        this.detailsInteractorModule = new DetailsInteractorModule();
      }
      if (dialysisFragmentModule == null) {
        this.dialysisFragmentModule = new DialysisFragmentModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DialysisFragment.class);
      return new DialysisFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DialysisFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Dialysis component. Its presenter combines two interactors with a user id and user taken from
  // the seeded fragment.
  private final class DialysisFragmentSubcomponentImpl implements FragmentModule_ProvideDialysisFragment.DialysisFragmentSubcomponent {
    private ProfileInteractor_Factory profileInteractorProvider;

    private ProfileInteractorModule_ProvideProfileInteractorFactory provideProfileInteractorProvider;

    private DetailInteractor_Factory detailInteractorProvider;

    private DetailsInteractorModule_ProvideDetailsInteractorFactory provideDetailsInteractorProvider;

    /**
     * The seeded `DialysisFragment`, wrapped so the fragment module can read from it.
     */
    private Provider<DialysisFragment> seedInstanceProvider;

    private DialysisFragmentModule_ProvideUserIdFactory provideUserIdProvider;

    private DialysisFragmentModule_ProvideUserFactory provideUserProvider;

    private DialysisPresenter_Factory dialysisPresenterProvider;

    private DialysisFragmentSubcomponentImpl(DialysisFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DialysisFragmentSubcomponentBuilder builder) {
      this.profileInteractorProvider = ProfileInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideProfileInteractorProvider = ProfileInteractorModule_ProvideProfileInteractorFactory.create(builder.profileInteractorModule, profileInteractorProvider);
      this.detailInteractorProvider = DetailInteractor_Factory.create(provideApiManagerProvider);
      this.provideDetailsInteractorProvider = DetailsInteractorModule_ProvideDetailsInteractorFactory.create(builder.detailsInteractorModule, detailInteractorProvider);
      // Captured at build time, so the user values belong to this fragment instance.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // User id derived by the dialysis fragment module from the seed.
      this.provideUserIdProvider = DialysisFragmentModule_ProvideUserIdFactory.create(builder.dialysisFragmentModule, seedInstanceProvider);
      // The user object comes from the same seed through a separate module method.
      this.provideUserProvider = DialysisFragmentModule_ProvideUserFactory.create(builder.dialysisFragmentModule, seedInstanceProvider);
      // Profile interactor, details interactor, user id and user are passed in that order.
      this.dialysisPresenterProvider = DialysisPresenter_Factory.create(provideProfileInteractorProvider, provideDetailsInteractorProvider, provideUserIdProvider, provideUserProvider);
    }

    @Override
    public void inject(DialysisFragment fragment) {
      injectDialysisFragment(fragment);
    }

    private DialysisFragment injectDialysisFragment(DialysisFragment instance) {
      // User values are read from the seed when the lazy presenter is first created.
      DialysisFragment_MembersInjector.injectDaggerDialysisPresenter(instance, DoubleCheck.lazy(dialysisPresenterProvider));
      return instance;
    }
  }

  // Diagnosis builder with details, profile and fragment modules, mirroring dialysis.
  private final class DiagnosisFragmentSubcomponentBuilder extends FragmentModule_ProvideDiagnosisFragment.DiagnosisFragmentSubcomponent.Builder {
    private DetailsInteractorModule detailsInteractorModule;

    private ProfileInteractorModule profileInteractorModule;

    private DiagnosisFragmentModule diagnosisFragmentModule;

    private DiagnosisFragment seedInstance;

    @Override
    public FragmentModule_ProvideDiagnosisFragment.DiagnosisFragmentSubcomponent build() {
      // Each module defaults independently before the seed check.
      if (detailsInteractorModule == null) {
        this.detailsInteractorModule = new DetailsInteractorModule();
      }
      if (profileInteractorModule == null) {
        this.profileInteractorModule = new ProfileInteractorModule();
      }
      if (diagnosisFragmentModule == null) {
        this.diagnosisFragmentModule = new DiagnosisFragmentModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DiagnosisFragment.class);
      return new DiagnosisFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiagnosisFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Diagnosis component. Its presenter has the most inputs of any here: six.
  private final class DiagnosisFragmentSubcomponentImpl implements FragmentModule_ProvideDiagnosisFragment.DiagnosisFragmentSubcomponent {
    private DetailInteractor_Factory detailInteractorProvider;

    private DetailsInteractorModule_ProvideDetailsInteractorFactory provideDetailsInteractorProvider;

    private ProfileInteractor_Factory profileInteractorProvider;

    private ProfileInteractorModule_ProvideProfileInteractorFactory provideProfileInteractorProvider;

    private Provider<DiagnosisFragment> seedInstanceProvider;

    private DiagnosisFragmentModule_ProvideUserIdFactory provideUserIdProvider;

    private DiagnosisFragmentModule_ProvideUserFactory provideUserProvider;

    private DiagnosisPresenter_Factory diagnosisPresenterProvider;

    private DiagnosisFragmentSubcomponentImpl(DiagnosisFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiagnosisFragmentSubcomponentBuilder builder) {
      this.detailInteractorProvider = DetailInteractor_Factory.create(provideApiManagerProvider);
      this.provideDetailsInteractorProvider = DetailsInteractorModule_ProvideDetailsInteractorFactory.create(builder.detailsInteractorModule, detailInteractorProvider);
      this.profileInteractorProvider = ProfileInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideProfileInteractorProvider = ProfileInteractorModule_ProvideProfileInteractorFactory.create(builder.profileInteractorModule, profileInteractorProvider);
      // Seed captured for the user id and user bindings.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideUserIdProvider = DiagnosisFragmentModule_ProvideUserIdFactory.create(builder.diagnosisFragmentModule, seedInstanceProvider);
      // The user object is derived from the seed through the diagnosis fragment module.
      this.provideUserProvider = DiagnosisFragmentModule_ProvideUserFactory.create(builder.diagnosisFragmentModule, seedInstanceProvider);
      // Details interactor, profile interactor, validation messages, user id, user and router, in
      // that order. It is the only fragment presenter needing both validation and navigation
      // together with user data.
      this.diagnosisPresenterProvider = DiagnosisPresenter_Factory.create(provideDetailsInteractorProvider, provideProfileInteractorProvider, provideValidationMessagesProvider, provideUserIdProvider, provideUserProvider, provideRouterProvider);
    }

    @Override
    public void inject(DiagnosisFragment fragment) {
      injectDiagnosisFragment(fragment);
    }

    private DiagnosisFragment injectDiagnosisFragment(DiagnosisFragment instance) {
      // The six-input presenter is built only when first read through the `Lazy`.
      DiagnosisFragment_MembersInjector.injectDaggerDiagnosisPresenter(instance, DoubleCheck.lazy(diagnosisPresenterProvider));
      return instance;
    }
  }

  // Sign-up builder. Its module type is spelled `AuthInteractorMudule`, and that exact name is
  // what the factories below reference.
  private final class AuthSignUpFragmentSubcomponentBuilder extends FragmentModule_ProvideAuthSignUpFragment.AuthSignUpFragmentSubcomponent.Builder {
    private AuthInteractorMudule authInteractorMudule;

    private AuthSignUpFragment seedInstance;

    @Override
    public FragmentModule_ProvideAuthSignUpFragment.AuthSignUpFragmentSubcomponent build() {
      // A default auth module is created when none was set, which is always the case here.
      if (authInteractorMudule == null) {
        this.authInteractorMudule = new AuthInteractorMudule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AuthSignUpFragment.class);
      return new AuthSignUpFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthSignUpFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Sign-up component wiring validation messages and the auth interactor.
  private final class AuthSignUpFragmentSubcomponentImpl implements FragmentModule_ProvideAuthSignUpFragment.AuthSignUpFragmentSubcomponent {
    private AuthInteractor_Factory authInteractorProvider;

    private AuthInteractorMudule_ProvideAuthInteractorFactory provideAuthInteractorProvider;

    private AuthSignUpPresenter_Factory authSignUpPresenterProvider;

    private AuthSignUpFragmentSubcomponentImpl(AuthSignUpFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthSignUpFragmentSubcomponentBuilder builder) {
      // The auth interactor takes the API manager and preferences.
      this.authInteractorProvider = AuthInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideAuthInteractorProvider = AuthInteractorMudule_ProvideAuthInteractorFactory.create(builder.authInteractorMudule, authInteractorProvider);
      // The sign-up presenter needs validation messages and the auth interactor. It does not
      // receive the shared router from this component.
      this.authSignUpPresenterProvider = AuthSignUpPresenter_Factory.create(provideValidationMessagesProvider, provideAuthInteractorProvider);
    }

    @Override
    public void inject(AuthSignUpFragment fragment) {
      injectAuthSignUpFragment(fragment);
    }

    private AuthSignUpFragment injectAuthSignUpFragment(AuthSignUpFragment instance) {
      // One lazy sign-up presenter per fragment instance.
      AuthSignUpFragment_MembersInjector.injectDaggerAuthSignUpPresenter(instance, DoubleCheck.lazy(authSignUpPresenterProvider));
      return instance;
    }
  }

  // Sign-in builder. It uses the same auth module type as sign-up.
  private final class AuthSignInFragmentSubcomponentBuilder extends FragmentModule_ProvideAuthSignInFragment.AuthSignInFragmentSubcomponent.Builder {
    private AuthInteractorMudule authInteractorMudule;

    private AuthSignInFragment seedInstance;

    @Override
    public FragmentModule_ProvideAuthSignInFragment.AuthSignInFragmentSubcomponent build() {
      if (authInteractorMudule == null) {
        this.authInteractorMudule = new AuthInteractorMudule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AuthSignInFragment.class);
      return new AuthSignInFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthSignInFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Sign-in component, wired identically to sign-up but with its own factories.
  private final class AuthSignInFragmentSubcomponentImpl implements FragmentModule_ProvideAuthSignInFragment.AuthSignInFragmentSubcomponent {
    private AuthInteractor_Factory authInteractorProvider;

    private AuthInteractorMudule_ProvideAuthInteractorFactory provideAuthInteractorProvider;

    private AuthSignInPresenter_Factory authSignInPresenterProvider;

    private AuthSignInFragmentSubcomponentImpl(AuthSignInFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthSignInFragmentSubcomponentBuilder builder) {
      // A separate auth interactor factory from sign-up's.
      this.authInteractorProvider = AuthInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideAuthInteractorProvider = AuthInteractorMudule_ProvideAuthInteractorFactory.create(builder.authInteractorMudule, authInteractorProvider);
      // Validation messages and the auth interactor feed the sign-in presenter.
      this.authSignInPresenterProvider = AuthSignInPresenter_Factory.create(provideValidationMessagesProvider, provideAuthInteractorProvider);
    }

    @Override
    public void inject(AuthSignInFragment fragment) {
      injectAuthSignInFragment(fragment);
    }

    private AuthSignInFragment injectAuthSignInFragment(AuthSignInFragment instance) {
      // The sign-in presenter is created lazily.
      AuthSignInFragment_MembersInjector.injectDaggerAuthSignInPresenter(instance, DoubleCheck.lazy(authSignInPresenterProvider));
      return instance;
    }
  }

  // Product activity builder, seed check only, no modules.
  private final class ProductActivitySubcomponentBuilder extends ActivityModule_ProvideProductActivity.ProductActivitySubcomponent.Builder {
    private ProductActivity seedInstance;

    @Override
    public ActivityModule_ProvideProductActivity.ProductActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ProductActivity.class);
      return new ProductActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Product activity component. Only the base activity presenter needs wiring here, since its
  // screen presenter has no inputs.
  private final class ProductActivitySubcomponentImpl implements ActivityModule_ProvideProductActivity.ProductActivitySubcomponent {
    private BaseActivityPresenter_Factory baseActivityPresenterProvider;

    private ProductActivitySubcomponentImpl(ProductActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductActivitySubcomponentBuilder builder) {
      // Every activity component builds its base presenter the same way: the root's logout
      // interactor plus preferences.
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideLogoutInteractorProvider, providePreferenceManagerProvider);
    }

    @Override
    public void inject(ProductActivity activity) {
      injectProductActivity(activity);
    }

    private ProductActivity injectProductActivity(ProductActivity instance) {
      // The first five steps are shared by all six activity components: base presenter, navigator
      // holder, router, then both fragment injectors.
      BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(baseActivityPresenterProvider));
      // Navigator holder and router come from root singletons, so all activities share them.
      NavigableActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      NavigableActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      // Each activity receives new androidx and framework fragment injectors built over the full
      // class map.
      NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      NavigableActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The product presenter factory has no inputs and is wrapped in a fresh `Lazy`.
      ProductActivity_MembersInjector.injectDaggerProductPresenter(instance, DoubleCheck.lazy(ProductPresenter_Factory.create()));
      return instance;
    }
  }

  // Details activity builder, seed check only.
  private final class DetailsActivitySubcomponentBuilder extends ActivityModule_ProvideDetailsActivity.DetailsActivitySubcomponent.Builder {
    private DetailsActivity seedInstance;

    @Override
    public ActivityModule_ProvideDetailsActivity.DetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DetailsActivity.class);
      return new DetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Details activity component, wired like the product activity.
  private final class DetailsActivitySubcomponentImpl implements ActivityModule_ProvideDetailsActivity.DetailsActivitySubcomponent {
    private BaseActivityPresenter_Factory baseActivityPresenterProvider;

    private DetailsActivitySubcomponentImpl(DetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DetailsActivitySubcomponentBuilder builder) {
      // Base presenter from the root logout interactor and preferences.
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideLogoutInteractorProvider, providePreferenceManagerProvider);
    }

    @Override
    public void inject(DetailsActivity activity) {
      injectDetailsActivity(activity);
    }

    private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
      BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(baseActivityPresenterProvider));
      NavigableActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      NavigableActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      NavigableActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The details presenter has no inputs, just like the product presenter.
      DetailsActivity_MembersInjector.injectDaggerDetailsPresenter(instance, DoubleCheck.lazy(DetailsPresenter_Factory.create()));
      return instance;
    }
  }

  // Root activity builder. It carries the settings interactor module, defaulted when unset.
  private final class RootActivitySubcomponentBuilder extends ActivityModule_ProvideForgotRootActivity.RootActivitySubcomponent.Builder {
    private SettingsInteractorModule settingsInteractorModule;

    private RootActivity seedInstance;

    @Override
    public ActivityModule_ProvideForgotRootActivity.RootActivitySubcomponent build() {
      // The root activity's default settings module, separate from the settings fragment's own.
      if (settingsInteractorModule == null) {
        this.settingsInteractorModule = new SettingsInteractorModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, RootActivity.class);
      return new RootActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RootActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Root activity component. It wires a base presenter and a root presenter that also uses
  // settings, logout and the router.
  private final class RootActivitySubcomponentImpl implements ActivityModule_ProvideForgotRootActivity.RootActivitySubcomponent {
    private BaseActivityPresenter_Factory baseActivityPresenterProvider;

    private SettingsInteractor_Factory settingsInteractorProvider;

    private SettingsInteractorModule_ProvideSettingsInteractorFactory provideSettingsInteractorProvider;

    private RootPresenter_Factory rootPresenterProvider;

    private RootActivitySubcomponentImpl(RootActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RootActivitySubcomponentBuilder builder) {
      // The base presenter, as in every activity.
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideLogoutInteractorProvider, providePreferenceManagerProvider);
      this.settingsInteractorProvider = SettingsInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideSettingsInteractorProvider = SettingsInteractorModule_ProvideSettingsInteractorFactory.create(builder.settingsInteractorModule, settingsInteractorProvider);
      // The root presenter takes preferences, the settings interactor, the root logout wrapper and
      // the router, in that order.
      this.rootPresenterProvider = RootPresenter_Factory.create(providePreferenceManagerProvider, provideSettingsInteractorProvider, provideLogoutInteractorProvider, provideRouterProvider);
    }

    @Override
    public void inject(RootActivity activity) {
      injectRootActivity(activity);
    }

    private RootActivity injectRootActivity(RootActivity instance) {
      // Shared navigable-activity injections first, then the root-specific members.
      BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(baseActivityPresenterProvider));
      NavigableActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      NavigableActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      NavigableActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The root activity also gets the cached preference manager eagerly.
      RootActivity_MembersInjector.injectPreferencesManager(instance, providePreferenceManagerProvider.get());
      // A lazy root presenter. Its interactors are created on first use.
      RootActivity_MembersInjector.injectDaggerRootPresenter(instance, DoubleCheck.lazy(rootPresenterProvider));
      return instance;
    }
  }

  // Forgot-password builder. The auth module is defaulted here.
  private final class ForgotPasswordActivitySubcomponentBuilder extends ActivityModule_ProvideForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Builder {
    private AuthInteractorMudule authInteractorMudule;

    private ForgotPasswordActivity seedInstance;

    @Override
    public ActivityModule_ProvideForgotPasswordActivity.ForgotPasswordActivitySubcomponent build() {
      // A default auth module is used for this activity's auth interactor.
      if (authInteractorMudule == null) {
        this.authInteractorMudule = new AuthInteractorMudule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ForgotPasswordActivity.class);
      return new ForgotPasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForgotPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Forgot-password component. It holds the base presenter plus an auth-backed presenter.
  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityModule_ProvideForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private BaseActivityPresenter_Factory baseActivityPresenterProvider;

    private AuthInteractor_Factory authInteractorProvider;

    private AuthInteractorMudule_ProvideAuthInteractorFactory provideAuthInteractorProvider;

    private ForgotPasswordPresenter_Factory forgotPasswordPresenterProvider;

    private ForgotPasswordActivitySubcomponentImpl(
        ForgotPasswordActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgotPasswordActivitySubcomponentBuilder builder) {
      // Same base presenter recipe as every activity.
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideLogoutInteractorProvider, providePreferenceManagerProvider);
      this.authInteractorProvider = AuthInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideAuthInteractorProvider = AuthInteractorMudule_ProvideAuthInteractorFactory.create(builder.authInteractorMudule, authInteractorProvider);
      // The forgot-password presenter takes validation messages and the auth interactor.
      this.forgotPasswordPresenterProvider = ForgotPasswordPresenter_Factory.create(provideValidationMessagesProvider, provideAuthInteractorProvider);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(baseActivityPresenterProvider));
      NavigableActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      NavigableActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      NavigableActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The screen-specific lazy presenter comes after the shared activity members.
      ForgotPasswordActivity_MembersInjector.injectDaggerForgotPasswordPresenter(instance, DoubleCheck.lazy(forgotPasswordPresenterProvider));
      return instance;
    }
  }

  // Auth activity builder. The auth module is defaulted here.
  private final class AuthActivitySubcomponentBuilder extends ActivityModule_ProvideAuthActivity.AuthActivitySubcomponent.Builder {
    private AuthInteractorMudule authInteractorMudule;

    private AuthActivity seedInstance;

    @Override
    public ActivityModule_ProvideAuthActivity.AuthActivitySubcomponent build() {
      if (authInteractorMudule == null) {
        this.authInteractorMudule = new AuthInteractorMudule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AuthActivity.class);
      return new AuthActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Auth activity component with four presenters: base, auth, Facebook and Google.
  private final class AuthActivitySubcomponentImpl implements ActivityModule_ProvideAuthActivity.AuthActivitySubcomponent {
    private BaseActivityPresenter_Factory baseActivityPresenterProvider;

    private AuthInteractor_Factory authInteractorProvider;

    private AuthInteractorMudule_ProvideAuthInteractorFactory provideAuthInteractorProvider;

    private AuthPresenter_Factory authPresenterProvider;

    private GooglePresenter_Factory googlePresenterProvider;

    private AuthActivitySubcomponentImpl(AuthActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthActivitySubcomponentBuilder builder) {
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideLogoutInteractorProvider, providePreferenceManagerProvider);
      // The auth interactor takes the API manager and preferences.
      this.authInteractorProvider = AuthInteractor_Factory.create(provideApiManagerProvider, providePreferenceManagerProvider);
      this.provideAuthInteractorProvider = AuthInteractorMudule_ProvideAuthInteractorFactory.create(builder.authInteractorMudule, authInteractorProvider);
      // The auth presenter takes only the auth interactor.
      this.authPresenterProvider = AuthPresenter_Factory.create(provideAuthInteractorProvider);
      // The Google presenter needs only the application context.
      this.googlePresenterProvider = GooglePresenter_Factory.create(provideApplicationContextProvider);
    }

    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    private AuthActivity injectAuthActivity(AuthActivity instance) {
      // The shared activity injections run first, then the auth-specific members below.
      BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(baseActivityPresenterProvider));
      NavigableActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      NavigableActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      NavigableActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AuthActivity_MembersInjector.injectDaggerAuthPresenter(instance, DoubleCheck.lazy(authPresenterProvider));
      // The Facebook presenter factory has no inputs and is wrapped in a new `Lazy`.
      AuthActivity_MembersInjector.injectDaggerFacebookPresenter(instance, DoubleCheck.lazy(FacebookPresenter_Factory.create()));
      // A lazy Google presenter built from the context at first use.
      AuthActivity_MembersInjector.injectDaggerGooglePresenter(instance, DoubleCheck.lazy(googlePresenterProvider));
      // Preferences are injected eagerly into the auth activity.
      AuthActivity_MembersInjector.injectPreferencesManager(instance, providePreferenceManagerProvider.get());
      return instance;
    }
  }

  // Splash builder, seed check only.
  private final class SplashActivitySubcomponentBuilder extends ActivityModule_ProvideSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityModule_ProvideSplashActivity.SplashActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Splash component. It wires the base presenter and a splash presenter that navigates.
  private final class SplashActivitySubcomponentImpl implements ActivityModule_ProvideSplashActivity.SplashActivitySubcomponent {
    private BaseActivityPresenter_Factory baseActivityPresenterProvider;

    private SplashPresenter_Factory splashPresenterProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideLogoutInteractorProvider, providePreferenceManagerProvider);
      // The splash presenter takes the router and preferences, in that order.
      this.splashPresenterProvider = SplashPresenter_Factory.create(provideRouterProvider, providePreferenceManagerProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The shared activity injections come before the splash-specific presenter.
      BaseComponentActivity_MembersInjector.injectDaggerBaseActivityPresenter(instance, DoubleCheck.lazy(baseActivityPresenterProvider));
      NavigableActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
      NavigableActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      NavigableActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      NavigableActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The splash presenter is built lazily, on first use.
      SplashActivity_MembersInjector.injectDaggerSplashPresenter(instance, DoubleCheck.lazy(splashPresenterProvider));
      return instance;
    }
  }
}
