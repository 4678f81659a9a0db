/*
 * Gives Moxy the view state for HistoryPresenter; each call builds a new IHistoryView$$State,
 * which queues the presenter's view commands.
 */
package com.lantazo.presentation.ui.fragment.history.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.history.`IHistoryView$$State`

open class `HistoryPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IHistoryView$$State`()
    }
}
