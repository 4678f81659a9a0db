/*
 * Declares the auth screen's view contract: the calls inherited from IView, plus onSignedIn, which
 * is delivered once rather than replayed on reattach.
 */
package com.lantazo.presentation.ui.activity.auth

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.IView

interface IAuthView : IView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSignedIn(user: User)
}
