/*
 * Declares the dialysis-list view calls, both queued under PaginationStrategy; onResetPagination
 * also carries the PAGINATION_RESET tag used by its queued command.
 */
package com.lantazo.presentation.ui.fragment.profile.details

import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.Dialysis
import com.lantazo.presentation.presenter.IView
import com.lantazo.presentation.presenter.strategy.PaginationStrategy

@StateStrategyType(PaginationStrategy::class)
interface IProfileDialysisView : IView {
    @StateStrategyType(value = PaginationStrategy::class)
    fun onDialysisLoaded(dialysis: List<Dialysis>)

    @StateStrategyType(tag = "PAGINATION_RESET", value = PaginationStrategy::class)
    fun onResetPagination()
}
