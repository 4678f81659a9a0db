/*
 * View contract for the root screen on top of IView: settings results, tab navigation and logout.
 * onLoggedOut has no strategy annotation, and IRootView$$State uses AddToEndStrategy for it.
 */
package com.lantazo.presentation.ui.activity.root

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.presenter.IView

interface IRootView : IView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onSettingsLoaded(notification: Boolean?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToTabScreen(screen: Screen)

    fun onLoggedOut()
}
