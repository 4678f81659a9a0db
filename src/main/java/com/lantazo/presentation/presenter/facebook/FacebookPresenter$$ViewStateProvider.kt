/*
 * Supplies Moxy with a new IFacebookView$$State, which records and replays the commands
 * FacebookPresenter sends to its view.
 */
package com.lantazo.presentation.presenter.facebook

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `FacebookPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IFacebookView$$State`()

}
