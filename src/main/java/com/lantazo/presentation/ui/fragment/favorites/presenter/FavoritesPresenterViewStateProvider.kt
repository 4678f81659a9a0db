/*
 * Supplies a new IFavoritesView$$State each time a view state is requested for FavoritesPresenter,
 * which is marked @InjectViewState.
 */
package com.lantazo.presentation.ui.fragment.favorites.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.favorites.`IFavoritesView$$State`

class `FavoritesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IFavoritesView$$State`()
}
