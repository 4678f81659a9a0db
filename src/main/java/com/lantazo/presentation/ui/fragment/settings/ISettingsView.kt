/*
 * Declares the calls the settings presenter makes on its view, on top of those inherited from
 * IView. Each is delivered through OneExecutionStateStrategy.
 */
package com.lantazo.presentation.ui.fragment.settings

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.UserSettings
import com.lantazo.presentation.presenter.IView

interface ISettingsView : IView {
    /**
     * One execution means the call is not replayed to a view that attaches again later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSettingsLoaded(userSettings: UserSettings)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoggedOut()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onNotificationSettingsChanged(notification: Boolean?)
}
