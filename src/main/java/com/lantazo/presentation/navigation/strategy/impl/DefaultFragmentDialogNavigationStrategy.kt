/*
 * Shows each recognised FragmentDialogScreen as a new dialog fragment on the wrapped activity's
 * supportFragmentManager. It passes screen.screenKey as the tag, so the dialog can later be found
 * by that string. Only the avatar dialog receives data; the others are created with no arguments.
 * The class is open, so showFragmentDialogScreen can be overridden.
 */
package com.lantazo.presentation.navigation.strategy.impl

import com.lantazo.presentation.navigation.screens.AvatarSelectScreen
import com.lantazo.presentation.navigation.screens.DialysisDialogScreen
import com.lantazo.presentation.navigation.screens.FragmentDialogScreen
import com.lantazo.presentation.navigation.screens.HeightSelectDialogScreen
import com.lantazo.presentation.navigation.screens.ProductNotFoundScreen
import com.lantazo.presentation.navigation.screens.ProductPhotoDialogScreen
import com.lantazo.presentation.navigation.screens.RateAppScreen
import com.lantazo.presentation.navigation.screens.UnitSelectDialogScreen
import com.lantazo.presentation.navigation.strategy.IFragmentDialogNavigationStrategy
import com.lantazo.presentation.ui.activity.base.NavigableActivity
import com.lantazo.presentation.ui.fragment.dialog.AvatarSelectDialogFragment
import com.lantazo.presentation.ui.fragment.dialog.DialysisDialogFragment
import com.lantazo.presentation.ui.fragment.dialog.HeightSelectDialogFragment
import com.lantazo.presentation.ui.fragment.dialog.UnitSelectDialogFragment
import com.lantazo.presentation.ui.fragment.product.add.ProductPhotoDialogFragment
import com.lantazo.presentation.ui.fragment.rate.RateDialogFragment
import com.lantazo.presentation.ui.fragment.search.ProductNotFoundDialogFragment
import com.lantazo.presentation.util.ext.withArguments

/**
 * navigableActivity supplies the fragment manager for every dialog, so the dialogs belong to the
 * activity rather than to a child fragment's manager.
 */
open class DefaultFragmentDialogNavigationStrategy(val navigableActivity: NavigableActivity) :
    IFragmentDialogNavigationStrategy {

    /**
     * Every call constructs a fresh instance and calls show. Nothing here checks for an existing
     * fragment under the same tag, so two calls in a row put up two dialogs.
     */
    override fun showFragmentDialogScreen(screen: FragmentDialogScreen) {
        // Because this when statement has no else, a dialog screen type without a branch is
        // ignored without any error.
        when (screen) {
            is RateAppScreen -> {
                RateDialogFragment().show(
                    navigableActivity.supportFragmentManager,
                    screen.screenKey
                )
            }

            is AvatarSelectScreen -> {
                // The URL pair is applied to the new instance before show, and show is called on
                // the object that withArguments returns.
                AvatarSelectDialogFragment().withArguments(
                    "URL" to screen.url
                )
                    .show(navigableActivity.supportFragmentManager, screen.screenKey)
            }

            is ProductNotFoundScreen -> {
                ProductNotFoundDialogFragment().show(
                    navigableActivity.supportFragmentManager,
                    screen.screenKey
                )
            }

            is ProductPhotoDialogScreen -> {
                ProductPhotoDialogFragment().show(
                    navigableActivity.supportFragmentManager,
                    screen.screenKey
                )
            }

            is UnitSelectDialogScreen -> {
                // Worked tag: UnitSelectDialogScreen is shown under
                // UnitSelectDialogFragmentScreen.
                UnitSelectDialogFragment().show(
                    navigableActivity.supportFragmentManager,
                    screen.screenKey
                )
            }

            is HeightSelectDialogScreen -> {
                HeightSelectDialogFragment().show(
                    navigableActivity.supportFragmentManager,
                    screen.screenKey
                )
            }

            is DialysisDialogScreen -> {
                DialysisDialogFragment().show(
                    navigableActivity.supportFragmentManager,
                    screen.screenKey
                )
            }
        }
    }
}
