/*
 * Gives Moxy the view state it uses for DiaryPresenter.
 */
package com.lantazo.presentation.ui.fragment.diary.pesenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.diary.`IDiaryView$$State`

class `DiaryPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new IDiaryView$$State on each call, so no two calls share one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `IDiaryView$$State`()
}
