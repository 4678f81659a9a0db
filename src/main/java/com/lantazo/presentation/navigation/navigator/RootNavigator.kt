/*
 * Runs RootActivity's four bottom tabs (Profile, Diaries, Scanner and Settings) as container
 * fragments, each stored in the fragment manager under its screen key. Switching tabs detaches the
 * visible tab and attaches or adds the target, so each tab's fragment instance survives while
 * hidden instead of being recreated. currentRootScreen holds the visible tab's key and is restored
 * in init from whatever fragment occupies the container. replaceFragment first forwards a nested
 * route to an existing tab, then swaps tabs and syncs the bottom bar. AuthScreen starts
 * AuthActivity and finishes this one.
 */
package com.lantazo.presentation.navigation.navigator

import android.content.Intent
import androidx.fragment.app.Fragment
import com.lantazo.presentation.navigation.BaseNavigator
import com.lantazo.presentation.navigation.common.IRootTabListener
import com.lantazo.presentation.navigation.screens.ActivityScreen
import com.lantazo.presentation.navigation.screens.AuthScreen
import com.lantazo.presentation.navigation.screens.DiariesContainerScreen
import com.lantazo.presentation.navigation.screens.FragmentScreen
import com.lantazo.presentation.navigation.screens.ProfileContainerScreen
import com.lantazo.presentation.navigation.screens.ScannerContainerScreen
import com.lantazo.presentation.navigation.screens.SettingsContainerScreen
import com.lantazo.presentation.ui.activity.auth.AuthActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.root.DiariesContainerFragment
import com.lantazo.presentation.ui.fragment.root.ProfileContainerFragment
import com.lantazo.presentation.ui.fragment.root.ScannerContainerFragment
import com.lantazo.presentation.ui.fragment.root.SettingsContainerFragment

class RootNavigator(
    activity: RootActivity,
    containerId: Int
) : BaseNavigator<RootActivity>(
    activity = activity,
    containerId = containerId) {

    /**
     * This is the tag of the tab currently attached. It is null until a tab is shown or one is
     * found in the container.
     */
    private var currentRootScreen: String? = null

    init {
        // After the activity is recreated with restored fragments, the tag of the fragment already
        // in the container tells the navigator which tab is visible.
        val currentFragment = fragmentManager.findFragmentById(containerId)
        currentRootScreen = currentFragment?.tag
    }

    override fun backLocalToRoot(screenKey: String?) {
        // A key for a non-visible tab does nothing. A key matching the visible tab asks that tab
        // to return to its own root.
        if (screenKey == currentRootScreen) {
            val fragment: Fragment? = fragmentManager.findFragmentByTag(screenKey)
            if (fragment is IRootTabListener) {
                fragment.backToRoot()
            }
        }
    }

    override fun replaceFragment(screen: FragmentScreen) {
        // This runs before the early return, so the visible tab still receives the screen's
        // routeScreen even though no tab switch happens.
        checkFragmentArg(screen)
        // Re-requesting the visible tab commits no transaction and does not reselect the bottom
        // tab.
        if (screen.screenKey == currentRootScreen) return
        when (screen) {
            is ProfileContainerScreen -> {
                changeFragment(screen)
                // Bottom tab indices are fixed: Profile 0, Diaries 1, Scanner 2 and Settings 3.
                activity.selectBottomTab(0)
            }
            is DiariesContainerScreen -> {
                changeFragment(screen)
                activity.selectBottomTab(1)
            }
            is ScannerContainerScreen -> {
                changeFragment(screen)
                activity.selectBottomTab(2)
            }
            is SettingsContainerScreen -> {
                changeFragment(screen)
                activity.selectBottomTab(3)
            }
            else -> {
                // Non-tab fragment screens use BaseNavigator's replacement.
                super.replaceFragment(screen)
            }
        }
    }

    private fun checkFragmentArg(screen: FragmentScreen) {
        // Only a tab fragment that already exists under its key gets gotoScreen. A tab created
        // later in changeFragment is not routed here, and non-tab screens match no branch.
        val currentFragment: Fragment? = fragmentManager.findFragmentByTag(screen.screenKey)
        when (screen) {
            is ProfileContainerScreen -> { (currentFragment as? ProfileContainerFragment)?.gotoScreen(screen.routeScreen) }
            is DiariesContainerScreen -> { (currentFragment as? DiariesContainerFragment)?.gotoScreen(screen.routeScreen) }
            is ScannerContainerScreen -> { (currentFragment as? ScannerContainerFragment)?.gotoScreen(screen.routeScreen) }
            is SettingsContainerScreen -> { (currentFragment as? SettingsContainerFragment)?.gotoScreen(screen.routeScreen) }
        }
    }

    private fun changeFragment(screen: FragmentScreen) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        val currentFragment: Fragment? = fragmentManager.findFragmentByTag(screen.screenKey)

        // If the tab already exists, it is swapped in by detach and attach, which keeps its
        // instance.
        if (currentFragment != null) {
            val fragment2: Fragment? = fragmentManager.findFragmentByTag(currentRootScreen)
            if (fragment2 != null) {
                fragmentTransaction
                    .detach(fragment2)
                    .attach(currentFragment)
                    .commit()
            }
        } else {
            // createFragment must return a fragment for every tab screen, because `!!` throws a
            // NullPointerException on null.
            val fragment: Fragment = createFragment(screen)!!

            // When no tab has been shown yet, there is nothing to detach.
            if (currentRootScreen != null) {
                val currentRootFragment: Fragment? = fragmentManager.findFragmentByTag(currentRootScreen)

                if (currentRootFragment != null) {
                    fragmentTransaction.detach(currentRootFragment)
                }
            }

            // The screen key is used as the tag so later findFragmentByTag lookups can find this
            // tab. containerId must be non-null here.
            fragmentTransaction
                .add(containerId!!, fragment, screen.screenKey)
                .attach(fragment)
                .commit()
        }

        // The key is recorded for both the existing-tab path and the new-tab path.
        this.currentRootScreen = screen.screenKey
    }

    override fun showActivityScreen(screen: ActivityScreen) {
        when (screen) {
            is AuthScreen -> {
                val intent = Intent(activity, AuthActivity::class.java)
                activity.startActivity(intent)
                // Finishing RootActivity means back from AuthActivity does not reopen the tabs.
                activity.finish()
            }
            else -> {
                super.showActivityScreen(screen)
            }
        }
    }
}
