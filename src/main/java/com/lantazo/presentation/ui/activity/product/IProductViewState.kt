/*
 * Sits between the presenter and any attached product views. Each IProductView call is wrapped in
 * a ViewCommand, handed to the command queue, forwarded to every attached view and then marked as
 * applied. Moxy keeps commands queued while no view is attached and replays them when a view
 * attaches, so a recreated activity still gets its alerts, progress state and listeners. Each
 * command class stores its arguments plus a strategy class that decides how the command stays in
 * the queue.
 */
package com.lantazo.presentation.ui.activity.product

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

/**
 * mViews and mViewCommands come from MvpViewState. Every override below runs the same steps, and
 * only the arguments and the command class differ.
 */
class `IProductView$$State` : MvpViewState<IProductView>(),
    IProductView {


    override fun setAlertDismissListener(function: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(function)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached. That queue is what a view is given when it attaches.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply and leaves the command
        // queued for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAlertDismissListener(function)
        }

        // afterApply lets the command's strategy update the queue after every attached view has
        // run the call.
        mViewCommands.afterApply(command)
    }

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

    override fun showAlertDialog(alert: Alert) {
        // ShowAlertDialog1Command wraps the Alert overload and shares the "showAlertDialog" tag
        // and AlertStrategy with the String overload's command.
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

    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLifecycleListener(lifecycleListener)
        }

        mViewCommands.afterApply(command)
    }

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.removeLifecycleListener(lifecycleListener)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: if this is called with no view attached, the command waits in the queue. On the
     * next attach Moxy applies it once, and OneExecutionStateStrategy then drops it, so a later
     * reattach does not launch the screen a second time.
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
     * With OneExecutionStateStrategy the intent is delivered once and is not replayed on every
     * reattach.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) : ViewCommand<IProductView>(
        "showScreenForResult", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: IProductView) {
            view.showScreenForResult(intent, requestCode)
        }

    }

    /**
     * AddToEndSingleStrategy removes any queued command of this same class before adding this one
     * to the end.
     */
    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IProductView>(
            "removeLifecycleListener", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IProductView) {
            view.removeLifecycleListener(lifecycleListener)
        }

    }

    /**
     * Example: set(A) then set(B) leaves only set(B) queued, so a view that attaches later
     * receives listener B alone.
     */
    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IProductView>(
            "setLifecycleListener", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IProductView) {
            view.setLifecycleListener(lifecycleListener)
        }

    }

    /**
     * Both hide commands carry the tag "ACTION_HIDE" instead of their method names, and this one
     * shares ProgressDialogStrategy with ShowProgressDialogCommand. Anything the tag does is up to
     * that strategy.
     */
    inner class HideProgressDialogCommand : ViewCommand<IProductView>(
        "ACTION_HIDE", ProgressDialogStrategy::class.java
    ) {
        override fun apply(view: IProductView) {
            view.hideProgressDialog()
        }

    }

    /**
     * The nullable message is kept exactly as given and is used again when the command is
     * replayed.
     */
    inner class ShowProgressDialogCommand(val message: String?) : ViewCommand<IProductView>(
        "showProgressDialog", ProgressDialogStrategy::class.java
    ) {
        override fun apply(view: IProductView) {
            view.showProgressDialog(message)
        }

    }

    /**
     * It has the same "ACTION_HIDE" tag as HideProgressDialogCommand but is queued through
     * AlertStrategy, the strategy used by the alert commands.
     */
    inner class HideAlertDialogCommand : ViewCommand<IProductView>(
        "ACTION_HIDE", AlertStrategy::class.java
    ) {
        override fun apply(view: IProductView) {
            view.hideAlertDialog()
        }

    }

    inner class ShowAlertDialog1Command(val alert: Alert) : ViewCommand<IProductView>(
        "showAlertDialog", AlertStrategy::class.java
    ) {
        override fun apply(view: IProductView) {
            view.showAlertDialog(alert)
        }

    }

    inner class ShowAlertDialogCommand(val message: String) : ViewCommand<IProductView>(
        "showAlertDialog", AlertStrategy::class.java
    ) {
        override fun apply(view: IProductView) {
            view.showAlertDialog(message)
        }

    }

    /**
     * Errors are queued through AlertStrategy, the same strategy used for the alert commands.
     */
    inner class HandleErrorCommand(val throwable: Throwable) : ViewCommand<IProductView>(
        "handleError", AlertStrategy::class.java
    ) {
        override fun apply(view: IProductView) {
            view.handleError(throwable)
        }

    }

    /**
     * The callback may be null. Because only the last command of this class stays queued, a later
     * null replaces an earlier callback when the command is replayed.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) : ViewCommand<IProductView>(
        "setAlertDismissListener", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IProductView) {
            view.setAlertDismissListener(doOnDismiss)
        }

    }
}
