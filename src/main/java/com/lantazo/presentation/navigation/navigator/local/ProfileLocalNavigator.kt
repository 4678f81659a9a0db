/*
 * Maps the profile tab's screens to fragments and chooses their transition animations, in the same
 * BaseNavigator<RootActivity> shape as the other local navigators. The strategy builds a new
 * fragment for each known screen and passes the edit screen's two flags to it as arguments. The
 * setupFragmentTransactionAnimation method leaves both the info and edit screens unanimated. The
 * exit method forwards to the activity's router.
 */
package com.lantazo.presentation.navigation.navigator.local

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.lantazo.R
import com.lantazo.presentation.navigation.BaseNavigator
import com.lantazo.presentation.navigation.screens.FragmentScreen
import com.lantazo.presentation.navigation.screens.ProfileDialysisScreen
import com.lantazo.presentation.navigation.screens.ProfileEditScreen
import com.lantazo.presentation.navigation.screens.ProfileInfoScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.navigation.strategy.IFragmentNavigationStrategy
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.profile.details.DialysisProfileFragment
import com.lantazo.presentation.ui.fragment.profile.show.ProfileFragment
import com.lantazo.presentation.ui.fragment.profile.update.ProfileUpdateFragment
import com.lantazo.presentation.util.ext.withArguments

class ProfileLocalNavigator(activity: RootActivity, containerId: Int, fm: FragmentManager) :
    BaseNavigator<RootActivity>(activity, containerId, fm) {

    override var fragmentNavigationStrategy: IFragmentNavigationStrategy =
        object : IFragmentNavigationStrategy {
            override fun createFragment(screen: FragmentScreen): Fragment? {
                return when {
                    screen is ProfileInfoScreen -> ProfileFragment()
                    // The `is` check smart-casts screen to ProfileEditScreen, which is what allows
                    // isProfileFinished and isFromEthnicity to be read here. Each flag is attached
                    // to the new ProfileUpdateFragment under its own string key.
                    screen is ProfileEditScreen -> ProfileUpdateFragment().withArguments("IS_PROFILE_FINISHED" to screen.isProfileFinished)
                        .withArguments("IS_FROM_ETHNICITY" to screen.isFromEthnicity)
                    screen is ProfileDialysisScreen -> DialysisProfileFragment()
                    else -> {
                        null
                    }
                }
            }
        }

    override fun setupFragmentTransactionAnimation(
        command: Screen,
        currentFragment: Fragment?,
        nextFragment: Fragment,
        fragmentTransaction: FragmentTransaction,
    ) {
        // Unlike the other tabs, two screens skip the slide here. ProfileInfoScreen and
        // ProfileEditScreen both open with no custom animation, while ProfileDialysisScreen slides
        // in from the right and slides back out to the right.
        when (command) {
            is ProfileInfoScreen, is ProfileEditScreen -> {
                return
            }
            else -> {
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
            }
        }
    }

    override fun exit() {
        activity.router.exit()
    }
}
