/*
 * Records every IFacebookView call as a Moxy command, so a view that attaches later still gets the
 * state the presenter set. Each override builds a ViewCommand and passes it to
 * mViewCommands.beforeApply, where its strategy adds it to the replay queue or trims the queue.
 * Then, only if at least one view is attached, the override calls the method on each view and
 * passes the command to afterApply. Queued commands reach a newly attached view through their
 * apply method. The tag string and strategy class given to each command are what the strategy sees
 * when it manages the queue.
 */
package com.lantazo.presentation.presenter.facebook

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert
import com.facebook.AccessToken

class `IFacebookView$$State` : MvpViewState<IFacebookView>(), IFacebookView {
    /**
     * AddToEndSingleStrategy drops earlier commands of the same class, so only the latest sign-in
     * token stays queued for replay.
     */
    inner class OnFacebookSignInCommand internal constructor(val accessToken: AccessToken) : ViewCommand<IFacebookView>("onFacebookSignIn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IFacebookView) {
            view.onFacebookSignIn(accessToken)
        }
    }

    override fun onFacebookSignIn(accessToken: AccessToken) {
        val command = OnFacebookSignInCommand(accessToken)
        // beforeApply runs even when no view is attached, so the command is queued now and
        // delivered when a view attaches.
        mViewCommands.beforeApply(command)
        // afterApply is skipped when no view is attached, because the command has not run on any
        // view yet.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onFacebookSignIn(accessToken)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The listener may be null; a null command still replaces an earlier queued listener, so a
     * reattached view receives the cleared listener rather than the old one.
     */
    inner class SetAlertDismissListenerCommand internal constructor(val doOnDismiss: (() -> Unit)?) : ViewCommand<IFacebookView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IFacebookView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setAlertDismissListener(doOnDismiss)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The error goes through AlertStrategy under the tag "handleError". Whether it is kept for
     * replay depends on that strategy class.
     */
    inner class HandleErrorCommand internal constructor(val throwable: Throwable) : ViewCommand<IFacebookView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IFacebookView) {
            view.handleError(throwable)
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

    /**
     * Both showAlertDialog overloads use the tag "showAlertDialog" and AlertStrategy, so only
     * their command classes tell them apart.
     */
    inner class ShowAlertDialogCommand internal constructor(val message: String) : ViewCommand<IFacebookView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IFacebookView) {
            view.showAlertDialog(message)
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
     * The Alert overload. It shares its tag with ShowAlertDialogCommand but is a separate class.
     */
    inner class ShowAlertDialog1Command internal constructor(val alert: Alert) : ViewCommand<IFacebookView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IFacebookView) {
            view.showAlertDialog(alert)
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

    /**
     * Carries the tag "ACTION_HIDE" instead of its method name, unlike the show commands.
     * HideProgressDialogCommand shares that tag; this one goes to AlertStrategy and that one to
     * ProgressDialogStrategy.
     */
    inner class HideAlertDialogCommand : ViewCommand<IFacebookView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IFacebookView) {
            view.hideAlertDialog()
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
     * The message may be null. The command is handled by ProgressDialogStrategy together with
     * HideProgressDialogCommand.
     */
    inner class ShowProgressDialogCommand internal constructor(val message: String?) : ViewCommand<IFacebookView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IFacebookView) {
            view.showProgressDialog(message)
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

    inner class HideProgressDialogCommand : ViewCommand<IFacebookView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IFacebookView) {
            view.hideProgressDialog()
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

    /**
     * Set and remove are separate command classes, and AddToEndSingleStrategy only drops earlier
     * commands of the same class. So after set(A) then remove(A), both stay queued, and a newly
     * attached view replays the set followed by the remove.
     */
    inner class SetLifecycleListenerCommand internal constructor(val lifecycleListener: MvpLifecycleListener) : ViewCommand<IFacebookView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IFacebookView) {
            view.setLifecycleListener(lifecycleListener)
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

    /**
     * A later set replaces this queued removal and a later removal replaces it too, but neither
     * replaces the other kind.
     */
    inner class RemoveLifecycleListenerCommand internal constructor(val lifecycleListener: MvpLifecycleListener) : ViewCommand<IFacebookView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IFacebookView) {
            view.removeLifecycleListener(lifecycleListener)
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
     * OneExecutionStateStrategy queues the command in beforeApply and drops it in afterApply, so
     * the screen opens once. With no view attached, afterApply is skipped, and the launch waits
     * for the next view to attach.
     */
    inner class ShowScreenForResultCommand internal constructor(val intent: Intent, val requestCode: Int) : ViewCommand<IFacebookView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IFacebookView) {
            view.showScreenForResult(intent, requestCode)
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
}
