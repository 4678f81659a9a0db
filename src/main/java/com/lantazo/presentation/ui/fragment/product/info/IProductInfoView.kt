/*
 * Declares the product info screen's view calls on top of IView, with annotations that choose how
 * Moxy queues each one for replay.
 */
package com.lantazo.presentation.ui.fragment.product.info

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.presenter.IView

interface IProductInfoView : IView {
	/**
	 * Only the latest product is kept for views that attach later.
	 */
	@StateStrategyType(AddToEndSingleStrategy::class)
	fun onProductLoaded(product: NewProduct?)

	/**
	 * Runs once and is not replayed after it reaches a view.
	 */
	@StateStrategyType(OneExecutionStateStrategy::class)
	fun onAddDiaryClick()

	@StateStrategyType(OneExecutionStateStrategy::class)
	fun onFavoritesUpdate(isFavorite: Boolean)
}
