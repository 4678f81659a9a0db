/*
 * Callbacks a sign-up presenter sends its view: one validation result per field, plus the created
 * user.
 */
package com.lantazo.presentation.ui.fragment.auth.signup

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.IView

interface IAuthSignUpView : IView {

    fun onValidateUsername(isValid: Boolean, errorMessage: String?)
    fun onValidateEmail(isValid: Boolean, errorMessage: String?)
    fun onValidatePassword(isValid: Boolean, errorMessage: String?)

    /**
     * Runs once and then leaves the replay queue, so a recreated view won't handle the sign-up a
     * second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSignedUp(user: User)

}
