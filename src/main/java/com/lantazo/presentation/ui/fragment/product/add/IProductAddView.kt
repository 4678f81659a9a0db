/*
 * Declares what the product-add screen must handle: validation results for name, UPC and
 * description, a one-time product-added event, and the chosen photo mode.
 */
package com.lantazo.presentation.ui.fragment.product.add

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.presenter.IView
import com.lantazo.presentation.presenter.media.IMediaView

interface IProductAddView : IView {

    fun onValidateName(isValid: Boolean, errorMessage: String?)
    fun onValidateUpc(isValid: Boolean, errorMessage: String?)
    fun onValidateDescription(isValid: Boolean, errorMessage: String?)
    /**
     * Marked one-execution so that the added event is not replayed to a re-attached view.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onProductAdded()
    fun onPhotoModeSelected(media: IMediaView.MEDIA_MODE)
}
