/*
 * Adds two search-screen commands to IView, resetting pagination and delivering a page of
 * products. Both are queued under PaginationStrategy, and the reset uses its own tag.
 */
package com.lantazo.presentation.ui.fragment.search

import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.presenter.IView
import com.lantazo.presentation.presenter.strategy.PaginationStrategy

@StateStrategyType(PaginationStrategy::class)
interface ISearchView : IView {

    @StateStrategyType(value = PaginationStrategy::class, tag = "PAGINATION_RESET")
    fun onResetPagination()

    @StateStrategyType(PaginationStrategy::class)
    fun setNewItems(items: List<NewProduct>)
}
