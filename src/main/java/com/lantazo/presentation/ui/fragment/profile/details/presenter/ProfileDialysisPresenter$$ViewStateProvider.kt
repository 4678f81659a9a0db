/*
 * Gives the presenter a new IProfileDialysisView$$State, the command-queueing view state that all
 * of its view calls pass through.
 */
package com.lantazo.presentation.ui.fragment.profile.details.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.profile.details.`IProfileDialysisView$$State`

class `ProfileDialysisPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `IProfileDialysisView$$State`()
}
