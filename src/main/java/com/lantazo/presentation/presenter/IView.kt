/*
 * Declares the commands a presenter sends its screen through Moxy's view state, where each
 * method's strategy decides whether a call is kept and replayed to a view that attaches later.
 * Listener calls keep only their latest call, alerts and progress use the app's own strategies,
 * and screen launches run once.
 */
package com.lantazo.presentation.presenter

import android.content.Intent
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

/**
 * What every screen offers its presenter: alerts, progress, lifecycle listeners and results.
 */
interface IView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAlertDismissListener(doOnDismiss: (() -> Unit)?)

    @StateStrategyType(AlertStrategy::class)
    fun handleError(throwable: Throwable)

    @StateStrategyType(AlertStrategy::class)
    fun showAlertDialog(message: String)

    @StateStrategyType(AlertStrategy::class)
    fun showAlertDialog(alert: Alert)

    @StateStrategyType(value = AlertStrategy::class, tag = "ACTION_HIDE")
    fun hideAlertDialog()

    @StateStrategyType(ProgressDialogStrategy::class)
    fun showProgressDialog(message: String? = null)

    @StateStrategyType(value = ProgressDialogStrategy::class, tag = "ACTION_HIDE")
    fun hideProgressDialog()

    /**
     * AddToEndSingleStrategy keeps only the latest call of this method in the view state and
     * replays it when a view attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLifecycleListener(lifecycleListener: MvpLifecycleListener)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener)

    /**
     * Runs once and is not replayed, so a view recreated after rotation does not launch the screen
     * again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showScreenForResult(intent: Intent, requestCode: Int)
}
