/*
 * Connects AuthSignInFragment to its presenter for the Moxy MVP library. The binder lists one
 * presenter field, which creates the presenter through the fragment's provider method and writes
 * the bound instance back into the fragment's authSignInPresenter property.
 */
package com.lantazo.presentation.ui.fragment.auth.signin

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.auth.signin.presenter.AuthSignInPresenter

class `AuthSignInFragment$$PresentersBinder`
    : PresenterBinder<AuthSignInFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AuthSignInFragment>> {
        val presenterFields: MutableList<PresenterField<AuthSignInFragment>> = arrayListOf()
        presenterFields.add(authSignInPresenterBinder())
        return presenterFields
    }

    // Registered under the property name authSignInPresenter with LOCAL type and no tag.
    inner class authSignInPresenterBinder
        : PresenterField<AuthSignInFragment>("authSignInPresenter", PresenterType.LOCAL, null, AuthSignInPresenter::class.java) {

        override fun bind(target: AuthSignInFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library hands back anything other than an
            // AuthSignInPresenter.
            target.authSignInPresenter = presenter as AuthSignInPresenter
        }

        override fun providePresenter(delegated: AuthSignInFragment): MvpPresenter<*> {
            return delegated.provideAuthSignInPresenter()
        }
    }
}
