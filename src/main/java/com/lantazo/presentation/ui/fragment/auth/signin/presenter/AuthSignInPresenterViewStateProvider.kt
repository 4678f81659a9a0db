/*
 * Gives Moxy a new IAuthSignInView$$State on each call, as the view state for AuthSignInPresenter.
 */
package com.lantazo.presentation.ui.fragment.auth.signin.presenter

import com.arellomobile.mvp.ViewStateProvider
import com.lantazo.presentation.ui.fragment.auth.signin.`IAuthSignInView$$State`

class `AuthSignInPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState() = `IAuthSignInView$$State`()
}
