/*
 * Connects SearchFragment's searchPresenter field to the MVP library. It reports one local
 * presenter field, gets the instance from the fragment's provideSearchPresenter and writes it back
 * into that field.
 */
package com.lantazo.presentation.ui.fragment.search

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.search.presenter.SearchPresenter

class `SearchFragment$$PresentersBinder` : PresenterBinder<SearchFragment>() {

    override fun getPresenterFields(): List<PresenterField<SearchFragment>> {
        val presenters = ArrayList<PresenterField<SearchFragment>>()
        presenters.add(searchPresenterBinder())
        return presenters
    }

    inner class searchPresenterBinder :
        PresenterField<SearchFragment>("searchPresenter", PresenterType.LOCAL, null, SearchPresenter::class.java) {

        override fun bind(fragment: SearchFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below returns a SearchPresenter.
            fragment.searchPresenter = presenter as SearchPresenter
        }

        override fun providePresenter(fragment: SearchFragment): MvpPresenter<*> {
            return fragment.provideSearchPresenter()
        }
    }
}
