/*
 * Declares the callbacks through which the forgot-password presenter reports reset results and
 * email validity, on top of the shared IView commands.
 */
package com.lantazo.presentation.ui.activity.forgot

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.presenter.IView

/**
 * Forgot password screen view
 */
interface IForgotPasswordView : IView {

    /*execute only once*/
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onResetPassword(message: String?)

    /**
     * Has no strategy annotation; its state command uses AddToEndStrategy, so every call is kept
     * and replayed.
     */
    fun onValidateEmail(isValid: Boolean, errorMessage: String?)
}
