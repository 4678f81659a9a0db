/*
 * Declares the dialysis screen's view calls and, through annotations, the strategy and tag each
 * call is stored under for replay.
 */
package com.lantazo.presentation.ui.fragment.details.dialysis

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.IView
import com.lantazo.presentation.presenter.strategy.PaginationStrategy

@StateStrategyType(PaginationStrategy::class)
interface IDialysisView : IView {

    fun onDialysisLoaded(dialysis: List<Dialysis>)

    /**
     * This tag has to match the one in OnResetPaginationCommand.
     */
    @StateStrategyType(PaginationStrategy::class, tag = "PAGINATION_RESET")
    fun onResetPagination()

    fun onValidateDialysisUnit(isValid: Boolean, errorMessage: String?)

    /**
     * Overrides the class default, so a profile update is delivered once and is not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfileUpdated(user: User)

    @StateStrategyType(PaginationStrategy::class)
    fun onStateSelected(state: String?)
}
