/*
 * Sits between the presenter and every attached view of the diaries container, recording each view
 * call as a command before running it. Each interface method wraps its arguments in a command,
 * queues it via beforeApply, forwards the call to each attached view and then calls afterApply.
 * With no views attached only beforeApply runs, so the command waits in the queue and is replayed
 * when a view attaches. The strategy class each command declares decides which earlier commands
 * are dropped or kept.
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

/**
 * Implements the view interface itself, so the presenter calls it exactly like a view; every
 * interface method needs a matching method and command class here.
 */
class `IDiariesContainerView$$State` : MvpViewState<IDiariesContainerView>(), IDiariesContainerView {

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        // Queuing before forwarding means the command is stored even when no view is attached to
        // receive it.
        mViewCommands.beforeApply(command)

        // A missing or empty view set skips both the forwarding and afterApply.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setAlertDismissListener(doOnDismiss)
            }
            // afterApply lets the strategy adjust the queue once the command has reached the
            // views; for example, OneExecutionStateStrategy removes it here so it is not replayed.
            mViewCommands.afterApply(command)
        }
    }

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

    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setLifecycleListener(lifecycleListener)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.removeLifecycleListener(lifecycleListener)
            }
            mViewCommands.afterApply(command)
        }
    }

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

    /**
     * AddToEndSingleStrategy removes any queued command of this same class before appending it, so
     * only the latest dismiss listener is replayed to a new view.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) : ViewCommand<IDiariesContainerView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDiariesContainerView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    inner class HandleErrorCommand(val throwable: Throwable) : ViewCommand<IDiariesContainerView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IDiariesContainerView) {
            view.handleError(throwable)
        }
    }

    inner class ShowAlertDialogCommand(val message: String) : ViewCommand<IDiariesContainerView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IDiariesContainerView) {
            view.showAlertDialog(message)
        }
    }

    /**
     * This shares the tag showAlertDialog with ShowAlertDialogCommand but is a separate class, so
     * the two overloads are queued as distinct commands while the strategy sees the same tag.
     */
    inner class ShowAlertDialog1Command(val alert: Alert) : ViewCommand<IDiariesContainerView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IDiariesContainerView) {
            view.showAlertDialog(alert)
        }
    }

    /**
     * The hide commands carry the tag ACTION_HIDE instead of their method name, so a strategy that
     * matches on tags can tell them apart from the show commands.
     */
    inner class HideAlertDialogCommand : ViewCommand<IDiariesContainerView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IDiariesContainerView) {
            view.hideAlertDialog()
        }
    }

    inner class ShowProgressDialogCommand(val message: String?) : ViewCommand<IDiariesContainerView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IDiariesContainerView) {
            view.showProgressDialog(message)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<IDiariesContainerView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IDiariesContainerView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Set and remove commands are different classes under AddToEndSingleStrategy, so a queued
     * remove does not replace a queued set. A later set does replace an earlier set, even one for
     * another listener.
     */
    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) : ViewCommand<IDiariesContainerView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDiariesContainerView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) : ViewCommand<IDiariesContainerView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDiariesContainerView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    /**
     * OneExecutionStateStrategy keeps this command only until it reaches a view, so a screen
     * launched for a result is not launched again when a view reattaches; with no view attached it
     * waits and runs on the next attach.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) : ViewCommand<IDiariesContainerView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDiariesContainerView) {
            view.showScreenForResult(intent, requestCode)
        }
    }
}
