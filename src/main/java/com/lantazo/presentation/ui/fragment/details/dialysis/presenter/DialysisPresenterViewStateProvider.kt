/*
 * Gives Moxy a fresh IDialysisView$$State for DialysisPresenter, so view commands go through that
 * generated state.
 */
package com.lantazo.presentation.ui.fragment.details.dialysis.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.details.dialysis.`IDialysisView$$State`

// Moxy finds this provider by its generated name
class `DialysisPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `IDialysisView$$State`()
    }
}
