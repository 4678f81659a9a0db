/*
 * Tells Moxy about HistoryFragment's single presenter field: its name, LOCAL scope and class, how
 * to assign a presenter to it and how to create one through the fragment's Dagger provider.
 */
package com.lantazo.presentation.ui.fragment.history

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.history.presenter.HistoryPresenter

class `HistoryFragment$$PresentersBinder` : PresenterBinder<HistoryFragment>() {

    override fun getPresenterFields(): List<PresenterField<HistoryFragment>> {
        val presenterBinders: MutableList<PresenterField<HistoryFragment>> = ArrayList()
        presenterBinders.add(historyPresenterBinder())
        return presenterBinders
    }

    inner class historyPresenterBinder :
        PresenterField<HistoryFragment>("historyPresenter", PresenterType.LOCAL, null, HistoryPresenter::class.java) {
        override fun bind(target: HistoryFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if Moxy hands over a presenter of another type.
            target.historyPresenter = presenter as HistoryPresenter
        }

        // Same as HistoryFragment.provideHistoryPresenter(), which is protected and not reachable from Kotlin here
        override fun providePresenter(delegated: HistoryFragment): MvpPresenter<*> {
            // The fragment's Dagger field must be injected by now; the Lazy builds the presenter
            // on its first get().
            return delegated.daggerHistoryPresenter.get()
        }
    }
}
