/*
 * Forwards favorite add, delete and list calls to IApiManager. The list call always asks for
 * DEFAULT_LIMIT items per page and unwraps the response's data, which becomes an empty list when
 * it is null.
 */
package com.lantazo.domain.interactors.impl

import com.lantazo.data.api.ApiConstants
import com.lantazo.data.api.request.FavoriteRequest
import com.lantazo.data.entity.NewProduct
import com.lantazo.data.manager.IApiManager
import com.lantazo.domain.interactors.IFavoritesInteractor
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FavoritesInteractor @Inject constructor(private val apiManager: IApiManager) : IFavoritesInteractor {

    override fun addToFavorites(color: String?, productId: String?): Completable {
        // color and productId go into FavoriteRequest as given, nulls included.
        return apiManager.addToFavorites(FavoriteRequest(color, productId))
    }

    override fun deleteFavoritesById(productId: String?): Completable {
        return apiManager.deleteFavoritesById(productId)
    }

    override fun getFavorites(page: Int?): Single<List<NewProduct>> {
        return apiManager.getFavorites(page, ApiConstants.DEFAULT_LIMIT).map { it.data.orEmpty() }
    }
}
