/*
 * Returns a fresh IBaseView$$State on every call, giving the MVP framework a view state that
 * records commands for IBaseView.
 */
package com.lantazo.presentation.ui.activity.base.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.activity.base.`IBaseView$$State`

class `BaseActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IBaseView$$State`()
}
