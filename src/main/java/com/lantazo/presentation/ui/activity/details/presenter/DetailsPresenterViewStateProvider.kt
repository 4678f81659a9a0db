/*
 * Supplies Moxy with the view state that DetailsPresenter uses to record commands and replay them
 * to its IDetailsView.
 */
package com.lantazo.presentation.ui.activity.details.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.activity.details.`IDetailsView$$State`

/**
 * ViewStateProvider for provide IDetailsView$$State
 */
class `DetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        // Returns a new instance on each call.
        return `IDetailsView$$State`()
    }
}
