/*
 * Defines a view that, beyond IView, receives onLogout, which the class-level annotation delivers
 * under the one-execution strategy.
 */
package com.lantazo.presentation.ui.activity.base

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.presenter.IView

@StateStrategyType(OneExecutionStateStrategy::class)
interface IBaseView : IView {
    fun onLogout()
}
