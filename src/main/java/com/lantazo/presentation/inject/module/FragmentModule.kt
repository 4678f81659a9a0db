/*
 * Registers the fragments and dialog fragments listed here with dagger-android: each abstract
 * method marked @ContributesAndroidInjector makes Dagger generate a subcomponent and an injector
 * factory keyed by the fragment class it returns. The modules named in an annotation are installed
 * only in that fragment's subcomponent. A fragment can therefore inject the interactors listed on
 * its own method, plus whatever the parent component already binds. Methods with no modules give
 * their fragment only the parent's bindings. The class is never called at runtime; it exists only
 * to drive code generation.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.presentation.inject.module.view.fragment.DiagnosisFragmentModule
import com.lantazo.presentation.inject.module.view.fragment.DialysisFragmentModule
import com.lantazo.presentation.inject.module.view.fragment.ProductInfoFragmentModule
import com.lantazo.presentation.inject.module.view.fragment.ProductNutritionFragmentModule
import com.lantazo.presentation.ui.fragment.about.AboutFragment
import com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment
import com.lantazo.presentation.ui.fragment.auth.signup.AuthSignUpFragment
import com.lantazo.presentation.ui.fragment.changemail.ChangeEmailFragment
import com.lantazo.presentation.ui.fragment.changepass.ChangePasswordFragment
import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment
import com.lantazo.presentation.ui.fragment.details.dialysis.DialysisFragment
import com.lantazo.presentation.ui.fragment.dialog.AvatarSelectDialogFragment
import com.lantazo.presentation.ui.fragment.dialog.DialysisDialogFragment
import com.lantazo.presentation.ui.fragment.dialog.HeightSelectDialogFragment
import com.lantazo.presentation.ui.fragment.dialog.UnitSelectDialogFragment
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.disclaimer.PrivacySettingsFragment
import com.lantazo.presentation.ui.fragment.favorites.FavoritesFragment
import com.lantazo.presentation.ui.fragment.history.HistoryFragment
import com.lantazo.presentation.ui.fragment.privacy.PrivacyPolicyFragment
import com.lantazo.presentation.ui.fragment.product.add.ProductAddFragment
import com.lantazo.presentation.ui.fragment.product.add.ProductPhotoDialogFragment
import com.lantazo.presentation.ui.fragment.product.info.ProductInfoFragment
import com.lantazo.presentation.ui.fragment.product.nutrition.ProductNutritionFragment
import com.lantazo.presentation.ui.fragment.profile.details.DialysisProfileFragment
import com.lantazo.presentation.ui.fragment.profile.show.ProfileFragment
import com.lantazo.presentation.ui.fragment.profile.update.ProfileUpdateFragment
import com.lantazo.presentation.ui.fragment.rate.RateDialogFragment
import com.lantazo.presentation.ui.fragment.root.DiariesContainerFragment
import com.lantazo.presentation.ui.fragment.root.ProfileContainerFragment
import com.lantazo.presentation.ui.fragment.root.ScannerContainerFragment
import com.lantazo.presentation.ui.fragment.root.SettingsContainerFragment
import com.lantazo.presentation.ui.fragment.scanner.ScannerFragment
import com.lantazo.presentation.ui.fragment.search.ProductNotFoundDialogFragment
import com.lantazo.presentation.ui.fragment.search.SearchFragment
import com.lantazo.presentation.ui.fragment.settings.SettingsFragment
import com.lantazo.presentation.ui.fragment.terms.TermsSettingsFragment
import com.lantazo.presentation.ui.fragment.terms.TermsUseFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract and never instantiated; the parent component must include this module, or none of the
 * generated injector factories are bound.
 */
@Module
abstract class FragmentModule {

    /**
     * The sign-in and sign-up fragments both install AuthInteractorMudule. Each method gets its
     * own subcomponent, so repeating a module across methods causes no duplicate-binding conflict.
     */
    @ContributesAndroidInjector(modules = [AuthInteractorMudule::class])
    abstract fun provideAuthSignInFragment(): AuthSignInFragment

    @ContributesAndroidInjector(modules = [AuthInteractorMudule::class])
    abstract fun provideAuthSignUpFragment(): AuthSignUpFragment

    /**
     * Container fragments install no modules, so they can inject an interactor only if the parent
     * component binds it.
     */
    @ContributesAndroidInjector
    abstract fun provideDiariesContainerFragment(): DiariesContainerFragment

    /**
     * DiaryFragment installs three interactor modules. If one is dropped and the fragment injects
     * the matching interface, the build fails at compile time unless the parent binds that
     * interface.
     */
    @ContributesAndroidInjector(modules = [DiaryInteractorModule::class, ProductsInteractorModule::class, ProfileInteractorModule::class])
    abstract fun provideDiaryFragment(): DiaryFragment

    @ContributesAndroidInjector(modules = [ProductsInteractorModule::class])
    abstract fun provideSearchFragment(): SearchFragment

    @ContributesAndroidInjector(modules = [ProductsInteractorModule::class])
    abstract fun provideProductAddFragment(): ProductAddFragment

