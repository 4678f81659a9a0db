/*
 * Declares the nutrition screen's view contract: IView's calls plus onDiaryAdded, which runs once
 * and is never replayed.
 */
package com.lantazo.presentation.ui.fragment.product.nutrition

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.presenter.IView

interface IProductNutritionView : IView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onDiaryAdded()
}
