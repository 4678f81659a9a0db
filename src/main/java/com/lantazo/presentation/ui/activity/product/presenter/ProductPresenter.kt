/*
 * Presenter for IProductView with an empty body; @InjectViewState makes Moxy route its viewState
 * calls through the generated state class.
 */
package com.lantazo.presentation.ui.activity.product.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.activity.product.IProductView

import javax.inject.Inject

@InjectViewState
class ProductPresenter @Inject constructor() : BasePresenter<IProductView>()
