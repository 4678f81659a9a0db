/*
 * Records and forwards every IAuthView call for the Moxy view state. Each override wraps its
 * arguments in a ViewCommand, passes it to mViewCommands.beforeApply, relays the call to every
 * attached view in mViews, then calls afterApply. The strategy class on each command decides what
 * stays queued and is replayed to views that attach later. When no view is attached, the call
 * returns right after beforeApply, so the command waits in the queue instead of being dropped.
 */
package com.lantazo.presentation.ui.activity.auth

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

/**
 * Created by AuthPresenter$$ViewStateProvider, and it implements IAuthView itself, so callers can
 * treat it as the view.
 */
class `IAuthView$$State` : MvpViewState<IAuthView>(), IAuthView {

    override fun onSignedIn(user: User) {
        val command = OnSignedInCommand(user)
        // beforeApply comes first so the command is queued by its strategy even when no view is
        // attached to receive it.
        mViewCommands.beforeApply(command)

        // With no views, the method stops here and skips afterApply. The queued command is then
        // replayed when a view attaches, so a sign-in result that arrives while no view is
        // attached is not lost.
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.onSignedIn(user) }

        // afterApply lets the strategy drop the command once it has been delivered. Under
        // OneExecutionStateStrategy, onSignedIn is therefore not replayed on the next attach.
        mViewCommands.afterApply(command)
    }

    /**
     * A null function is recorded and forwarded as it is, so under AddToEndSingleStrategy it
     * replaces any earlier listener command in the queue.
     */
    override fun setAlertDismissListener(function: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(function)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setAlertDismissListener(function) }

        mViewCommands.afterApply(command)
    }

    override fun handleError(e: Throwable) {
        val command = HandleErrorCommand(e)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.handleError(e) }

        mViewCommands.afterApply(command)
    }

    /**
     * This is the plain-text overload. It has its own command class but carries the same
     * showAlertDialog tag as the Alert overload below.
     */
    override fun showAlertDialog(s: String) {
        val command = ShowAlertDialogCommand(s)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showAlertDialog(s) }

        mViewCommands.afterApply(command)
    }

    /**
     * The 1 in ShowAlertDialog1Command only separates this overload's command class from the one
     * for the String overload.
     */
    override fun showAlertDialog(alert: Alert) {
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showAlertDialog(alert) }

        mViewCommands.afterApply(command)
    }

    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideAlertDialog() }

        mViewCommands.afterApply(command)
    }

    /**
     * A null message is stored in the command and passed through unchanged.
     */
    override fun showProgressDialog(s: String?) {
        val command = ShowProgressDialogCommand(s)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showProgressDialog(s) }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.hideProgressDialog() }

        mViewCommands.afterApply(command)
    }

    /**
     * Set and remove use separate command classes, so AddToEndSingleStrategy keeps the latest of
     * each kind in the queue rather than letting one replace the other.
     */
    override fun setLifecycleListener(listener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.setLifecycleListener(listener) }

        mViewCommands.afterApply(command)
    }

    override fun removeLifecycleListener(listener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.removeLifecycleListener(listener) }

        mViewCommands.afterApply(command)
    }

    /**
     * The Intent and requestCode are kept together in one command, so a replay to a newly attached
     * view passes both unchanged.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showScreenForResult(intent, requestCode) }

        mViewCommands.afterApply(command)
    }

    /**
     * Each apply replays the arguments captured when the command was made onto one view. Under
     * OneExecutionStateStrategy the screen is started once for a delivery, not again on every
     * reattach.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int)
        : ViewCommand<IAuthView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAuthView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener)
        : ViewCommand<IAuthView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAuthView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener)
        : ViewCommand<IAuthView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAuthView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Shares the tag ACTION_HIDE with HideAlertDialogCommand; the two commands are told apart only
     * by their strategy classes.
     */
    inner class HideProgressDialogCommand
        : ViewCommand<IAuthView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IAuthView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val message: String?)
        : ViewCommand<IAuthView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IAuthView) {
            view.showProgressDialog(message)
        }
    }

    inner class HideAlertDialogCommand
        : ViewCommand<IAuthView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IAuthView) {
            view.hideAlertDialog()
        }
    }

    inner class ShowAlertDialog1Command(val alert: Alert)
        : ViewCommand<IAuthView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IAuthView) {
            view.showAlertDialog(alert)
        }
    }

    inner class ShowAlertDialogCommand(val message: String)
        : ViewCommand<IAuthView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IAuthView) {
            view.showAlertDialog(message)
        }
    }

    /**
     * Errors are queued under AlertStrategy, the same strategy used by the alert show and hide
     * commands.
     */
    inner class HandleErrorCommand(val throwable: Throwable)
        : ViewCommand<IAuthView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IAuthView) {
            view.handleError(throwable)
        }
    }

    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?)
        : ViewCommand<IAuthView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAuthView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    inner class OnSignedInCommand(val user: User)
        : ViewCommand<IAuthView>("onSignedIn", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAuthView) {
            view.onSignedIn(user)
        }
    }
}
