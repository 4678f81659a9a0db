/*
 * Tells Moxy that ForgotPasswordActivity has one presenter field. That field holds a LOCAL
 * presenter with no tag. Moxy creates it through the activity's provideForgotPasswordPresenter and
 * writes it back into forgotPasswordPresenter.
 */
package com.lantazo.presentation.ui.activity.forgot

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.activity.forgot.presenter.ForgotPasswordPresenter

class `ForgotPasswordActivity$$PresentersBinder` : PresenterBinder<ForgotPasswordActivity>() {
    override fun getPresenterFields(): List<PresenterField<ForgotPasswordActivity>> {
        val presenters = ArrayList<PresenterField<ForgotPasswordActivity>>()
        presenters.add(forgotPasswordPresenterBinder())
        return presenters
    }

    /**
     * LOCAL ties the presenter to this activity's MVP delegate; with a null tag Moxy derives the
     * tag itself.
     */
    inner class forgotPasswordPresenterBinder : PresenterField<ForgotPasswordActivity>("forgotPasswordPresenter",
        PresenterType.LOCAL,
        null,
        ForgotPasswordPresenter::class.java) {

        override fun bind(target: ForgotPasswordActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever returns a ForgotPasswordPresenter.
            target.forgotPasswordPresenter = (presenter as ForgotPasswordPresenter)
        }

        override fun providePresenter(delegated: ForgotPasswordActivity): MvpPresenter<*> {
            return delegated.provideForgotPasswordPresenter()
        }
    }

}
