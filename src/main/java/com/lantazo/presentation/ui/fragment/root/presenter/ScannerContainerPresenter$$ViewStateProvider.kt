/*
 * Gives Moxy the view state for ScannerContainerPresenter by returning a new
 * IScannerContainerView$$State on every getViewState call.
 */
package com.lantazo.presentation.ui.fragment.root.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.root.`IScannerContainerView$$State`

class `ScannerContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IScannerContainerView$$State`()
    }
}
