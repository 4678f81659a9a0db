/*
 * Sets fragment transaction animations for ProductActivity. Every screen except ProductInfoScreen
 * slides horizontally, and all other navigation is left to BaseNavigator.
 */
package com.lantazo.presentation.navigation.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.lantazo.R
import com.lantazo.presentation.navigation.BaseNavigator
import com.lantazo.presentation.navigation.screens.ProductInfoScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.ui.activity.product.ProductActivity

class ProductNavigator(
    activity: ProductActivity,
    containerId: Int
) : BaseNavigator<ProductActivity>(
    activity = activity,
    containerId = containerId) {

    override fun setupFragmentTransactionAnimation(
        command: Screen,
        currentFragment: Fragment?,
        nextFragment: Fragment,
        fragmentTransaction: FragmentTransaction
    ) {
        // The ProductInfoScreen transaction gets no custom animations. The others use enter, exit,
        // popEnter and popExit slides, with forward from the right and back from the left.
        when (command) {
            !is ProductInfoScreen -> {
                fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            }
        }
    }
}
