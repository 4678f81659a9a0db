/*
 * Moxy view state that stands between a presenter and its ITermsUseView instances. Each method
 * wraps its call in a ViewCommand and registers it with mViewCommands through beforeApply, where
 * the command's strategy decides what stays queued. It then forwards the call to every attached
 * view and calls afterApply. With no view attached, the command stays queued so it can be replayed
 * through apply when a view attaches. Each command pairs a tag with a strategy class, and the
 * strategy uses the tag to decide which earlier commands to replace or drop.
 */
package com.lantazo.presentation.ui.fragment.terms

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

class `ITermsUseView$$State` :
    MvpViewState<ITermsUseView>(), ITermsUseView {

    /**
     * A null listener is recorded and forwarded like any other value.
     */
    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        // Registration comes before delivery, so the command is queued even when no view is
        // attached yet.
        mViewCommands.beforeApply(command)

        // If mViews is null or empty, delivery and afterApply are both skipped, and the command
        // waits in the queue.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setAlertDismissListener(doOnDismiss)
            }

            // Runs only after a real delivery, so the strategy can drop a command only once a view
            // has received it.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Uses AlertStrategy, so errors are queued and replaced by the same rules as alert dialogs.
     */
    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.handleError(throwable)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertDialog(message)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Overload taking an Alert. Its command class carries a 1 suffix only to differ from the
     * String overload, and both share the showAlertDialog tag.
     */
    override fun showAlertDialog(alert: Alert) {
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertDialog(alert)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideAlertDialog()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The message may be null; it is stored and forwarded as is.
     */
    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgressDialog(message)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideProgressDialog()
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun setLifecycleListener(listener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setLifecycleListener(listener)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun removeLifecycleListener(listener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.removeLifecycleListener(listener)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so once delivered the screen launch is not replayed to a
     * view that attaches later.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showScreenForResult(intent, requestCode)
            }

            mViewCommands.afterApply(command)
        }
    }

    inner class ShowScreenForResultCommand(
        val intent: Intent,
        val requestCode: Int
    ) : ViewCommand<ITermsUseView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ITermsUseView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest command with this tag, so repeated removals
     * leave a single queued entry.
     */
    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<ITermsUseView>(
            "removeLifecycleListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ITermsUseView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Also AddToEndSingleStrategy, so only the most recent listener registration is kept for
     * replay.
     */
    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<ITermsUseView>(
            "setLifecycleListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ITermsUseView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Shares the ACTION_HIDE tag with the alert hide command but uses ProgressDialogStrategy, so
     * it is handled only within the progress dialog strategy's rules.
     */
    inner class HideProgressDialogCommand :
        ViewCommand<ITermsUseView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: ITermsUseView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val message: String?) : ViewCommand<ITermsUseView>(
        "showProgressDialog",
        ProgressDialogStrategy::class.java
    ) {
        override fun apply(view: ITermsUseView) {
            view.showProgressDialog(message)
        }
    }

    /**
     * Same ACTION_HIDE tag as the progress hide command, handled under AlertStrategy instead.
     */
    inner class HideAlertDialogCommand :
        ViewCommand<ITermsUseView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: ITermsUseView) {
            view.hideAlertDialog()
        }
    }

    inner class ShowAlertDialog1Command(val alert: Alert) :
        ViewCommand<ITermsUseView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: ITermsUseView) {
            view.showAlertDialog(alert)
        }
    }

    inner class ShowAlertDialogCommand(val message: String) : ViewCommand<ITermsUseView>(
        "showAlertDialog",
        AlertStrategy::class.java
    ) {
        override fun apply(view: ITermsUseView) {
            view.showAlertDialog(message)
        }
    }

    inner class HandleErrorCommand(val throwable: Throwable) : ViewCommand<ITermsUseView>(
        "handleError",
        AlertStrategy::class.java
    ) {
        override fun apply(view: ITermsUseView) {
            view.handleError(throwable)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the last dismiss listener, including a null one, for
     * replay.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) :
        ViewCommand<ITermsUseView>(
            "setAlertDismissListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ITermsUseView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }
}
