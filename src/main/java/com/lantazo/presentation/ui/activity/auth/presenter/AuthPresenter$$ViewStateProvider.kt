/*
 * Gives Moxy a new IAuthView$$State for AuthPresenter, and the presenter's viewState calls pass
 * through that object.
 */
package com.lantazo.presentation.ui.activity.auth.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.activity.auth.`IAuthView$$State`

class `AuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IAuthView$$State`()
}
