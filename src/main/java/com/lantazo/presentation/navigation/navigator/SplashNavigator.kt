/*
 * Routes SplashActivity to its next activity. The navigator is built without a container id and
 * overrides only activity-screen handling. AuthScreen or RootScreen starts the matching activity
 * and finishes the splash, and any other activity screen goes to BaseNavigator.
 */
package com.lantazo.presentation.navigation.navigator

import android.content.Intent
import com.lantazo.presentation.navigation.BaseNavigator
import com.lantazo.presentation.navigation.screens.ActivityScreen
import com.lantazo.presentation.navigation.screens.AuthScreen
import com.lantazo.presentation.navigation.screens.RootScreen
import com.lantazo.presentation.ui.activity.auth.AuthActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.activity.splash.SplashActivity

class SplashNavigator(
    activity: SplashActivity
) : BaseNavigator<SplashActivity>(
    activity = activity) {

    override fun showActivityScreen(screen: ActivityScreen) {
        when (screen) {
            is AuthScreen -> {
                val intent = Intent(activity, AuthActivity::class.java)
                activity.startActivity(intent)
                // Finishing the splash after starting the next activity keeps back navigation from
                // returning to it.
                activity.finish()
            }
            is RootScreen -> {
                val intent = Intent(activity, RootActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            else -> {
                // Activity screens other than AuthScreen and RootScreen fall back to
                // BaseNavigator.
                super.showActivityScreen(screen)
            }
        }
    }
}
