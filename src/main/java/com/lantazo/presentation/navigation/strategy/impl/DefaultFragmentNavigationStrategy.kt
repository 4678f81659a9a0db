/*
 * Builds a fresh Fragment for each FragmentScreen it recognises and returns it unattached. Placing
 * it is left to whoever calls createFragment. Screens that carry fields pass them through
 * withArguments as string-keyed pairs, so each target fragment has to read the very same key
 * strings; screens with no fields map to a bare constructor. The four container screens (profile,
 * diaries, scanner and settings) each forward their nested routeScreen under ROUTE_SCREEN, and the
 * profile container also passes IS_PROFILE_FINISHED. Unlike the activity and dialog strategies,
 * this class holds no activity reference and is not open.
 */
package com.lantazo.presentation.navigation.strategy.impl

import androidx.fragment.app.Fragment

import com.lantazo.presentation.navigation.screens.AboutScreen
import com.lantazo.presentation.navigation.screens.ChangeEmailScreen
import com.lantazo.presentation.navigation.screens.ChangePasswordScreen
import com.lantazo.presentation.navigation.screens.DiagnosisScreen
import com.lantazo.presentation.navigation.screens.DialysisScreen
import com.lantazo.presentation.navigation.screens.DiariesContainerScreen
import com.lantazo.presentation.navigation.screens.DiariesScreen
import com.lantazo.presentation.navigation.screens.FavoritesScreen
import com.lantazo.presentation.navigation.screens.FragmentScreen
import com.lantazo.presentation.navigation.screens.ManualSearchScreen
import com.lantazo.presentation.navigation.screens.PrivacyPolicyScreen
import com.lantazo.presentation.navigation.screens.PrivacySettingsScreen
import com.lantazo.presentation.navigation.screens.ProductAddScreen
import com.lantazo.presentation.navigation.screens.ProductInfoScreen
import com.lantazo.presentation.navigation.screens.ProductNutritionsScreen
import com.lantazo.presentation.navigation.screens.ProfileContainerScreen
import com.lantazo.presentation.navigation.screens.ProfileDialysisScreen
import com.lantazo.presentation.navigation.screens.ProfileEditScreen
import com.lantazo.presentation.navigation.screens.ProfileInfoScreen
import com.lantazo.presentation.navigation.screens.RecentScansScreen
import com.lantazo.presentation.navigation.screens.ScannerContainerScreen
import com.lantazo.presentation.navigation.screens.ScannerScreen
import com.lantazo.presentation.navigation.screens.SettingsContainerScreen
import com.lantazo.presentation.navigation.screens.SettingsScreen
import com.lantazo.presentation.navigation.screens.SignInScreen
import com.lantazo.presentation.navigation.screens.SignUpScreen
import com.lantazo.presentation.navigation.screens.TermsSettingsScreen
import com.lantazo.presentation.navigation.screens.TermsUseScreen
import com.lantazo.presentation.navigation.strategy.IFragmentNavigationStrategy
import com.lantazo.presentation.ui.fragment.about.AboutFragment
import com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment
import com.lantazo.presentation.ui.fragment.auth.signup.AuthSignUpFragment
import com.lantazo.presentation.ui.fragment.changemail.ChangeEmailFragment
import com.lantazo.presentation.ui.fragment.changepass.ChangePasswordFragment
import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment
import com.lantazo.presentation.ui.fragment.details.dialysis.DialysisFragment
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.disclaimer.PrivacySettingsFragment
import com.lantazo.presentation.ui.fragment.favorites.FavoritesFragment
import com.lantazo.presentation.ui.fragment.history.HistoryFragment
import com.lantazo.presentation.ui.fragment.privacy.PrivacyPolicyFragment
import com.lantazo.presentation.ui.fragment.product.add.ProductAddFragment
import com.lantazo.presentation.ui.fragment.product.info.ProductInfoFragment
import com.lantazo.presentation.ui.fragment.product.nutrition.ProductNutritionFragment
import com.lantazo.presentation.ui.fragment.profile.details.DialysisProfileFragment
import com.lantazo.presentation.ui.fragment.profile.show.ProfileFragment
import com.lantazo.presentation.ui.fragment.profile.update.ProfileUpdateFragment
import com.lantazo.presentation.ui.fragment.root.DiariesContainerFragment
import com.lantazo.presentation.ui.fragment.root.ProfileContainerFragment
import com.lantazo.presentation.ui.fragment.root.ScannerContainerFragment
import com.lantazo.presentation.ui.fragment.root.SettingsContainerFragment
import com.lantazo.presentation.ui.fragment.scanner.ScannerFragment
import com.lantazo.presentation.ui.fragment.search.SearchFragment
import com.lantazo.presentation.ui.fragment.settings.SettingsFragment
import com.lantazo.presentation.ui.fragment.terms.TermsSettingsFragment
import com.lantazo.presentation.ui.fragment.terms.TermsUseFragment
import com.lantazo.presentation.util.ext.withArguments

