/*
 * Declares what the change-password screen receives: a validity flag with an optional error for
 * each of three password fields, and a password-changed event.
 */
package com.lantazo.presentation.ui.fragment.changepass

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.presenter.IView

interface IChangePasswordView : IView {

    fun onValidateOldPassword(isValid: Boolean, errorMessage: String?)

    fun onValidateNewPassword(isValid: Boolean, errorMessage: String?)

    fun onValidateConfirmPassword(isValid: Boolean, errorMessage: String?)

    /**
     * Delivered once and not replayed to a view that reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun passwordChanged()
}
