/*
 * Gives Moxy the generated view state for IChangePasswordView, which ChangePasswordPresenter uses.
 */
package com.lantazo.presentation.ui.fragment.changepass.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.changepass.`IChangePasswordView$$State`

// Moxy looks this class up by its generated name
class `ChangePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state object on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `IChangePasswordView$$State`()
}
