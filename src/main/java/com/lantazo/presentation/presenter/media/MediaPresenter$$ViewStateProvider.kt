/*
 * Supplies the presenter's view state as a new IMediaView$$State object.
 */
package com.lantazo.presentation.presenter.media

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MediaPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `IMediaView$$State`()
    }
}
