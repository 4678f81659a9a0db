/*
 * Tells the MVP library how to create the favorites presenter and attach it to FavoritesFragment.
 * getPresenterFields returns one descriptor for the favoritesPresenter field, marked LOCAL with a
 * null tag. The library gets the instance through providePresenter, which defers to the fragment's
 * provideFavoritesPresenter, and bind then stores it in the field.
 */
package com.lantazo.presentation.ui.fragment.favorites

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.ui.fragment.favorites.presenter.FavoritesPresenter

class `FavoritesFragment$$PresentersBinder` : PresenterBinder<FavoritesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<FavoritesFragment>> {

        val presenters = mutableListOf<PresenterField<FavoritesFragment>>()
        presenters.add(favoritesPresenterBinder())
        return presenters

    }

    inner class favoritesPresenterBinder : PresenterField<FavoritesFragment>(
            "favoritesPresenter",
            PresenterType.LOCAL,
            null,
            FavoritesPresenter::class.java
    ) {

        override fun bind(fragment: FavoritesFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the library passes a presenter of another type.
            fragment.favoritesPresenter = presenter as FavoritesPresenter
        }

        override fun providePresenter(fragment: FavoritesFragment): MvpPresenter<*> {
            return fragment.provideFavoritesPresenter()

        }

    }


}
