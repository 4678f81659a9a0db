/*
 * Supplies Moxy with a new IProductView$$State on each getViewState call, which records the view
 * commands for ProductPresenter.
 */
package com.lantazo.presentation.ui.activity.product.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.activity.product.`IProductView$$State`

class `ProductPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `IProductView$$State`()
    }
}
