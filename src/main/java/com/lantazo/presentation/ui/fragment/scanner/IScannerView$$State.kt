/*
 * Keeps a replayable record of the calls a presenter makes on IScannerView and forwards each call
 * to every attached view. Each method wraps its arguments in one of the inner ViewCommand classes
 * and passes it to mViewCommands.beforeApply, so that the command's strategy can queue it. If no
 * view is attached, the method returns early and the command stays queued for replay when a view
 * attaches later. When views are present, the method calls them directly, and afterApply then lets
 * the strategy drop commands that should run only once.
 */
package com.lantazo.presentation.ui.fragment.scanner

import android.content.Intent

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

class `IScannerView$$State` : MvpViewState<IScannerView>(), IScannerView {

    /**
     * The nullable product is passed through unchanged, so a null reaches each view as null. Under
     * OneExecutionStateStrategy, a call made while no view is attached runs once on the next
     * attach and is then removed.
     */
    override fun onItemFound(product: NewProduct?) {
        val command = OnItemFoundCommand(product)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays in the queue. This is how calls
        // made while detached are replayed instead of lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onItemFound(product)
        }

        // For OneExecutionStateStrategy this removes the command just delivered, so a view that
        // attaches later does not receive it again.
        mViewCommands.afterApply(command)
    }

    override fun onScanCancel() {
        val command = OnScanCancelCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onScanCancel()
        }

        mViewCommands.afterApply(command)
    }

    override fun onProductAdd() {
        val command = OnProductAddCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onProductAdd()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class. Setting listener A and
     * then B leaves just the B command, so a reattached view receives B only. A null listener is
     * stored and replayed like any other.
     */
    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAlertDismissListener(doOnDismiss)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued under AlertStrategy with the tag handleError; that strategy class decides whether the
     * command is kept or dropped.
     */
    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.handleError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertDialog(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This overload takes an Alert and uses its own command class, ShowAlertDialog1Command. Both
     * showAlertDialog overloads still share the tag showAlertDialog and AlertStrategy.
     */
    override fun showAlertDialog(alert: Alert) {
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertDialog(alert)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Its command carries the tag ACTION_HIDE rather than the method name, the same tag the
     * progress hide command uses. The strategy receives that tag together with the command.
     */
    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideAlertDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A null message is forwarded unchanged. Both progress commands go to ProgressDialogStrategy,
     * and the hide command uses the tag ACTION_HIDE.
     */
    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgressDialog(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Set and remove use separate command classes, so AddToEndSingleStrategy keeps one of each.
     * After set(A), set(B), remove(A), the queue holds set(B) followed by remove(A), and a newly
     * attached view replays them in that order.
     */
    override fun setLifecycleListener(listener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLifecycleListener(listener)
        }

        mViewCommands.afterApply(command)
    }

    override fun removeLifecycleListener(listener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.removeLifecycleListener(listener)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy holds a request made while no view is attached. The screen is then
     * opened once, with the same intent and requestCode, when a view attaches.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showScreenForResult(intent, requestCode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and repeats the same view call in apply. Moxy
     * calls apply when it replays queued commands to a view.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) : ViewCommand<IScannerView>("showScreenForResult", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) : ViewCommand<IScannerView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) : ViewCommand<IScannerView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<IScannerView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val message: String?) : ViewCommand<IScannerView>("showProgressDialog", ProgressDialogStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.showProgressDialog(message)
        }
    }

    inner class HideAlertDialogCommand : ViewCommand<IScannerView>("ACTION_HIDE", AlertStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.hideAlertDialog()
        }
    }

    inner class ShowAlertDialog1Command(val alert: Alert) : ViewCommand<IScannerView>("showAlertDialog", AlertStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.showAlertDialog(alert)
        }
    }

    inner class ShowAlertDialogCommand(val message: String) : ViewCommand<IScannerView>("showAlertDialog", AlertStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.showAlertDialog(message)
        }
    }

    inner class HandleErrorCommand(val throwable: Throwable) : ViewCommand<IScannerView>("handleError", AlertStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.handleError(throwable)
        }
    }

    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) : ViewCommand<IScannerView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    inner class OnProductAddCommand : ViewCommand<IScannerView>("onProductAdd", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.onProductAdd()
        }
    }

    inner class OnScanCancelCommand : ViewCommand<IScannerView>("onScanCancel", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.onScanCancel()
        }
    }

    /**
     * The command holds the product reference until it is applied, so a product found while
     * detached is later delivered as the same object.
     */
    inner class OnItemFoundCommand(val product: NewProduct?) : ViewCommand<IScannerView>("onItemFound", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IScannerView) {
            view.onItemFound(product)
        }
    }
}
