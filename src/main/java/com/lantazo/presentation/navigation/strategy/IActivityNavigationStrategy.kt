/*
 * Contract for opening an ActivityScreen, which DefaultActivityNavigationStrategy does by starting
 * an Intent.
 */
package com.lantazo.presentation.navigation.strategy

import com.lantazo.presentation.navigation.screens.ActivityScreen

interface IActivityNavigationStrategy {

    fun showActivityScreen(screen: ActivityScreen)
}
