/*
 * Declares the navigation callbacks an auth view receives: sign-in and sign-up success pass the
 * resulting User, while the two social-login clicks pass nothing.
 */
package com.lantazo.presentation.navigation.navigator.view

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.User
import com.lantazo.presentation.navigation.IBaseNavigatorView

interface IAuthViewNavigator : IBaseNavigatorView {

    /**
     * Moxy runs this command once and does not replay it to a reattached view, so one sign-in
     * navigates only once.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSignedIn(user: User)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSignUpSuccessful(user: User)

    fun onFacebookClick()

    fun onGoogleClick()
}
