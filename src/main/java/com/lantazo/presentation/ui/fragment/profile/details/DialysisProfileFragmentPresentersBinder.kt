/*
 * Connects the fragment's dialysisPresenter field to the MVP library. getPresenterFields returns a
 * list with one field. That field's binder writes the presenter into the fragment and obtains it
 * through the fragment's provideProfileDialysisPresenter.
 */
package com.lantazo.presentation.ui.fragment.profile.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.profile.details.presenter.ProfileDialysisPresenter
import java.util.ArrayList

class `DialysisProfileFragment$$PresentersBinder` : PresenterBinder<DialysisProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<DialysisProfileFragment>> {
        val presenters = ArrayList<PresenterField<DialysisProfileFragment>>()
        presenters.add(dialysisPresenterBinder())
        return presenters
    }
    /**
     * A LOCAL presenter with a null tag. It comes from the fragment's injected Dagger Lazy, so
     * injection must be done before providePresenter is called.
     */
    inner class dialysisPresenterBinder : PresenterField<DialysisProfileFragment>("dialysisPresenter", PresenterType.LOCAL, null as String?, ProfileDialysisPresenter::class.java) {
        override fun bind(fragment: DialysisProfileFragment, presenter: MvpPresenter<*>) {
            fragment.dialysisPresenter = presenter as ProfileDialysisPresenter
        }

        override fun providePresenter(fragment: DialysisProfileFragment): MvpPresenter<*> {
            return fragment.provideProfileDialysisPresenter()
        }
    }
}
