/*
 * Drives navigation inside DetailsActivity. It slides every fragment transaction except those
 * targeting DiagnosisScreen. RootScreen starts RootActivity and finishes this activity, and every
 * other activity screen goes to BaseNavigator.
 */
package com.lantazo.presentation.navigation.navigator

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.lantazo.R
import com.lantazo.presentation.navigation.BaseNavigator
import com.lantazo.presentation.navigation.screens.ActivityScreen
import com.lantazo.presentation.navigation.screens.DiagnosisScreen
import com.lantazo.presentation.navigation.screens.RootScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.ui.activity.details.DetailsActivity
import com.lantazo.presentation.ui.activity.root.RootActivity

class DetailsNavigator(
    activity: DetailsActivity,
    containerId: Int
) : BaseNavigator<DetailsActivity>(
    activity = activity,
    containerId = containerId) {

    override fun setupFragmentTransactionAnimation(
        command: Screen,
        currentFragment: Fragment?,
        nextFragment: Fragment,
        fragmentTransaction: FragmentTransaction
    ) {
        // Only DiagnosisScreen is excluded, so it opens with the default transaction animation.
        when (command) {
            !is DiagnosisScreen -> {
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            }
        }
    }

    override fun showActivityScreen(screen: ActivityScreen) {
        when (screen) {
            is RootScreen -> {
                val intent = Intent(activity, RootActivity::class.java)
                activity.startActivity(intent)
                // Finishing after startActivity removes DetailsActivity, so back from RootActivity
                // does not return here.
                activity.finish()
            }
            else -> {
                super.showActivityScreen(screen)
            }
        }
    }
}
