/*
 * Records each IBaseView call as a command and passes it to every attached view, so views that
 * attach later can be brought up to date from the recorded queue. Each public method builds its
 * command, hands it to mViewCommands.beforeApply, calls the same method on every view in mViews,
 * and then calls afterApply. The inner command classes keep the call's arguments and replay the
 * call through apply. The tag and strategy class each one gives ViewCommand decide how the queue
 * keeps or drops it. mViewCommands and mViews come from MvpViewState and are shared by all
 * methods.
 */
package com.lantazo.presentation.ui.activity.base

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
 * Implements IBaseView itself, so a presenter can call it as it would a real view, whether or not
 * one is attached.
 */
class `IBaseView$$State` : MvpViewState<IBaseView>(), IBaseView {
    override fun onLogout() {
        val command = OnLogoutCommand()
        // beforeApply runs first, even with no view attached, so the command lands in the queue
        // and can be replayed to a view that attaches later.
        mViewCommands.beforeApply(command)

        // With no attached view the method stops here and afterApply is skipped, so the command
        // stays where beforeApply put it. Under the one-execution strategy that means the logout
        // waits in the queue for the next view.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onLogout()
        }

        // afterApply runs only after every view has handled the call. Under
        // OneExecutionStateStrategy it removes the command, so a view attaching later does not log
        // out again.
        mViewCommands.afterApply(command)
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        // A null listener is stored and replayed like any other value.
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setAlertDismissListener(doOnDismiss)
        }

        mViewCommands.afterApply(command)
    }

    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.handleError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertDialog(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertDialog(alert: Alert) {
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertDialog(alert)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideAlertDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A null message passes through unchanged to the view and to any later replay.
     */
    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgressDialog(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Setting and removing use separate command classes, so AddToEndSingleStrategy never lets one
     * replace the other. For example, setLifecycleListener(A) and then removeLifecycleListener(A)
     * leave the queue as [set A, remove A], and a new view first gets A and then loses it.
     */
    override fun setLifecycleListener(listener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setLifecycleListener(listener)
        }

        mViewCommands.afterApply(command)
    }

    override fun removeLifecycleListener(listener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.removeLifecycleListener(listener)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under the one-execution strategy, a view attaching after delivery does not open the screen a
     * second time.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showScreenForResult(intent, requestCode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The first ViewCommand argument is the command's tag in the queue, and the second is the
     * strategy class that decides its fate there.
     */
    inner class OnLogoutCommand
        : ViewCommand<IBaseView>("onLogout", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: IBaseView) {
            mvpView.onLogout()
        }
    }

    /**
     * Under AddToEndSingleStrategy a newer dismiss listener replaces the queued one, so replay
     * installs only the latest lambda.
     */
    inner class SetAlertDismissListenerCommand(
        val doOnDismiss: (() -> Unit)?
    ) : ViewCommand<IBaseView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IBaseView) {
            mvpView.setAlertDismissListener(doOnDismiss)
        }
    }

    /**
     * Errors are queued under AlertStrategy, the same strategy as the alert commands below, so one
     * strategy handles both.
     */
    inner class HandleErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<IBaseView>("handleError", AlertStrategy::class.java) {
        override fun apply(mvpView: IBaseView) {
            mvpView.handleError(throwable)
        }
    }

    inner class ShowAlertDialogCommand(
        val message: String
    ) : ViewCommand<IBaseView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(mvpView: IBaseView) {
            mvpView.showAlertDialog(message)
        }
    }

    /**
     * Shares the tag "showAlertDialog" with the String overload, so a strategy that matches on tag
     * sees both overloads as the same call.
     */
    inner class ShowAlertDialog1Command(
        val alert: Alert
    ) : ViewCommand<IBaseView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(mvpView: IBaseView) {
            mvpView.showAlertDialog(alert)
        }
    }

    /**
     * Tagged "ACTION_HIDE" rather than with its method name. The progress hide command below uses
     * the same tag, but under ProgressDialogStrategy.
     */
    inner class HideAlertDialogCommand : ViewCommand<IBaseView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(mvpView: IBaseView) {
            mvpView.hideAlertDialog()
        }
    }

    inner class ShowProgressDialogCommand(
        val message: String?
    ) : ViewCommand<IBaseView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(mvpView: IBaseView) {
            mvpView.showProgressDialog(message)
        }
    }

    /**
     * Its tag matches the alert hide command's tag, but ProgressDialogStrategy, not AlertStrategy,
     * decides what happens to it in the queue.
     */
    inner class HideProgressDialogCommand : ViewCommand<IBaseView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(mvpView: IBaseView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class SetLifecycleListenerCommand(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IBaseView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IBaseView) {
            mvpView.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Its class differs from SetLifecycleListenerCommand's, so AddToEndSingleStrategy keeps the
     * latest removal alongside the latest set rather than swapping one for the other.
     */
    inner class RemoveLifecycleListenerCommand(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IBaseView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IBaseView) {
            mvpView.removeLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Keeps the intent and request code together so apply starts the screen with the same pair the
     * presenter passed.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int)
        : ViewCommand<IBaseView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IBaseView) {
            mvpView.showScreenForResult(intent, requestCode)
        }
    }
}
