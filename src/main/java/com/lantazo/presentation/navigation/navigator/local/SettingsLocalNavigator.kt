/*
 * Supplies the settings tab's fragments and transition animations on top of
 * BaseNavigator<RootActivity>, in the same shape as the other local navigators. A type-matching
 * strategy creates the fragment, every screen except SettingsScreen slides in, and exit forwards
 * to the activity's router. The class also adds clearFragmentAnimations. It re-shows whichever
 * fragment is currently in the container through a transaction that has all four animations set to
 * zero.
 */
package com.lantazo.presentation.navigation.navigator.local

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.lantazo.R
import com.lantazo.presentation.navigation.BaseNavigator
import com.lantazo.presentation.navigation.screens.AboutScreen
import com.lantazo.presentation.navigation.screens.ChangeEmailScreen
import com.lantazo.presentation.navigation.screens.ChangePasswordScreen
import com.lantazo.presentation.navigation.screens.FragmentScreen
import com.lantazo.presentation.navigation.screens.PrivacySettingsScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.navigation.screens.SettingsScreen
import com.lantazo.presentation.navigation.screens.TermsSettingsScreen
import com.lantazo.presentation.navigation.strategy.IFragmentNavigationStrategy
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.about.AboutFragment
import com.lantazo.presentation.ui.fragment.changemail.ChangeEmailFragment
import com.lantazo.presentation.ui.fragment.changepass.ChangePasswordFragment
import com.lantazo.presentation.ui.fragment.disclaimer.PrivacySettingsFragment
import com.lantazo.presentation.ui.fragment.settings.SettingsFragment
import com.lantazo.presentation.ui.fragment.terms.TermsSettingsFragment

/**
 * Навигатор для [SettingsScreen]
 * @param activity - для быстрого доступа к различным сущностям Android
 * @param containerId
 * @param fm - для взаимодействия с [Fragment]
 */
class SettingsLocalNavigator(activity: RootActivity, containerId: Int, fm: FragmentManager) :
    BaseNavigator<RootActivity>(activity, containerId, fm) {

    override var fragmentNavigationStrategy: IFragmentNavigationStrategy =
        object : IFragmentNavigationStrategy {
            // Six screens are recognised here, and each maps to one fragment created with no
            // arguments. Any other screen yields null.
            override fun createFragment(screen: FragmentScreen): Fragment? {
                return when {
                    screen is SettingsScreen -> SettingsFragment()
                    screen is ChangeEmailScreen -> ChangeEmailFragment()
                    screen is ChangePasswordScreen -> ChangePasswordFragment()
                    screen is AboutScreen -> AboutFragment()
                    screen is PrivacySettingsScreen -> PrivacySettingsFragment()
                    screen is TermsSettingsScreen -> TermsSettingsFragment()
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
        // SettingsScreen opens without animation. Any other screen, AboutScreen for instance,
        // slides in from the right and, when popped, slides out to the right.
        when (command) {
            is SettingsScreen -> {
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

    //Перепоказывает текущий фрагмент со сброшенными анимациями
    fun clearFragmentAnimations() {
        // Because containerId is nullable, nothing happens when it is null. Nothing happens either
        // when the container currently holds no fragment.
        containerId?.let {
            val currentFragment = fragmentManager.findFragmentById(it)
            if (currentFragment != null) {
                // Passing 0 for enter, exit, popEnter and popExit sets no animation resource.
                // Hiding and then showing the same fragment in one transaction leaves it visible.
                // The commit call schedules the transaction to run later on the main thread rather
                // than immediately, so the reset does not take effect until then.
                fragmentManager.beginTransaction()
                    .setCustomAnimations(0, 0, 0, 0)
                    .hide(currentFragment)
                    .show(currentFragment)
                    .commit()
            }
        }
    }
}
