/*
 * Supplies the view state for PrivacyPolicyPresenter: every getViewState call returns a new
 * IPrivacyPolicyView$$State, which the MVP library uses as that presenter's view state.
 */
package com.lantazo.presentation.ui.fragment.privacy.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.privacy.`IPrivacyPolicyView$$State`

class `PrivacyPolicyPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IPrivacyPolicyView$$State`()
    }
}
