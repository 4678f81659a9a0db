/*
 * Records and forwards every IChangeEmailView call the presenter makes, so that views attaching
 * later still get the screen's state. Each interface method wraps its arguments in a ViewCommand
 * subclass. It hands that command to mViewCommands.beforeApply so the command's strategy can queue
 * it, calls the same method on every attached view, and then calls afterApply. When no view is
 * attached, the method returns before afterApply, so the command stays queued until the library
 * replays the queue through each command's apply. The strategy class and tag given to each command
 * decide how it sits in that queue.
 */
package com.lantazo.presentation.ui.fragment.changemail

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

class `IChangeEmailView$$State` : MvpViewState<IChangeEmailView>(), IChangeEmailView {

    /**
     * Uses AddToEndStrategy, so each validation result is appended rather than replacing the last
     * one. After two failed checks with no view attached, a new view receives onValidateEmail
     * twice, in the order the checks happened.
     */
    inner class OnValidateEmailCommand(
            val isValid: Boolean,
            val errorMessage: String?
    ) : ViewCommand<IChangeEmailView>("onValidateEmail", AddToEndStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            // apply receives a nullable view, and the !! throws if null is ever passed in.
            view!!.onValidateEmail(isValid, errorMessage)
        }
    }

    override fun onValidateEmail(isValid: Boolean, errorMessage: String?) {
        val command = OnValidateEmailCommand(isValid, errorMessage)
        // beforeApply runs before the empty-view check so that the command is stored even when no
        // view is listening.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so a strategy that drops a command once it has run
        // keeps it until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onValidateEmail(isValid, errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy the command stays queued only until it has reached a view. A
     * success signal that was already shown is therefore not replayed when the screen is
     * recreated.
     */
    inner class EmailChangedCommand : ViewCommand<IChangeEmailView>("emailChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            view!!.emailChanged()
        }
    }

    override fun emailChanged() {
        val command = EmailChangedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.emailChanged()
        }
        mViewCommands.afterApply(command)
    }
    /**
     * AddToEndSingleStrategy keeps only the newest command of this class, so a reattached view
     * receives just the last dismiss listener that was set, and that listener may be null.
     */
    inner class SetAlertDismissListenerCommand(
            val doOnDismiss: (() -> Unit)?
    ) : ViewCommand<IChangeEmailView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            view!!.setAlertDismissListener(doOnDismiss)
        }
    }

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
     * The error command and both alert commands use AlertStrategy, so how they displace each other
     * in the queue is decided by that strategy.
     */
    inner class HandleErrorCommand(
            val throwable: Throwable
    ) : ViewCommand<IChangeEmailView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            view!!.handleError(throwable)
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

    inner class ShowAlertDialogCommand(
            val message: String
    ) : ViewCommand<IChangeEmailView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            view!!.showAlertDialog(message)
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
     * This is the command for the Alert overload of showAlertDialog. It shares the tag
     * showAlertDialog with ShowAlertDialogCommand, and the 1 in its name only keeps the two class
     * names apart.
     */
    inner class ShowAlertDialog1Command(
            val alert: Alert
    ) : ViewCommand<IChangeEmailView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            view!!.showAlertDialog(alert)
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
     * Carries the tag ACTION_HIDE, the same tag as HideProgressDialogCommand, but each of the two
     * is paired with a different strategy class.
     */
    inner class HideAlertDialogCommand : ViewCommand<IChangeEmailView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            view!!.hideAlertDialog()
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
     * Showing and hiding progress both go through ProgressDialogStrategy, and message may be null.
     */
    inner class ShowProgressDialogCommand(
            val message: String?
    ) : ViewCommand<IChangeEmailView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            view!!.showProgressDialog(message)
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

    inner class HideProgressDialogCommand : ViewCommand<IChangeEmailView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            view!!.hideProgressDialog()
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

    /**
     * The set and remove commands each use AddToEndSingleStrategy but are separate classes, so one
     * never evicts the other. Only the latest command of each kind stays queued.
     */
    inner class SetLifecycleListenerCommand(
            val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IChangeEmailView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            view!!.setLifecycleListener(lifecycleListener)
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

    inner class RemoveLifecycleListenerCommand(
            val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IChangeEmailView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            view!!.removeLifecycleListener(lifecycleListener)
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
     * OneExecutionStateStrategy keeps a screen launch from repeating when a view reattaches after
     * the launch has already run. intent and requestCode reach the view unchanged.
     */
    inner class ShowScreenForResultCommand(
            val intent: Intent,
            val requestCode: Int
    ) : ViewCommand<IChangeEmailView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IChangeEmailView?) {
            view!!.showScreenForResult(intent, requestCode)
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
