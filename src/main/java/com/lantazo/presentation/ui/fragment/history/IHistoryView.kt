/*
 * Declares the history commands a presenter sends to its view: a full list of which only the
 * latest call is kept for replay, and single-item additions delivered once.
 */
package com.lantazo.presentation.ui.fragment.history

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.RecentSearch
import com.lantazo.presentation.presenter.IView

interface IHistoryView: IView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setNewItems(items: List<RecentSearch>?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onItemAdded(recentSearch: RecentSearch)
}
