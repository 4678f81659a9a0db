/*
 * Gives Moxy a new IForgotPasswordView$$State on each request, which becomes the command-recording
 * viewState of ForgotPasswordPresenter.
 */
package com.lantazo.presentation.ui.activity.forgot.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.activity.forgot.`IForgotPasswordView$$State`

class `ForgotPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `IForgotPasswordView$$State`()
    }

}
