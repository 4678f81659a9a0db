/*
 * Binds IFavoritesInteractor to FavoritesInteractor, so code that injects the interface receives
 * the FavoritesInteractor Dagger builds; no scope is added.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.domain.interactors.IFavoritesInteractor
import com.lantazo.domain.interactors.impl.FavoritesInteractor

import dagger.Module
import dagger.Provides

@Module
class FavoritesInteractorModule {

    @Provides
    fun provideFavoritesInteractor(favoritesInteractor: FavoritesInteractor): IFavoritesInteractor = favoritesInteractor
}
