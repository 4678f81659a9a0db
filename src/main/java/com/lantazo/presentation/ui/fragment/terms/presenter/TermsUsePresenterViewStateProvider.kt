/*
 * Gives the MVP library a new ITermsUseView state object, which records view commands and replays
 * them to attached views.
 */
package com.lantazo.presentation.ui.fragment.terms.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.terms.`ITermsUseView$$State`

class `TermsUsePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ITermsUseView$$State`()
    }
}
