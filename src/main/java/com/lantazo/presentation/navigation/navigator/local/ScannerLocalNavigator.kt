/*
 * Provides the scanner tab's fragments and transitions for BaseNavigator<RootActivity>. The
 * strategy maps each listed screen to a new fragment, setupFragmentTransactionAnimation slides in
 * every screen except ScannerScreen, and exit hands control back to the activity's router.
 * RecentScansScreen yields HistoryFragment here just as it does in the diaries navigator, so both
 * tabs can open that fragment.
 */
package com.lantazo.presentation.navigation.navigator.local

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.lantazo.R
import com.lantazo.presentation.navigation.BaseNavigator
import com.lantazo.presentation.navigation.screens.FragmentScreen
import com.lantazo.presentation.navigation.screens.ManualSearchScreen
import com.lantazo.presentation.navigation.screens.ProductAddScreen
import com.lantazo.presentation.navigation.screens.RecentScansScreen
import com.lantazo.presentation.navigation.screens.ScannerScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.navigation.strategy.IFragmentNavigationStrategy
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.history.HistoryFragment
import com.lantazo.presentation.ui.fragment.product.add.ProductAddFragment
import com.lantazo.presentation.ui.fragment.scanner.ScannerFragment
import com.lantazo.presentation.ui.fragment.search.SearchFragment
import com.lantazo.presentation.util.ext.withArguments

/**
 * Навигатор для [ScannerScreen]
 * @param activity - для быстрого доступа к различным сущностям Android
 * @param containerId
 * @param fm - для взаимодействия с [Fragment]
 */
class ScannerLocalNavigator(activity: RootActivity, containerId: Int, fm: FragmentManager) :
    BaseNavigator<RootActivity>(activity, containerId, fm) {

    override var fragmentNavigationStrategy: IFragmentNavigationStrategy =
        object : IFragmentNavigationStrategy {
            // Each matched branch creates a new fragment instance on every call. A screen not
            // listed here gives null.
            override fun createFragment(screen: FragmentScreen): Fragment? {
                return when {
                    screen is ScannerScreen -> ScannerFragment()
                    screen is RecentScansScreen -> HistoryFragment()
                    screen is ManualSearchScreen -> SearchFragment()
                    // The `is` check smart-casts the screen to ProductAddScreen. Its barcode is
                    // then passed to ProductAddFragment under the "BARCODE" argument key.
                    screen is ProductAddScreen -> {
                        ProductAddFragment().withArguments("BARCODE" to screen.barcode)
                    }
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
        // ScannerScreen returns early, so the transaction keeps no custom animation. Any other
        // screen, for example ManualSearchScreen, gets slide_from_right when it enters and
        // slide_to_right when it is popped.
        when (command) {
            is ScannerScreen -> {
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
