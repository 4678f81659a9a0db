/*
 * Adds the two change-email calls to IView. emailChanged is annotated for one execution, so it is
 * not replayed to reattached views.
 */
package com.lantazo.presentation.ui.fragment.changemail

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.presenter.IView

interface IChangeEmailView : IView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun emailChanged()

    fun onValidateEmail(isValid: Boolean, errorMessage: String?)
}
