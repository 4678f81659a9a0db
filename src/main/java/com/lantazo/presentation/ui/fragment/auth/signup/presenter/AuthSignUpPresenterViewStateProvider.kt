package com.lantazo.presentation.ui.fragment.auth.signup.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.auth.signup.`IAuthSignUpView$$State`

// Class names follow the Moxy naming convention, which resolves them by name
open class `AuthSignUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state instance is built on every call; nothing is cached or shared here.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `IAuthSignUpView$$State`()
}
