/*
 * Supplies ProductInfoPresenter's view state: every getViewState call builds a fresh
 * IProductInfoView$$State that holds commands for the views it serves.
 */
package com.lantazo.presentation.ui.fragment.product.info.presenter

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.lantazo.presentation.ui.fragment.product.info.`IProductInfoView$$State`

open class `ProductInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IProductInfoView$$State`()
    }
}
