/*
 * Tells the MVP library how to supply and attach ChangeEmailFragment's presenter.
 * getPresenterFields lists one field, and that field creates the presenter through the fragment's
 * provideChangeEmailPresenter and stores it in changeEmailPresenter.
 */
package com.lantazo.presentation.ui.fragment.changemail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.changemail.presenter.ChangeEmailPresenter

class `ChangeEmailFragment$$PresentersBinder` : PresenterBinder<ChangeEmailFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ChangeEmailFragment>> {
        val presenters = ArrayList<PresenterField<ChangeEmailFragment>>()
        presenters.add(changeEmailPresenterBinder())
        return presenters
    }

    /**
     * Field name, LOCAL type, no tag and the presenter class describe changeEmailPresenter to the
     * library.
     */
    inner class changeEmailPresenterBinder : PresenterField<ChangeEmailFragment>(
        "changeEmailPresenter",
        PresenterType.LOCAL,
        null,
        ChangeEmailPresenter::class.java
    ) {

        override fun bind(fragment: ChangeEmailFragment, presenter: MvpPresenter<*>) {
            // The cast holds as long as the presenter came from providePresenter, which returns a
            // ChangeEmailPresenter.
            fragment.changeEmailPresenter = presenter as ChangeEmailPresenter
        }

        override fun providePresenter(fragment: ChangeEmailFragment): MvpPresenter<*> {
            val presenter: MvpPresenter<*>
            presenter = fragment.provideChangeEmailPresenter()
            return presenter
        }
    }
}
