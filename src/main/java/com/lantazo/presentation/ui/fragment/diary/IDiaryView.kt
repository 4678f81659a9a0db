/*
 * Declares the diary screen's view contract on top of IView and gives each method a Moxy state
 * strategy, which decides whether a call is kept and replayed to a view that attaches later or
 * delivered only once.
 */
package com.lantazo.presentation.ui.fragment.diary

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.DiaryProduct
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.presenter.IView
import com.lantazo.presentation.presenter.strategy.PaginationStrategy
import com.lantazo.presentation.util.bus.DiaryPercentData

@StateStrategyType(PaginationStrategy::class)
interface IDiaryView : IView {

    @StateStrategyType(PaginationStrategy::class)
    fun setNewItems(items: List<DiaryProduct>)

    /**
     * The explicit "PAGINATION_RESET" tag replaces the default tag, which would be the method
     * name, so the view state files the reset command under that tag.
     */
    @StateStrategyType(tag = "PAGINATION_RESET", value = PaginationStrategy::class)
    fun onResetPagination()

    @StateStrategyType(PaginationStrategy::class)
    fun onDiaryDeleted(position: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun refreshPercents(day: DiaryPercentData?)

    @StateStrategyType(PaginationStrategy::class)
    fun onProductAddedToList(currentProduct: NewProduct?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfileLoaded(name: String?)
}
