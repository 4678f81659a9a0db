/*
 * Gives Moxy a new `IGoogleView$$State` on each call, as the view state for GooglePresenter.
 */
package com.lantazo.presentation.presenter.google

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GooglePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IGoogleView$$State`()
}
