/*
 * Gives Moxy a new IProfileUpdateView$$State on each request, which ProfileUpdatePresenter's
 * viewState uses to hold commands and replay them to the view.
 */
package com.lantazo.presentation.ui.fragment.profile.update.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.profile.update.`IProfileUpdateView$$State`

open class `ProfileUpdatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `IProfileUpdateView$$State`()
}
