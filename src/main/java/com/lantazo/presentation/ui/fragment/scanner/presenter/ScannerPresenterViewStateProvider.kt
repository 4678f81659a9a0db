/*
 * Supplies the scanner presenter's view state, building a new IScannerView$$State on each
 * getViewState call.
 */
package com.lantazo.presentation.ui.fragment.scanner.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.scanner.`IScannerView$$State`

open class `ScannerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IScannerView$$State`()
    }
}
