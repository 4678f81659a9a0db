/*
 * Sits between the sign-up presenter and its attached views, recording every call as a command and
 * forwarding it. Each public method wraps its arguments in an inner command and passes it to
 * mViewCommands.beforeApply, so the command's strategy can update the stored queue. It then calls
 * the same method on every attached view and finally calls afterApply. With no view attached, a
 * method returns right after beforeApply, which leaves the command queued for a view that attaches
 * later. Each command's strategy class and tag decide how it is kept: validation results pile up,
 * listener commands keep only the newest, and one-shot commands run once.
 */
package com.lantazo.presentation.ui.fragment.auth.signup

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

/**
 * Implements IAuthSignUpView itself so the presenter can treat it as its view; mViews and
 * mViewCommands are inherited from MvpViewState.
 */
class `IAuthSignUpView$$State` : MvpViewState<IAuthSignUpView>(), IAuthSignUpView {

    /**
     * Alert overload; its command has the same showAlertDialog tag and AlertStrategy as the String
     * overload, so the strategy treats both as the same kind of call.
     */
    override fun showAlertDialog(alert: Alert) {
        val viewCommand: ViewCommand<IAuthSignUpView> = ShowAlertDialog1Command(alert)
        // This must run before the null check, because it is what keeps the command for replay
        // when no view is attached yet.
        this.mViewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, so the queue stays as beforeApply left it; a one-shot
        // command such as OnSignedUpCommand therefore stays queued instead of being cleared.
        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showAlertDialog(alert)
        }

