/*
 * Turns an ActivityScreen into an explicit Intent and starts it from the wrapped
 * NavigableActivity. Screen fields are attached through withArguments as string-keyed pairs, so
 * each target activity has to read exactly the same key strings. The auth and root transitions
 * also finish the current activity, while the forgot-password, details and product destinations
 * open on top of it. The class is open, so a subclass can override showActivityScreen.
 */
package com.lantazo.presentation.navigation.strategy.impl

import android.content.Intent

import com.lantazo.presentation.navigation.screens.ActivityScreen
import com.lantazo.presentation.navigation.screens.AuthScreen
import com.lantazo.presentation.navigation.screens.DetailsScreen
import com.lantazo.presentation.navigation.screens.ForgotPasswordScreen
import com.lantazo.presentation.navigation.screens.ProductScreen
import com.lantazo.presentation.navigation.screens.RootScreen
import com.lantazo.presentation.navigation.strategy.IActivityNavigationStrategy
import com.lantazo.presentation.ui.activity.auth.AuthActivity
import com.lantazo.presentation.ui.activity.base.NavigableActivity
import com.lantazo.presentation.ui.activity.details.DetailsActivity
import com.lantazo.presentation.ui.activity.forgot.ForgotPasswordActivity
import com.lantazo.presentation.ui.activity.product.ProductActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.util.ext.withArguments

open class DefaultActivityNavigationStrategy(val navigableActivity: NavigableActivity) : IActivityNavigationStrategy {

    /**
     * Dispatch is by runtime type in a when statement with no else, so an ActivityScreen subtype
     * without a branch starts nothing and the call simply returns.
     */
    override fun showActivityScreen(screen: ActivityScreen) {
        when (screen) {
            is AuthScreen -> {
                navigableActivity.startActivity(Intent(navigableActivity, AuthActivity::class.java))
                // Finishing right after starting removes this activity, so the back stack no
                // longer holds it once AuthActivity is up.
                navigableActivity.finish()
            }

            is ForgotPasswordScreen -> {
                // No finish here, so back returns to the calling activity; the email is sent under
                // EMAIL even when it is null.
                navigableActivity.startActivity(
                    Intent(
                        navigableActivity,
                        ForgotPasswordActivity::class.java
                    ).withArguments("EMAIL" to screen.email)
                )
            }

            is RootScreen -> {
                navigableActivity.startActivity(Intent(navigableActivity, RootActivity::class.java))
                // Same replace-the-current-activity pattern as the auth branch.
                navigableActivity.finish()
            }

            is DetailsScreen -> {
                // Both the id and the user object travel together, under USER_ID and USER.
                navigableActivity.startActivity(
                    Intent(
                        navigableActivity,
                        DetailsActivity::class.java
                    ).withArguments(
                        "USER_ID" to screen.userId,
                        "USER" to screen.user
                    )
                )
            }

            is ProductScreen -> {
                // productId is sent under PRODUCT, while the fragment strategy sends
                // ProductInfoScreen's id under PRODUCT_ID; IS_SCAN_ROUTE travels beside it.
                navigableActivity.startActivity(
                    Intent(
                        navigableActivity,
                        ProductActivity::class.java
                    ).withArguments(
                        "PRODUCT" to screen.productId,
                        "IS_SCAN_ROUTE" to screen.isScanRoute
                    )
                )
            }
        }
    }
}
