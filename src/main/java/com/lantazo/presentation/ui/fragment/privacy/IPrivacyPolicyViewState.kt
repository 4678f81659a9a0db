/*
 * Records and forwards every IPrivacyPolicyView call made by the presenter. Each override wraps
 * its arguments in a ViewCommand and passes it to mViewCommands.beforeApply, so the queue keeps it
 * under that command's strategy. It then calls the same method on each attached view and finally
 * calls afterApply. With no view attached, the method returns right after beforeApply, so the
 * command stays queued and its apply replays the call when a view attaches.
 */
package com.lantazo.presentation.ui.fragment.privacy

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

open class `IPrivacyPolicyView$$State` : MvpViewState<IPrivacyPolicyView>(),
    IPrivacyPolicyView {
    /**
     * Replays the dismiss callback, which may be null. AddToEndSingleStrategy drops any queued
     * command of the same class, so a reattached view receives only the last listener set.
     */
    inner class SetAlertDismissListenerCommand(
        val doOnDismiss: (() -> Unit)?
    ) : ViewCommand<IPrivacyPolicyView>(
        "setAlertDismissListener", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IPrivacyPolicyView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val viewCommand = SetAlertDismissListenerCommand(doOnDismiss)
        // Queuing runs before the empty check so that a call made while no view is attached is
        // still remembered for replay.
        this.mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAlertDismissListener(doOnDismiss)
        }

        // Runs only when at least one view took the call, letting the strategy prune the queue
        // after execution.
        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Carries the throwable for replay through handleError; it uses AlertStrategy, the same
     * strategy class as the alert show and hide commands.
     */
    inner class HandleErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<IPrivacyPolicyView>(
        "handleError", AlertStrategy::class.java
    ) {
        override fun apply(view: IPrivacyPolicyView) {
            view.handleError(throwable)
        }
    }

    override fun handleError(throwable: Throwable) {
        val viewCommand = HandleErrorCommand(throwable)
        this.mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.handleError(throwable)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    inner class ShowAlertDialogCommand(
        val message: String
    ) : ViewCommand<IPrivacyPolicyView>(
        "showAlertDialog", AlertStrategy::class.java
    ) {
        override fun apply(view: IPrivacyPolicyView) {
            view.showAlertDialog(message)
        }
    }

    override fun showAlertDialog(message: String) {
        val viewCommand = ShowAlertDialogCommand(message)
        this.mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertDialog(message)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Covers the showAlertDialog overload that takes an Alert. Its tag repeats the one used by the
     * String version, so only the command class tells the two apart in the queue.
     */
    inner class ShowAlertDialog1Command(
        val alert: Alert
    ) : ViewCommand<IPrivacyPolicyView>(
        "showAlertDialog", AlertStrategy::class.java
    ) {
        override fun apply(view: IPrivacyPolicyView) {
            view.showAlertDialog(alert)
        }
    }

    override fun showAlertDialog(alert: Alert) {
        val viewCommand = ShowAlertDialog1Command(alert)
        this.mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertDialog(alert)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Shares the "ACTION_HIDE" tag with HideProgressDialogCommand; the two differ only by class
     * and by strategy, AlertStrategy here and ProgressDialogStrategy there.
     */
    inner class HideAlertDialogCommand : ViewCommand<IPrivacyPolicyView>(
        "ACTION_HIDE", AlertStrategy::class.java
    ) {
        override fun apply(view: IPrivacyPolicyView) {
            view.hideAlertDialog()
        }
    }

    override fun hideAlertDialog() {
        val viewCommand = HideAlertDialogCommand()
        this.mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideAlertDialog()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * The message may be null and is handed to the view unchanged, both now and on replay.
     */
    inner class ShowProgressDialogCommand(
        val message: String?
    ) : ViewCommand<IPrivacyPolicyView>(
        "showProgressDialog", ProgressDialogStrategy::class.java
    ) {
        override fun apply(view: IPrivacyPolicyView) {
            view.showProgressDialog(message)
        }
    }

    override fun showProgressDialog(message: String?) {
        val viewCommand = ShowProgressDialogCommand(message)
        this.mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgressDialog(message)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    inner class HideProgressDialogCommand : ViewCommand<IPrivacyPolicyView>(
        "ACTION_HIDE", ProgressDialogStrategy::class.java
    ) {
        override fun apply(view: IPrivacyPolicyView) {
            view.hideProgressDialog()
        }
    }

    override fun hideProgressDialog() {
        val viewCommand = HideProgressDialogCommand()
        this.mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgressDialog()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Under AddToEndSingleStrategy, set(A) then set(B) while detached leaves only set(B) queued,
     * so a view that attaches later gets listener B alone.
     */
    inner class SetLifecycleListenerCommand(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IPrivacyPolicyView>(
        "setLifecycleListener", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IPrivacyPolicyView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val viewCommand = SetLifecycleListenerCommand(lifecycleListener)
        this.mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLifecycleListener(lifecycleListener)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * This is a separate class from SetLifecycleListenerCommand, so a queued remove does not
     * displace a queued set. On replay they run in queue order, for example set(A) then remove(A).
     */
    inner class RemoveLifecycleListenerCommand(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IPrivacyPolicyView>(
        "removeLifecycleListener", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: IPrivacyPolicyView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val viewCommand = RemoveLifecycleListenerCommand(lifecycleListener)
        this.mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.removeLifecycleListener(lifecycleListener)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecutionStateStrategy holds the launch only until it has run. A screen requested while
     * detached opens once on the next attach and is not reopened on later attaches.
     */
    inner class ShowScreenForResultCommand(
        val intent: Intent,
        val requestCode: Int
    ) : ViewCommand<IPrivacyPolicyView>(
        "showScreenForResult", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: IPrivacyPolicyView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val viewCommand = ShowScreenForResultCommand(intent, requestCode)
        this.mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showScreenForResult(intent, requestCode)
        }

        this.mViewCommands.afterApply(viewCommand)
    }
}
