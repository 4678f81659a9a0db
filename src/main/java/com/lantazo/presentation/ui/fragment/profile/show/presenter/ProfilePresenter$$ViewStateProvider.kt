/*
 * Supplies the view state for ProfilePresenter: each call to getViewState builds a new
 * IProfileView$$State, which the MVP library uses to hold commands sent to the profile view.
 */
package com.lantazo.presentation.ui.fragment.profile.show.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.profile.show.`IProfileView$$State`

class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IProfileView$$State`()
    }
}
