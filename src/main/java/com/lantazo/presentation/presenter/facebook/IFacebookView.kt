/*
 * Adds the Facebook sign-in callback to IView. AddToEndSingleStrategy keeps only the latest
 * sign-in queued for a view that attaches later.
 */
package com.lantazo.presentation.presenter.facebook

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.presenter.IView
import com.facebook.AccessToken

interface IFacebookView : IView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onFacebookSignIn(accessToken: AccessToken)
}
