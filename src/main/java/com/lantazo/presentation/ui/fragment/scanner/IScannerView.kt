/*
 * Adds three scanner callbacks to IView: a found product, which may be null, a cancelled scan and
 * an added product. Each uses OneExecutionStateStrategy, so Moxy does not replay it once it has
 * been delivered.
 */
package com.lantazo.presentation.ui.fragment.scanner

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.presenter.IView

@StateStrategyType(OneExecutionStateStrategy::class)
interface IScannerView : IView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onItemFound(product: NewProduct?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onScanCancel()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProductAdd()
}
