/*
 * Gives Moxy the view state: each getViewState call returns a new IRootView$$State, which records
 * and replays commands for IRootView views.
 */
package com.lantazo.presentation.ui.activity.root.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.activity.root.`IRootView$$State`

class `RootPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IRootView$$State`()
    }
}
