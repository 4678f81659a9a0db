/*
 * Stands between the forgot-password presenter and its views. Each IForgotPasswordView call is
 * wrapped in a ViewCommand, recorded through mViewCommands.beforeApply, forwarded to every
 * attached view and then passed to afterApply. Each command's strategy decides whether it stays
 * queued, so a view that attaches later is brought up to date by replaying the queue. When no view
 * is attached, forwarding and afterApply are both skipped and only the recorded command remains.
 * Besides the two screen methods, it covers the alert, progress, lifecycle-listener and
 * result-screen calls of IView.
 */
package com.lantazo.presentation.ui.activity.forgot

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

/**
 * View state for IForgotPasswordView
 */
class `IForgotPasswordView$$State` : MvpViewState<IForgotPasswordView>(), IForgotPasswordView {

    /**
     * With OneExecutionStateStrategy, afterApply drops the command once it is delivered; if no
     * view is attached it stays queued, is shown by the next view that attaches, and is then
     * dropped.
     */
    override fun onResetPassword(message: String?) {
        val command = OnResetPasswordCommand(message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.onResetPassword(message)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the message so a queued call can be replayed later with the same value.
     */
    inner class OnResetPasswordCommand(public val message: String?) :
        ViewCommand<IForgotPasswordView>("onResetPassword", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.onResetPassword(message)
        }
    }

    /**
     * AddToEndStrategy keeps every call, so a reattached view replays all validations in order and
     * ends in the latest state.
     */
    override fun onValidateEmail(isValid: Boolean, errorMessage: String?) {
        val command = OnValidateEmailCommand(isValid, errorMessage)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.onValidateEmail(isValid, errorMessage)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    inner class OnValidateEmailCommand(
        public val isValid: Boolean,
        public val errorMessage: String?
    ) :
        ViewCommand<IForgotPasswordView>("onValidateEmail", AddToEndStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.onValidateEmail(isValid, errorMessage)
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier command of the same class before adding this one,
     * so only the latest dismiss listener is replayed.
     */
    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.setAlertDismissListener(doOnDismiss)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    inner class SetAlertDismissListenerCommand(public val doOnDismiss: (() -> Unit)?) :
        ViewCommand<IForgotPasswordView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    /**
     * handleError and both showAlertDialog overloads use AlertStrategy, which alone decides how
     * these commands are queued.
     */
    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.handleError(throwable)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    inner class HandleErrorCommand(public val throwable: Throwable) :
        ViewCommand<IForgotPasswordView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.handleError(throwable)
        }
    }

    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.showAlertDialog(message)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    inner class ShowAlertDialogCommand(public val message: String) :
        ViewCommand<IForgotPasswordView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.showAlertDialog(message)
        }
    }

    override fun showAlertDialog(alert: Alert) {
        val command = ShowAlertDialog1Command(alert)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.showAlertDialog(alert)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * A separate class from ShowAlertDialogCommand so the Alert overload has its own command type,
     * though both carry the name showAlertDialog.
     */
    inner class ShowAlertDialog1Command(public val alert: Alert) :
        ViewCommand<IForgotPasswordView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.showAlertDialog(alert)
        }
    }

    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.hideAlertDialog()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Carries the name ACTION_HIDE, the same name as HideProgressDialogCommand; the two differ in
     * their strategy class.
     */
    inner class HideAlertDialogCommand :
        ViewCommand<IForgotPasswordView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.hideAlertDialog()
        }
    }

    /**
     * Showing and hiding progress both go through ProgressDialogStrategy, which decides how the
     * pair is queued.
     */
    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.showProgressDialog(message)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    inner class ShowProgressDialogCommand(public val message: String?) :
        ViewCommand<IForgotPasswordView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.showProgressDialog(message)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.hideProgressDialog()
            }
            this.mViewCommands.afterApply(command)
        }
    }

    inner class HideProgressDialogCommand :
        ViewCommand<IForgotPasswordView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Set and remove are separate command classes, so AddToEndSingleStrategy keeps the latest of
     * each. For example, set A then remove A queues [set A, remove A]; a later set B drops set A,
     * leaving [remove A, set B], which replays in that order.
     */
    override fun setLifecycleListener(listener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(listener)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.setLifecycleListener(listener)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    inner class SetLifecycleListenerCommand(public val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IForgotPasswordView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    override fun removeLifecycleListener(listener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(listener)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.removeLifecycleListener(listener)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    inner class RemoveLifecycleListenerCommand(public val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IForgotPasswordView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    /**
     * With OneExecutionStateStrategy, a result screen requested while detached is opened once by
     * the next attached view and not again on later reattaches.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        this.mViewCommands.beforeApply(command)
        if (this.mViews != null && this.mViews.isNotEmpty()) {
            for (view: IForgotPasswordView in this.mViews!!) {
                view.showScreenForResult(intent, requestCode)
            }
            this.mViewCommands.afterApply(command)
        }
    }

    inner class ShowScreenForResultCommand(public val intent: Intent, public val requestCode: Int) :
        ViewCommand<IForgotPasswordView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IForgotPasswordView) {
            view.showScreenForResult(intent, requestCode)
        }
    }
}
