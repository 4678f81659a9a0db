/*
 * Supplies the view state for ProductAddPresenter: each getViewState call builds a new
 * IProductAddView$$State, which queues commands and forwards them to attached views.
 */
package com.lantazo.presentation.ui.fragment.product.add.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.product.add.`IProductAddView$$State`

class `ProductAddPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `IProductAddView$$State`()
	}
}
