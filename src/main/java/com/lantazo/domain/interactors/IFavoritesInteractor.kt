/*
 * Declares adding a product to favorites with a color, removing it by product id, and reading
 * favorites page by page.
 */
package com.lantazo.domain.interactors

import com.lantazo.data.entity.NewProduct

import io.reactivex.Completable
import io.reactivex.Single

interface IFavoritesInteractor {

    fun addToFavorites(color: String?, productId: String?): Completable
    fun deleteFavoritesById(productId: String?): Completable
    fun getFavorites(page: Int?): Single<List<NewProduct>>
}
