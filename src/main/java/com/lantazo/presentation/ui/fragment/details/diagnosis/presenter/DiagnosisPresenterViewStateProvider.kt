/*
 * Supplies a new IDiagnosisView$$State on each getViewState call, giving the presenter the view
 * state its viewState commands go through.
 */
package com.lantazo.presentation.ui.fragment.details.diagnosis.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.details.diagnosis.`IDiagnosisView$$State`

class `DiagnosisPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IDiagnosisView$$State`()
    }
}
