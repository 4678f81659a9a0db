/*
 * Gives the MVP library a new `ISplashView$$State` each time it asks for the view state of
 * SplashPresenter.
 */
package com.lantazo.presentation.ui.activity.splash.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.activity.splash.`ISplashView$$State`

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ISplashView$$State`()
    }
}
