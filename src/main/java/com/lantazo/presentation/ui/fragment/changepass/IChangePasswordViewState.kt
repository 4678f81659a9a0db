/*
 * Turns each view call below into a ViewCommand so it reaches the attached views now and can be
 * replayed, according to the command's strategy, onto views that attach later. Each override
 * builds the command and hands it to mViewCommands.beforeApply so the strategy can update the
 * stored queue. It then forwards the call to every view in mViews and finally calls afterApply.
 * The inner command classes hold the call's arguments, a tag and a strategy class, and reissue the
 * same call in apply. mViews and mViewCommands come from MvpViewState and are shared by all
 * overrides.
 */
package com.lantazo.presentation.ui.fragment.changepass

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

// Moxy looks up the view state by the "$$State" suffix, so the class name must stay as is.
class `IChangePasswordView$$State` : MvpViewState<IChangePasswordView>(), IChangePasswordView {
    /**
     * Validation results use AddToEndStrategy, so each call is appended to the queue. Three
     * old-password calls are all replayed in order to a reattaching view, and the last one decides
     * what it finally shows.
     */
    override fun onValidateOldPassword(isValid: Boolean, errorMessage: String?) {
        val command =
            OnValidateOldPasswordCommand(isValid, errorMessage)
        // beforeApply runs before the attached-view check, so the command is queued even when no
        // view is attached.
        mViewCommands.beforeApply(command)
        // With no attached views this returns before afterApply, so a strategy that drops a
        // command after delivery keeps it queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            // mViews is iterated untyped, so each entry is cast back to the view interface before
            // the call is forwarded.
            val view = viewIterator.next() as IChangePasswordView
            view.onValidateOldPassword(isValid, errorMessage)
        }
        // afterApply lets the strategy adjust the queue once all attached views have received the
        // call.
        mViewCommands.afterApply(command)
    }

    /**
     * Same build, queue, forward and afterApply sequence as the old-password method, with its own
     * command class.
     */
    override fun onValidateNewPassword(isValid: Boolean, errorMessage: String?) {
        val command =
            OnValidateNewPasswordCommand(isValid, errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.onValidateNewPassword(isValid, errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Confirm-password results are appended to the same queue as the other two fields, so replay
     * follows the original call order across all three.
     */
    override fun onValidateConfirmPassword(isValid: Boolean, errorMessage: String?) {
        val command =
            OnValidateConfirmPasswordCommand(
                isValid,
                errorMessage
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.onValidateConfirmPassword(isValid, errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy matches the interface annotation: if no view is attached, the
     * event stays queued and is delivered once to the next view, then is not replayed again.
     */
    override fun passwordChanged() {
        val command = PasswordChangedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.passwordChanged()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The callback may be null. AddToEndSingleStrategy keeps only the latest command of this type,
     * so a reattaching view gets just the last callback set.
     */
    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command =
            SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.setAlertDismissListener(doOnDismiss)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Errors go through AlertStrategy, the same strategy the alert show and hide commands use, so
     * that strategy decides how errors are kept alongside alerts.
     */
    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.handleError(throwable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Both showAlertDialog overloads use the tag "showAlertDialog" and AlertStrategy; only the
     * argument type differs.
     */
    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.showAlertDialog(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The Alert overload gets its own command class, ShowAlertDialog1Command, separate from the
     * String overload's.
     */
    override fun showAlertDialog(alert: Alert) {
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.showAlertDialog(alert)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The hide command is tagged "ACTION_HIDE" instead of its method name, and AlertStrategy
     * receives that tag with the command.
     */
    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.hideAlertDialog()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The message may be null and is passed unchanged to each view and to the queued command.
     */
    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.showProgressDialog(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This shares the "ACTION_HIDE" tag with the alert hide command but is handled by
     * ProgressDialogStrategy, so the two hides fall under different strategies.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.hideProgressDialog()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest set: after set(A) and then set(B), only set(B)
     * remains to replay.
     */
    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command =
            SetLifecycleListenerCommand(
                lifecycleListener
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.setLifecycleListener(lifecycleListener)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Removal has a different command class from setting, so one of each is kept. After set(A),
     * remove(A) and set(B), the queue holds remove(A) followed by set(B).
     */
    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command =
            RemoveLifecycleListenerCommand(
                lifecycleListener
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.removeLifecycleListener(lifecycleListener)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy means the intent and its requestCode are not launched again when a
     * view reattaches after delivery.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        val viewIterator: Iterator<*> = mViews.iterator()
        while (viewIterator.hasNext()) {
            val view = viewIterator.next() as IChangePasswordView
            view.showScreenForResult(intent, requestCode)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the intent and request code so apply can reissue the launch to a view that attaches
     * while the command is still queued.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) :
        ViewCommand<IChangePasswordView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    /**
     * Holds the listener so that replay detaches it again from a restored view.
     */
    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IChangePasswordView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Holds the listener so that replay attaches it to a newly attached view.
     */
    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IChangePasswordView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * This command has no fields, so the tag and strategy alone identify it in the queue.
     */
    inner class HideProgressDialogCommand :
        ViewCommand<IChangePasswordView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Keeps the possibly null message so a replayed show displays the same text.
     */
    inner class ShowProgressDialogCommand(val message: String?) :
        ViewCommand<IChangePasswordView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.showProgressDialog(message)
        }
    }

    /**
     * This is the argument-free counterpart to the alert show commands and is paired with them
     * through AlertStrategy.
     */
    inner class HideAlertDialogCommand :
        ViewCommand<IChangePasswordView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.hideAlertDialog()
        }
    }

    /**
     * Replays the Alert overload with the stored Alert.
     */
    inner class ShowAlertDialog1Command(val alert: Alert) :
        ViewCommand<IChangePasswordView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.showAlertDialog(alert)
        }
    }

    /**
     * Replays the String overload with the stored message.
     */
    inner class ShowAlertDialogCommand(val message: String) :
        ViewCommand<IChangePasswordView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.showAlertDialog(message)
        }
    }

    /**
     * Keeps the throwable so a restored view handles the same error.
     */
    inner class HandleErrorCommand(val throwable: Throwable) :
        ViewCommand<IChangePasswordView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.handleError(throwable)
        }
    }

    /**
     * Stores the nullable callback, and replay passes a null through unchanged.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) :
        ViewCommand<IChangePasswordView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    /**
     * This command has no arguments, so apply only reissues the event to the view it is given.
     */
    inner class PasswordChangedCommand :
        ViewCommand<IChangePasswordView>("passwordChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.passwordChanged()
        }
    }

    /**
     * Each validation command stores both the flag and the nullable message, so replay restores
     * the error text as well as the validity.
     */
    inner class OnValidateConfirmPasswordCommand(val isValid: Boolean, val errorMessage: String?) :
        ViewCommand<IChangePasswordView>("onValidateConfirmPassword", AddToEndStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.onValidateConfirmPassword(isValid, errorMessage)
        }
    }

    /**
     * Replays onValidateNewPassword with the stored flag and message.
     */
    inner class OnValidateNewPasswordCommand(val isValid: Boolean, val errorMessage: String?) :
        ViewCommand<IChangePasswordView>("onValidateNewPassword", AddToEndStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.onValidateNewPassword(isValid, errorMessage)
        }
    }

    /**
     * Replays onValidateOldPassword with the stored flag and message.
     */
    inner class OnValidateOldPasswordCommand(val isValid: Boolean, val errorMessage: String?) :
        ViewCommand<IChangePasswordView>("onValidateOldPassword", AddToEndStrategy::class.java) {
        override fun apply(view: IChangePasswordView) {
            view.onValidateOldPassword(isValid, errorMessage)
        }
    }
}
