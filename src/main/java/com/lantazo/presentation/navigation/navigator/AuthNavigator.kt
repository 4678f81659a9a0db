/*
 * Drives navigation inside AuthActivity. Fragment transactions get slide animations unless the
 * target is SignInScreen. RootScreen and DetailsScreen each start their own activity and then
 * finish AuthActivity, so pressing back from there does not return to the auth flow. Any other
 * activity screen is passed on to BaseNavigator's handling.
 */
package com.lantazo.presentation.navigation.navigator

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.lantazo.R
import com.lantazo.presentation.navigation.BaseNavigator
import com.lantazo.presentation.navigation.screens.ActivityScreen
import com.lantazo.presentation.navigation.screens.DetailsScreen
import com.lantazo.presentation.navigation.screens.RootScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.navigation.screens.SignInScreen
import com.lantazo.presentation.ui.activity.auth.AuthActivity
import com.lantazo.presentation.ui.activity.details.DetailsActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.util.ext.withArguments

class AuthNavigator(
    activity: AuthActivity,
    containerId: Int
) : BaseNavigator<AuthActivity>(
    activity = activity,
    containerId = containerId) {

    override fun setupFragmentTransactionAnimation(
        command: Screen,
        currentFragment: Fragment?,
        nextFragment: Fragment,
        fragmentTransaction: FragmentTransaction
    ) {
        // A `when` with a single negated branch works as an `if`, so a SignInScreen transaction
        // keeps the default animations.
        when (command) {
            !is SignInScreen -> {
                // The argument order is enter, exit, popEnter, popExit. The new screen slides in
                // from the right, and on back the previous screen returns from the left.
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            }
        }
    }

    override fun showActivityScreen(screen: ActivityScreen) {
        when (screen) {
            is RootScreen -> {
                val intent = Intent(activity, RootActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            is DetailsScreen -> {
                // The user id and user object are attached under DetailsActivity's USER_ID and
                // USER keys for the new activity to read.
                val intent = Intent(activity, DetailsActivity::class.java)
                    .withArguments(DetailsActivity.USER_ID to screen.userId, DetailsActivity.USER to screen.user)
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                // Screens not matched above fall back to BaseNavigator.
                super.showActivityScreen(screen)
            }
        }
    }
}