        // Reached only after every attached view got the call; this lets the strategy prune the
        // queue, for example by removing a one-shot command.
        this.mViewCommands.afterApply(viewCommand)
    }

    override fun hideAlertDialog() {
        // Tagged ACTION_HIDE, the same tag HideProgressDialogCommand uses under a different
        // strategy.
        val viewCommand: ViewCommand<IAuthSignUpView> = HideAlertDialogCommand()
        this.mViewCommands.beforeApply(viewCommand)

        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.hideAlertDialog()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Uses OneExecutionStateStrategy, so replaying the queue to a recreated view does not launch
     * the screen again.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val viewCommand: ViewCommand<IAuthSignUpView> = ShowScreenForResultCommand(
                intent, requestCode)

        this.mViewCommands.beforeApply(viewCommand)

        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showScreenForResult(intent, requestCode)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        // The listener may be null. AddToEndSingleStrategy keeps only the newest
        // SetAlertDismissListenerCommand, so a later call replaces the earlier listener in the
        // replay queue.
        val viewCommand: ViewCommand<IAuthSignUpView> = SetAlertDismissListenerCommand(doOnDismiss)

        this.mViewCommands.beforeApply(viewCommand)

        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.setAlertDismissListener(doOnDismiss)
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * The message may be null; how the command is stored depends on ProgressDialogStrategy and the
     * command's tag.
     */
    override fun showProgressDialog(message: String?) {
        val viewCommand: ViewCommand<IAuthSignUpView> = ShowProgressDialogCommand(message)

        this.mViewCommands.beforeApply(viewCommand)

        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showProgressDialog(message)
        }


        this.mViewCommands.afterApply(viewCommand)
    }

    override fun hideProgressDialog() {
        val viewCommand: ViewCommand<IAuthSignUpView> = HideProgressDialogCommand()

        this.mViewCommands.beforeApply(viewCommand)

        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.hideProgressDialog()
        }

        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Queued under AlertStrategy, like handleError and the other alert show and hide commands.
     */
    override fun showAlertDialog(message: String) {
        val viewCommand: ViewCommand<IAuthSignUpView> = ShowAlertDialogCommand(message)
        this.mViewCommands.beforeApply(viewCommand)
        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.showAlertDialog(message)
        }
        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Errors are stored under AlertStrategy, so they follow the same queueing rules as alert
     * dialogs.
     */
    override fun handleError(throwable: Throwable) {
        val viewCommand: ViewCommand<IAuthSignUpView> = HandleErrorCommand(throwable)
        this.mViewCommands.beforeApply(viewCommand)
        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.handleError(throwable)
        }
        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Set and remove use separate command classes, and AddToEndSingleStrategy matches commands by
     * class. A remove therefore does not evict a queued set, and both replay in call order.
     */
    override fun setLifecycleListener(listener: MvpLifecycleListener) {
        val viewCommand: ViewCommand<IAuthSignUpView> = SetLifecycleListenerCommand(listener)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.setLifecycleListener(listener)
        }
        this.mViewCommands.afterApply(viewCommand)
    }

    override fun removeLifecycleListener(listener: MvpLifecycleListener) {
        val viewCommand: ViewCommand<IAuthSignUpView> = RemoveLifecycleListenerCommand(listener)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.removeLifecycleListener(listener)
        }
        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Validation results use AddToEndStrategy, so each call is appended and a recreated view
     * replays them all in order. For example, an invalid and then a valid username result both
     * replay, ending in the valid state.
     */
    override fun onValidateUsername(isValid: Boolean, errorMessage: String?) {
        val viewCommand: ViewCommand<IAuthSignUpView> = OnValidateUsernameCommand(isValid, errorMessage)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.onValidateUsername(isValid, errorMessage)
        }
        this.mViewCommands.afterApply(viewCommand)
    }

    override fun onValidateEmail(isValid: Boolean, errorMessage: String?) {
        val viewCommand: ViewCommand<IAuthSignUpView> = OnValidateEmailCommand(isValid, errorMessage)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.onValidateEmail(isValid, errorMessage)
        }
        this.mViewCommands.afterApply(viewCommand)
    }

    override fun onValidatePassword(isValid: Boolean, errorMessage: String?) {
        val viewCommand: ViewCommand<IAuthSignUpView> = OnValidatePasswordCommand(isValid, errorMessage)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.onValidatePassword(isValid, errorMessage)
        }
        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Attached views receive it, and afterApply under OneExecutionStateStrategy then removes it;
     * with no view attached it waits in the queue for the next one.
     */
    override fun onSignedUp(user: User) {
        val viewCommand: ViewCommand<IAuthSignUpView> = OnSignedUpCommand(user)
        this.mViewCommands.beforeApply(viewCommand)

        if (this.mViews == null || this.mViews!!.isEmpty()) {
            return
        }

        for (view in this.mViews) {
            view.onSignedUp(user)
        }
        this.mViewCommands.afterApply(viewCommand)
    }

    /**
     * Each inner command keeps a call's arguments so the queue can reapply it; the string is the
     * tag, and the class is the strategy that decides how the command is stored.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) :
            ViewCommand<IAuthSignUpView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    /**
     * Shares the ACTION_HIDE tag with HideAlertDialogCommand but is stored under
     * ProgressDialogStrategy rather than AlertStrategy.
     */
    inner class HideProgressDialogCommand :
            ViewCommand<IAuthSignUpView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Different class from SetLifecycleListenerCommand, so AddToEndSingleStrategy keeps one of
     * each in the queue.
     */
    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
            ViewCommand<IAuthSignUpView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
            ViewCommand<IAuthSignUpView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    inner class HandleErrorCommand(val throwable: Throwable) :
            ViewCommand<IAuthSignUpView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.handleError(throwable)
        }
    }

    inner class ShowAlertDialogCommand(val message: String) :
            ViewCommand<IAuthSignUpView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.showAlertDialog(message)
        }
    }

    inner class ShowProgressDialogCommand(val message: String?) :
            ViewCommand<IAuthSignUpView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.showProgressDialog(message)
        }
    }

    /**
     * Stores the lambda reference itself, so a replay installs that same lambda on the new view.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) :
            ViewCommand<IAuthSignUpView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    inner class HideAlertDialogCommand :
            ViewCommand<IAuthSignUpView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.hideAlertDialog()
        }
    }

    /**
     * Holds an Alert rather than a String and applies the Alert overload of showAlertDialog.
     */
    inner class ShowAlertDialog1Command(val alert: Alert) :
            ViewCommand<IAuthSignUpView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.showAlertDialog(alert)
        }
    }

    /**
     * Under AddToEndStrategy every instance stays queued, one for each call.
     */
    inner class OnValidateUsernameCommand(val isValid: Boolean, val errorMessage: String?) :
            ViewCommand<IAuthSignUpView>("onValidateUsername", AddToEndStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.onValidateUsername(isValid, errorMessage)
        }
    }

    inner class OnValidateEmailCommand(val isValid: Boolean, val errorMessage: String?) :
            ViewCommand<IAuthSignUpView>("onValidateEmail", AddToEndStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.onValidateEmail(isValid, errorMessage)
        }
    }

    inner class OnValidatePasswordCommand(val isValid: Boolean, val errorMessage: String?) :
            ViewCommand<IAuthSignUpView>("onValidatePassword", AddToEndStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.onValidatePassword(isValid, errorMessage)
        }
    }

    /**
     * Holds the created user until OneExecutionStateStrategy removes the command after its single
     * delivery.
     */
    inner class OnSignedUpCommand(val user: User) :
            ViewCommand<IAuthSignUpView>("onSignedUp", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAuthSignUpView) {
            view.onSignedUp(user)
        }
    }

}
