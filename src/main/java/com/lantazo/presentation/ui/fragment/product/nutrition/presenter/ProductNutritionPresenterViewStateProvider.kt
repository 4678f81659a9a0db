/*
 * Supplies the nutrition presenter's view state by creating a new IProductNutritionView$$State on
 * each getViewState call.
 */
package com.lantazo.presentation.ui.fragment.product.nutrition.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.product.nutrition.`IProductNutritionView$$State`

class `ProductNutritionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IProductNutritionView$$State`()
}