/**
 * The class has no fields, so one instance can serve any number of calls, and each matched screen
 * gets a newly constructed fragment.
 */
class DefaultFragmentNavigationStrategy : IFragmentNavigationStrategy {

    /**
     * Dispatch is by runtime type only; the screenKey strings play no part here. Several targets
     * are named differently from their screens: RecentScansScreen builds HistoryFragment,
     * ManualSearchScreen builds SearchFragment, ProfileInfoScreen builds ProfileFragment,
     * ProfileEditScreen builds ProfileUpdateFragment, ProfileDialysisScreen builds
     * DialysisProfileFragment and DiariesScreen builds DiaryFragment. DialysisScreen sends four
     * values (NAME, DIAGNOSIS, USER_ID, USER), and ProductAddScreen sends its barcode under
     * BARCODE.
     */
    override fun createFragment(screen: FragmentScreen): Fragment? {
        // The else branch makes any unlisted FragmentScreen return null rather than throw. Worked
        // case: SettingsContainerScreen() with its default routeScreen yields a
        // SettingsContainerFragment whose ROUTE_SCREEN pair holds null.
        // SettingsContainerScreen(SettingsScreen()) forwards that SettingsScreen object under the
        // same key. Likewise, SignUpScreen(null) still attaches an EMAIL pair, only with a null
        // value.
        return when (screen) {
            is SignInScreen -> AuthSignInFragment()

            is SignUpScreen -> AuthSignUpFragment().withArguments(
                "EMAIL" to screen.email
            )

            is DiagnosisScreen -> DiagnosisFragment().withArguments(
                "USER_Id" to screen.userId,
                "USER" to screen.user
            )

            is DialysisScreen -> DialysisFragment().withArguments(
                "NAME" to screen.name,
                "DIAGNOSIS" to screen.diagnosis,
                "USER_ID" to screen.userId,
                "USER" to screen.user
            )

            is ProfileContainerScreen -> ProfileContainerFragment().withArguments(
                "ROUTE_SCREEN" to screen.routeScreen,
                "IS_PROFILE_FINISHED" to screen.isProfileFinished
            )

            is DiariesContainerScreen -> DiariesContainerFragment().withArguments(
                "ROUTE_SCREEN" to screen.routeScreen
            )

            is ScannerContainerScreen -> ScannerContainerFragment().withArguments(
                "ROUTE_SCREEN" to screen.routeScreen
            )

            is SettingsContainerScreen -> SettingsContainerFragment().withArguments(
                "ROUTE_SCREEN" to screen.routeScreen
            )

            is ProductInfoScreen -> ProductInfoFragment().withArguments(
                "PRODUCT_ID" to screen.productId,
                "IS_SCAN_ROUTE" to screen.isScanRoute
            )

            is ProductNutritionsScreen -> ProductNutritionFragment().withArguments(
                "PRODUCT" to screen.product
            )

            is SettingsScreen -> SettingsFragment()

            is ChangeEmailScreen -> ChangeEmailFragment()

            is ScannerScreen -> ScannerFragment()

            is RecentScansScreen -> HistoryFragment()

            is ManualSearchScreen -> SearchFragment()

            is ProductAddScreen -> ProductAddFragment().withArguments(
                "BARCODE" to screen.barcode
            )

            is ProfileInfoScreen -> ProfileFragment()

            is ProfileEditScreen -> ProfileUpdateFragment().withArguments(
                "IS_PROFILE_FINISHED" to screen.isProfileFinished,
                "IS_FROM_ETHNICITY" to screen.isFromEthnicity
            )

            is ProfileDialysisScreen -> DialysisProfileFragment()

            is DiariesScreen -> DiaryFragment()

            is FavoritesScreen -> FavoritesFragment()

            is ChangePasswordScreen -> ChangePasswordFragment()

            is AboutScreen -> AboutFragment()

            is PrivacySettingsScreen -> PrivacySettingsFragment()

            is PrivacyPolicyScreen -> PrivacyPolicyFragment()

            is TermsUseScreen -> TermsUseFragment()

            is TermsSettingsScreen -> TermsSettingsFragment()

            else -> null
        }
    }
}
