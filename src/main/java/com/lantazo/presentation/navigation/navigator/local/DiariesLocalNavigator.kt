/*
 * Builds the fragments for the diaries tab and decides how moving between them is animated, on top
 * of BaseNavigator<RootActivity>. The fragmentNavigationStrategy turns a FragmentScreen into a
 * fragment. The setupFragmentTransactionAnimation method sets slide animations on a transaction
 * for every screen except DiariesScreen. The exit method passes control up to the activity's
 * router.
 */
package com.lantazo.presentation.navigation.navigator.local

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.lantazo.R
import com.lantazo.presentation.navigation.BaseNavigator
import com.lantazo.presentation.navigation.screens.DiariesScreen
import com.lantazo.presentation.navigation.screens.FavoritesScreen
import com.lantazo.presentation.navigation.screens.FragmentScreen
import com.lantazo.presentation.navigation.screens.RecentScansScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.navigation.strategy.IFragmentNavigationStrategy
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.favorites.FavoritesFragment
import com.lantazo.presentation.ui.fragment.history.HistoryFragment

/**
 * Навигатор для [DiariesScreen]
 * @param activity - для быстрого доступа к различным сущностям Android
 * @param containerId
 * @param fm - для взаимодействия с [Fragment]
 */
class DiariesLocalNavigator(activity: RootActivity, containerId: Int, fm: FragmentManager) :
    BaseNavigator<RootActivity>(activity, containerId, fm) {

    /**
     * This is an anonymous strategy that matches the screen by its type and returns null for any
     * screen this tab does not list. Because it is a var, it can be reassigned after construction.
     */
    override var fragmentNavigationStrategy: IFragmentNavigationStrategy =
        object : IFragmentNavigationStrategy {
            override fun createFragment(screen: FragmentScreen): Fragment? {
                return when {
                    screen is DiariesScreen -> DiaryFragment()
                    screen is FavoritesScreen -> FavoritesFragment()
                    screen is RecentScansScreen -> HistoryFragment()
                    else -> null
                }
            }
        }

    override fun setupFragmentTransactionAnimation(
        command: Screen,
        currentFragment: Fragment?,
        nextFragment: Fragment,
        fragmentTransaction: FragmentTransaction,
    ) {
        // DiariesScreen opens with no custom animation. Any other screen, for example
        // FavoritesScreen, slides in from the right and, when popped, slides out to the right.
        // This follows the enter, exit, popEnter, popExit order of setCustomAnimations.
        when (command) {
            is DiariesScreen -> {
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

    /**
     * Leaving is decided by the router on RootActivity, not by this navigator's fragment manager.
     */
    override fun exit() {
        activity.router.exit()
    }
}