    @ContributesAndroidInjector
    abstract fun provideProductPhotoDialogFragment(): ProductPhotoDialogFragment

    @ContributesAndroidInjector
    abstract fun provideProductNotFoundDialogFragment(): ProductNotFoundDialogFragment

    @ContributesAndroidInjector
    abstract fun provideScannerContainerFragment(): ScannerContainerFragment

    @ContributesAndroidInjector(modules = [ProductsInteractorModule::class])
    abstract fun provideScannerFragment(): ScannerFragment

    /**
     * Combines the shared interactor modules with ProductInfoFragmentModule, which no other method
     * here installs, so its bindings reach only this fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = [ProductsInteractorModule::class, FavoritesInteractorModule::class, DiaryInteractorModule::class, ProductInfoFragmentModule::class])
    abstract fun provideProductInfoFragment(): ProductInfoFragment

    @ContributesAndroidInjector
    abstract fun provideSettingsContainerFragment(): SettingsContainerFragment

    /**
     * In this class only the settings fragment installs LogoutInteractorModule, so
     * ILogoutInteractor is injectable here and in no other fragment listed, barring a parent
     * binding.
     */
    @ContributesAndroidInjector(modules = [SettingsInteractorModule::class, LogoutInteractorModule::class])
    abstract fun provideSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun provideAboutFragment(): AboutFragment

    @ContributesAndroidInjector(modules = [FavoritesInteractorModule::class, ProductsInteractorModule::class])
    abstract fun provideFavoritesFragment(): FavoritesFragment

    @ContributesAndroidInjector(modules = [ProductsInteractorModule::class])
    abstract fun provideHistoryFragment(): HistoryFragment

    @ContributesAndroidInjector
    abstract fun provideProfileContainerFragment(): ProfileContainerFragment

    @ContributesAndroidInjector
    abstract fun provideTermsUseFragment(): TermsUseFragment

    @ContributesAndroidInjector
    abstract fun providePrivacyPolicyFragment(): PrivacyPolicyFragment

    @ContributesAndroidInjector
    abstract fun provideTermsSettingsFragment(): TermsSettingsFragment

    @ContributesAndroidInjector
    abstract fun providePrivacySettingsFragment(): PrivacySettingsFragment

    /**
     * The diagnosis and dialysis fragments share the details and profile interactor modules, but
     * each adds its own fragment-specific module.
     */
    @ContributesAndroidInjector(modules = [DetailsInteractorModule::class, ProfileInteractorModule::class, DiagnosisFragmentModule::class])
    abstract fun provideDiagnosisFragment(): DiagnosisFragment

    @ContributesAndroidInjector(modules = [DetailsInteractorModule::class, ProfileInteractorModule::class, DialysisFragmentModule::class])
    abstract fun provideDialysisFragment(): DialysisFragment

    /**
     * The nutrition fragment pairs the diary and product interactors with its own
     * ProductNutritionFragmentModule.
     */
    @ContributesAndroidInjector(modules = [DiaryInteractorModule::class, ProductsInteractorModule::class, ProductNutritionFragmentModule::class])
    abstract fun provideProductNutritionFragment(): ProductNutritionFragment

    @ContributesAndroidInjector
    abstract fun provideRateDialogFragment(): RateDialogFragment

    @ContributesAndroidInjector
    abstract fun provideAvatarSelectDialogFragment(): AvatarSelectDialogFragment

    @ContributesAndroidInjector(modules = [ProfileInteractorModule::class])
    abstract fun provideProfileFragment(): ProfileFragment

    /**
     * Profile update installs both the profile and details interactor modules, unlike the other
     * profile screens, which install ProfileInteractorModule alone.
     */
    @ContributesAndroidInjector(modules = [ProfileInteractorModule::class, DetailsInteractorModule::class])
    abstract fun provideProfileUpdateFragment(): ProfileUpdateFragment

    @ContributesAndroidInjector(modules = [ProfileInteractorModule::class])
    abstract fun provideChangePasswordFragment(): ChangePasswordFragment

    @ContributesAndroidInjector(modules = [ProfileInteractorModule::class])
    abstract fun provideChangeEmailFragment(): ChangeEmailFragment

    @ContributesAndroidInjector
    abstract fun provideUnitSelectDialogFragment(): UnitSelectDialogFragment

    @ContributesAndroidInjector
    abstract fun provideHeightSelectDialogFragment(): HeightSelectDialogFragment

    /**
     * DialysisProfileFragment installs only DetailsInteractorModule, not the profile module that
     * the neighbouring profile screens use.
     */
    @ContributesAndroidInjector(modules = [DetailsInteractorModule::class])
    abstract fun provideDialysisProfileFragment(): DialysisProfileFragment

    /**
     * A dialog fragment with no modules still needs an entry here if it requests injection;
     * otherwise dagger-android has no factory registered for its class.
     */
    @ContributesAndroidInjector
    abstract fun provideDialysisDialogFragment(): DialysisDialogFragment
}
