/*
 * Declares the favorites screen's view calls for showing a loaded page, resetting paging and
 * removing an item. Each is queued under PaginationStrategy, and the reset carries its own
 * PAGINATION_RESET tag.
 */
package com.lantazo.presentation.ui.fragment.favorites

import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.presenter.IView
import com.lantazo.presentation.presenter.strategy.PaginationStrategy

@StateStrategyType(PaginationStrategy::class)
interface IFavoritesView : IView {
    @StateStrategyType(PaginationStrategy::class)
    fun setNewItems(items: List<NewProduct>)

    @StateStrategyType(tag = "PAGINATION_RESET", value = PaginationStrategy::class)
    fun onResetPagination()
    @StateStrategyType(PaginationStrategy::class)
    fun onFavoriteDeleted(position: Int)
}
