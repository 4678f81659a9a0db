/*
 * View contract for the terms settings screen; it adds no methods to IView and sets
 * OneExecutionStateStrategy as its default command strategy.
 */
package com.lantazo.presentation.ui.fragment.terms

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.presenter.IView

@StateStrategyType(OneExecutionStateStrategy::class)
interface ITermsSettingsView : IView
