/*
 * Brings screens into view by calling the routers directly rather than through any tapped control.
 * The root router swaps the settings container into the fourth bottom tab. The container's own
 * router then pushes the privacy and terms pages. Finally the root router opens two dialog
 * screens, each found by its fragment tag and accepted once its dialog is showing.
 */
package com.lantazo

import androidx.fragment.app.DialogFragment
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.screens.DialysisDialogScreen
import com.lantazo.presentation.navigation.screens.PrivacySettingsScreen
import com.lantazo.presentation.navigation.screens.TermsSettingsScreen
import com.lantazo.presentation.navigation.screens.UnitSelectDialogScreen
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.dialog.DialysisDialogFragment
import com.lantazo.presentation.ui.fragment.dialog.UnitSelectDialogFragment
import com.lantazo.presentation.ui.fragment.disclaimer.PrivacySettingsFragment
import com.lantazo.presentation.ui.fragment.root.SettingsContainerFragment
import com.lantazo.presentation.ui.fragment.terms.TermsSettingsFragment
import org.junit.Test

/**
 * Screens the code builds but no line opens: each shows when navigated to.
 */
class UnreachedScreensTest : AppTestBase() {

    @Test
    fun settingsPagesAndPickerDialogsShow() {
        signedInUser()
        val root = launch() as RootActivity
        // Tab positions start at zero, so 3 is the fourth tab. The container screen then replaces
        // whatever that tab was holding.
        root.selectBottomTab(3)
        root.router.replaceScreen(com.lantazo.presentation.navigation.screens.SettingsContainerScreen())
        waitUntil { root.supportFragmentManager.findFragmentByTag(SettingsContainerFragment.SCREEN_NAME)?.isVisible == true }
        // The container is found by SCREEN_NAME and cast to ILocalRouteScreen to reach its own
        // router, which the settings pages are pushed through.
        val settings = root.supportFragmentManager.findFragmentByTag(SettingsContainerFragment.SCREEN_NAME) as ILocalRouteScreen

        settings.router.navigateTo(PrivacySettingsScreen())
        waitUntil { visibleFragment(root) is PrivacySettingsFragment }
        settings.router.navigateTo(TermsSettingsScreen())
        waitUntil { visibleFragment(root) is TermsSettingsFragment }

        root.router.navigateTo(UnitSelectDialogScreen())
        waitUntil { dialog(root, "UnitSelectDialogFragmentScreen") is UnitSelectDialogFragment }
        root.router.navigateTo(DialysisDialogScreen())
        waitUntil { dialog(root, "DialysisDialogFragmentScreen") is DialysisDialogFragment }
    }

    /**
     * Returns the fragment under the tag only while it is a DialogFragment whose dialog is
     * showing, and null otherwise, so waitUntil keeps polling while the dialog is still being
     * created.
     */
    private fun dialog(root: RootActivity, tag: String) =
        (root.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }
}
