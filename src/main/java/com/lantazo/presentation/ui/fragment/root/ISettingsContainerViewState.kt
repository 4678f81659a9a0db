/*
 * Records every ISettingsContainerView call as a Moxy ViewCommand and forwards it to the attached
 * views, so that a view attached later can have the kept commands replayed. Each method follows
 * the same steps. It builds its command and registers it with mViewCommands.beforeApply. It then
 * calls the same method on every view in mViews, and finally calls afterApply. The command's
 * strategy decides which commands the queue keeps. ISettingsContainerView declares no members of
 * its own, so every method overridden here comes from IView.
 */
package com.lantazo.presentation.ui.fragment.root

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

class `ISettingsContainerView$$State` : MvpViewState<ISettingsContainerView>(), ISettingsContainerView {
    /**
     * Tagged with the method name under AddToEndSingleStrategy, so a new listener command replaces
     * the earlier queued one instead of stacking, and only the latest listener is replayed.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) : ViewCommand<ISettingsContainerView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISettingsContainerView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        // Registering the command before the early return means the call is queued even when no
        // view is attached.
        mViewCommands.beforeApply(command)

        // With no view attached, the method stops here and skips afterApply, so the command exists
        // only in the queue, ready for replay to the next view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAlertDismissListener(doOnDismiss)
        }

        // afterApply runs only after at least one view has received the call; for
        // OneExecutionStateStrategy this is the step where the command leaves the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * Errors use AlertStrategy, the same strategy as the alert dialog commands, so they are queued
     * under that strategy's rules.
     */
    inner class HandleErrorCommand(val throwable: Throwable) : ViewCommand<ISettingsContainerView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: ISettingsContainerView) {
            view.handleError(throwable)
        }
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

    inner class ShowAlertDialogCommand(val message: String) : ViewCommand<ISettingsContainerView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: ISettingsContainerView) {
            view.showAlertDialog(message)
        }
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
     * Second overload of showAlertDialog, which is why the class name ends in 1. It shares the
     * "showAlertDialog" tag with the String version, so anything matching by tag treats both
     * overloads as one kind of command.
     */
    inner class ShowAlertDialog1Command(val alert: Alert) : ViewCommand<ISettingsContainerView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: ISettingsContainerView) {
            view.showAlertDialog(alert)
        }
    }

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
     * The tag ACTION_HIDE is also used by HideProgressDialogCommand, which differs only in its
     * strategy class, so a check on the tag alone sees both as the same hide command.
     */
    inner class HideAlertDialogCommand : ViewCommand<ISettingsContainerView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: ISettingsContainerView) {
            view.hideAlertDialog()
        }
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

    /**
     * message is nullable and passed through unchanged, so a null reaches every view and every
     * replay as null.
     */
    inner class ShowProgressDialogCommand(val message: String?) : ViewCommand<ISettingsContainerView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: ISettingsContainerView) {
            view.showProgressDialog(message)
        }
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

    inner class HideProgressDialogCommand : ViewCommand<ISettingsContainerView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: ISettingsContainerView) {
            view.hideProgressDialog()
        }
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

    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) : ViewCommand<ISettingsContainerView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISettingsContainerView) {
            view.setLifecycleListener(lifecycleListener)
        }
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

    /**
     * Removal has its own tag, so it does not displace a queued setLifecycleListener command; both
     * can stay queued, and a replay runs them in queue order.
     */
    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) : ViewCommand<ISettingsContainerView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISettingsContainerView) {
            view.removeLifecycleListener(lifecycleListener)
        }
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
     * OneExecutionStateStrategy runs this command once. If no view is attached, it waits in the
     * queue. Once it reaches a view it is not replayed, so the launch with requestCode is not
     * repeated on later attachments.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) : ViewCommand<ISettingsContainerView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ISettingsContainerView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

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
}
