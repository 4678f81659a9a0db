/*
 * Gives Moxy the view state for SettingsPresenter: every getViewState call builds a new
 * ISettingsView$$State, which buffers and replays commands to ISettingsView instances.
 */
package com.lantazo.presentation.ui.fragment.settings.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.settings.`ISettingsView$$State`

class `SettingsPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ISettingsView$$State`()
    }
}
