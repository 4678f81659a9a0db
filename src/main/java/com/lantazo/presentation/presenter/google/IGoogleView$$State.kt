/*
 * Records each IGoogleView call for Moxy and forwards it to the attached views. Each method wraps
 * its arguments in a matching command and lets the command's strategy place it in mViewCommands
 * through beforeApply. It then runs the call on every attached view and calls afterApply. With no
 * view attached, the call is only queued and afterApply is skipped, so the queue decides what a
 * view gets when it attaches later. The Google and lifecycle-listener commands use Moxy's built-in
 * strategies, while the dialog and error commands use AlertStrategy and ProgressDialogStrategy.
 */
package com.lantazo.presentation.presenter.google

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

class `IGoogleView$$State` : MvpViewState<IGoogleView>(), IGoogleView {

    /**
     * Under AddToEndSingle, beforeApply drops any earlier OnGoogleSignInCommand before adding this
     * one, so after two sign-ins only the second token stays queued.
     */
    override fun onGoogleSignIn(accessToken: String) {
        val command = OnGoogleSignInCommand(accessToken)
        mViewCommands.beforeApply(command)
        // Views are called, and afterApply runs, only when at least one view is attached.
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.onGoogleSignIn(accessToken)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * errorMessage may be null and is passed through unchanged. A failure is a different command
     * class from a sign-in, so under AddToEndSingle a queued failure does not displace a queued
     * sign-in, and both can be replayed.
     */
    override fun onGoogleFailed(errorMessage: String?) {
        val command = OnGoogleFailedCommand(errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.onGoogleFailed(errorMessage)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun startGoogleActivity(signInIntent: Intent, requestCode: Int) {
        // Under OneExecution this command leaves the queue once it has run, so a view attaching
        // again does not open the sign-in screen a second time.
        val command = StartGoogleActivityCommand(signInIntent, requestCode)
        // With no view attached, afterApply is never reached, so this command stays queued and
        // runs once on the next attach.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.startGoogleActivity(signInIntent, requestCode)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * A null doOnDismiss is queued like any other value, so passing null after a listener replaces
     * that listener's command in the queue.
     */
    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.setAlertDismissListener(doOnDismiss)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Goes through AlertStrategy, like both showAlertDialog overloads and hideAlertDialog, so its
     * place in the queue is set by that strategy.
     */
    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.handleError(throwable)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showAlertDialog(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This is the Alert overload. Its command class differs from the String overload's, but both
     * carry the tag showAlertDialog.
     */
    override fun showAlertDialog(alert: Alert) {
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showAlertDialog(alert)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.hideAlertDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showProgressDialog(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The hide command is tagged ACTION_HIDE rather than with its method name.
     * ProgressDialogStrategy receives it with that tag.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.hideProgressDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Set and remove are separate command classes, so one does not erase the other. Set, remove,
     * set leaves the queue as remove, then set, because the second set drops the first.
     */
    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.setLifecycleListener(lifecycleListener)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.removeLifecycleListener(lifecycleListener)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Uses OneExecution like startGoogleActivity, so it runs once, either now or on the next
     * attach.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews!!.isEmpty()) {
            for (view in mViews!!) {
                view.showScreenForResult(intent, requestCode)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowScreenForResultCommand(
        val intent: Intent,
        val requestCode: Int
    ) : ViewCommand<IGoogleView>("showScreenForResult", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IGoogleView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    /**
     * Replayed on attach while it is still queued. This happens even if the matching set was
     * queued earlier.
     */
    inner class RemoveLifecycleListenerCommand(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IGoogleView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IGoogleView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    inner class SetLifecycleListenerCommand(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IGoogleView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IGoogleView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * This command shares the tag ACTION_HIDE with HideAlertDialogCommand, but goes to a different
     * strategy class.
     */
    inner class HideProgressDialogCommand : ViewCommand<IGoogleView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IGoogleView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(
        val message: String?
    ) : ViewCommand<IGoogleView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IGoogleView) {
            view.showProgressDialog(message)
        }
    }

    inner class HideAlertDialogCommand : ViewCommand<IGoogleView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IGoogleView) {
            view.hideAlertDialog()
        }
    }

    /**
     * The name ends in 1 only to tell it apart from the String overload's command.
     */
    inner class ShowAlertDialog1Command(
        val alert: Alert
    ) : ViewCommand<IGoogleView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IGoogleView) {
            view.showAlertDialog(alert)
        }
    }

    inner class ShowAlertDialogCommand(
        val message: String
    ) : ViewCommand<IGoogleView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IGoogleView) {
            view.showAlertDialog(message)
        }
    }

    /**
     * Holds the Throwable itself, so a replay passes the same object to the view.
     */
    inner class HandleErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<IGoogleView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IGoogleView) {
            view.handleError(throwable)
        }
    }

    inner class SetAlertDismissListenerCommand(
        val doOnDismiss: (() -> Unit)?
    ) : ViewCommand<IGoogleView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IGoogleView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    inner class StartGoogleActivityCommand(
        val signInIntent: Intent,
        requestCode: Int
    ) : ViewCommand<IGoogleView>("startGoogleActivity", OneExecutionStateStrategy::class.java) {

        /**
         * requestCode is a plain constructor parameter, so it is copied into REQ_CODE for apply to
         * read.
         */
        val REQ_CODE = requestCode

        override fun apply(view: IGoogleView) {
            view.startGoogleActivity(signInIntent, REQ_CODE)
        }
    }

    inner class OnGoogleFailedCommand(
        val errorMessage: String?
    ) : ViewCommand<IGoogleView>("onGoogleFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IGoogleView) {
            view.onGoogleFailed(errorMessage)
        }
    }

    /**
     * GooglePresenter fills accessToken with the account's ID token, or an empty string when there
     * is none.
     */
    inner class OnGoogleSignInCommand(
        val accessToken: String
    ) : ViewCommand<IGoogleView>("onGoogleSignIn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IGoogleView) {
            view.onGoogleSignIn(accessToken)
        }
    }
}
