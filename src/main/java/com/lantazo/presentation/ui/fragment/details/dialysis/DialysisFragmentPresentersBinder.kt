/*
 * Tells the presenter library which presenter fields DialysisFragment has and how to fill them.
 * getPresenterFields returns a single entry for dialysisPresenter. That entry gets a presenter
 * from the fragment's provideDialysisPresenter and writes the instance into the fragment's field
 * through bind.
 */
package com.lantazo.presentation.ui.fragment.details.dialysis

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.details.dialysis.presenter.DialysisPresenter
import java.util.ArrayList

class `DialysisFragment$$PresentersBinder` : PresenterBinder<DialysisFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<DialysisFragment>> {
        val presenters = ArrayList<PresenterField<DialysisFragment>>()
        presenters.add(dialysisPresenterBinder())
        return presenters
    }

    /**
     * Describes the field by its name, LOCAL type, no tag and the DialysisPresenter class; these
     * values must match the field declared in DialysisFragment.
     */
    inner class dialysisPresenterBinder : PresenterField<DialysisFragment>(
        "dialysisPresenter",
        PresenterType.LOCAL,
        null,
        DialysisPresenter::class.java
    ) {
        override fun bind(
            target: DialysisFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The unchecked cast throws ClassCastException for a presenter of another type, and a
            // null presenter makes it throw as well.
            target.dialysisPresenter = presenter as DialysisPresenter
        }

        override fun providePresenter(delegated: DialysisFragment): MvpPresenter<*> {
            return delegated.provideDialysisPresenter()
        }
    }

}
