/*
 * Buffers every call made on the sign-in view, so the Moxy presenter can reach its view even while
 * none is attached. Each interface method wraps its arguments in an inner ViewCommand and passes
 * it to mViewCommands.beforeApply, where the strategy named by that command decides whether to
 * keep it in the queue. The method then forwards the call to every attached view in mViews and
 * calls afterApply. Queued commands are replayed through their apply methods when a view attaches,
 * so a fragment recreated after rotation gets its state back.
 */
package com.lantazo.presentation.ui.fragment.auth.signin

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
 * The command queue and the attached-view set are inherited fields, and every override below
 * follows the same pattern, so each new view method needs both a forwarding override here and a
 * matching command class.
 */
class `IAuthSignInView$$State` : MvpViewState<IAuthSignInView>(), IAuthSignInView {
    override fun onValidateEmail(isValid: Boolean, errorMessage: String?) {
        val command = OnValidateEmailCommand(isValid, errorMessage)
        mViewCommands.beforeApply(command)
        // With no view attached, the method returns after beforeApply and skips afterApply, so the
        // command stays queued and later runs through its apply when a view attaches; for example,
        // an onSignedIn fired during a configuration change reaches the new fragment once it
        // attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onValidateEmail(isValid, errorMessage)
        }
        // afterApply runs only after every attached view has received the call; under
        // OneExecutionStateStrategy this is the step where the command leaves the queue, so it is
        // not replayed on the next attach.
        mViewCommands.afterApply(command)
    }

    override fun onValidatePassword(isValid: Boolean, errorMessage: String?) {
        val command = OnValidatePasswordCommand(isValid, errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onValidatePassword(isValid, errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    override fun onSignedIn(user: User) {
        val command = OnSignedInCommand(user)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onSignedIn(user)
        }
        mViewCommands.afterApply(command)
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setAlertDismissListener(doOnDismiss)
        }
        mViewCommands.afterApply(command)
    }

    override fun handleError(e: Throwable) {
        val command = HandleErrorCommand(e)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.handleError(e)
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
     * Starting a screen for a result uses OneExecutionStateStrategy, so a reattached view does not
     * launch the same screen a second time; intent and requestCode reach the view unchanged.
     */
    inner class ShowScreenForResultCommand(
        val intent: Intent,
        val requestCode: Int
    ) :
        ViewCommand<IAuthSignInView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAuthSignInView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    /**
     * Under AddToEndSingleStrategy, only the most recent command of this type stays in the queue,
     * placed at its end, so repeated removals replay once.
     */
    inner class RemoveLifecycleListenerCommand(
        val lifecycleListener: MvpLifecycleListener
    ) :
        ViewCommand<IAuthSignInView>(
            "removeLifecycleListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IAuthSignInView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    /**
     * A newer set call replaces the queued one; it is a separate command type from the remove
     * command, so the two do not replace each other.
     */
    inner class SetLifecycleListenerCommand(
        val lifecycleListener: MvpLifecycleListener
    ) :
        ViewCommand<IAuthSignInView>(
            "setLifecycleListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IAuthSignInView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * This shares ProgressDialogStrategy with ShowProgressDialogCommand, and the two reach that
     * strategy with different tags, ACTION_HIDE and showProgressDialog.
     */
    inner class HideProgressDialogCommand :
        ViewCommand<IAuthSignInView>(
            "ACTION_HIDE",
            ProgressDialogStrategy::class.java
        ) {
        override fun apply(view: IAuthSignInView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(
        val message: String?
    ) :
        ViewCommand<IAuthSignInView>(
            "showProgressDialog",
            ProgressDialogStrategy::class.java
        ) {
        override fun apply(view: IAuthSignInView) {
            view.showProgressDialog(message)
        }
    }

    /**
     * The same ACTION_HIDE tag is used here as for hiding progress, but with AlertStrategy, so the
     * two hide commands go to different strategies.
     */
    inner class HideAlertDialogCommand :
        ViewCommand<IAuthSignInView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IAuthSignInView) {
            view.hideAlertDialog()
        }
    }

    /**
     * The 1 suffix keeps the command for the Alert overload apart from ShowAlertDialogCommand for
     * the String overload; both carry the showAlertDialog tag and use AlertStrategy.
     */
    inner class ShowAlertDialog1Command(
        val alert: Alert
    ) : ViewCommand<IAuthSignInView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IAuthSignInView) {
            view.showAlertDialog(alert)
        }
    }

    inner class ShowAlertDialogCommand(
        val message: String
    ) : ViewCommand<IAuthSignInView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IAuthSignInView) {
            view.showAlertDialog(message)
        }
    }

    /**
     * Error handling is queued under AlertStrategy, alongside the alert show and hide commands,
     * with its own handleError tag.
     */
    inner class HandleErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<IAuthSignInView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IAuthSignInView) {
            view.handleError(throwable)
        }
    }

    /**
     * A null doOnDismiss is queued like any other value, and under AddToEndSingleStrategy it takes
     * the place of an earlier listener command on replay.
     */
    inner class SetAlertDismissListenerCommand(
        val doOnDismiss: (() -> Unit)?
    ) : ViewCommand<IAuthSignInView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IAuthSignInView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    /**
     * A successful sign-in is applied once; after it reaches an attached view it is dropped, so a
     * recreated fragment does not react to it again.
     */
    inner class OnSignedInCommand(val user: User) :
        ViewCommand<IAuthSignInView>("onSignedIn", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IAuthSignInView) {
            view.onSignedIn(user)
        }
    }

    /**
     * AddToEndStrategy appends every validation result, so the queue grows with each call; after
     * two failed attempts, a reattached view replays both results in order, ending with the
     * latest.
     */
    inner class OnValidatePasswordCommand(
        val isValid: Boolean,
        val errorMessage: String?
    ) : ViewCommand<IAuthSignInView>("onValidatePassword", AddToEndStrategy::class.java) {
        override fun apply(view: IAuthSignInView) {
            view.onValidatePassword(isValid, errorMessage)
        }
    }

    /**
     * Email results are queued the same way as password results, each call appended and replayed
     * in order.
     */
    inner class OnValidateEmailCommand(
        val isValid: Boolean,
        val errorMessage: String?
    ) : ViewCommand<IAuthSignInView>("onValidateEmail", AddToEndStrategy::class.java) {
        override fun apply(view: IAuthSignInView) {
            view.onValidateEmail(isValid, errorMessage)
        }
    }
}
