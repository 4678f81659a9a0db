/*
 * Supplies the view state for ChangeEmailPresenter. Each getViewState call builds a new
 * IChangeEmailView$$State that queues commands for that presenter's views.
 */
package com.lantazo.presentation.ui.fragment.changemail.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.changemail.`IChangeEmailView$$State`

@Suppress("unused")
class `ChangeEmailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `IChangeEmailView$$State`()
}
