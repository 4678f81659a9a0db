/*
 * Connects the fragment to Moxy's presenter store through one field descriptor that names the
 * fragment's presenter property, asks the fragment to create the presenter when a new one is
 * needed, and writes the stored instance back into the fragment.
 */
package com.lantazo.presentation.ui.fragment.root

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.root.presenter.DiariesContainerPresenter

import java.util.ArrayList

class `DiariesContainerFragment$$PresentersBinder` : PresenterBinder<DiariesContainerFragment>() {

    /**
     * A fresh list holding one descriptor is built on each call, so the fragment exposes exactly
     * one managed presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<DiariesContainerFragment>> =
            ArrayList<PresenterField<DiariesContainerFragment>>().apply { add(diariesContainerPresenterBinder()) }

    /**
     * The LOCAL type keeps this presenter scoped to this fragment's own delegate rather than
     * shared globally.
     */
    inner class diariesContainerPresenterBinder : PresenterField<DiariesContainerFragment>("diariesContainerPresenter",
                                                                                           PresenterType.LOCAL,
                                                                                           null,
                                                                                           DiariesContainerPresenter::class.java) {

        override fun bind(fragment: DiariesContainerFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the store hands back a presenter of any other
            // class.
            fragment.diariesContainerPresenter = presenter as DiariesContainerPresenter
        }

        override fun providePresenter(fragment: DiariesContainerFragment): MvpPresenter<*> =
                fragment.provideDiariesContainerPresenter()
    }
}
