/*
 * Tells the MVP library which view state SearchPresenter uses: each getViewState call returns a
 * new ISearchView$$State.
 */
package com.lantazo.presentation.ui.fragment.search.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.search.`ISearchView$$State`

class `SearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ISearchView$$State`()
}
