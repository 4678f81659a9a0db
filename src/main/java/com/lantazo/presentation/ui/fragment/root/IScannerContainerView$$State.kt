/*
 * Records each call made on an IScannerContainerView, forwards it to the attached views, and keeps
 * it for replay to views that attach later. Every override builds the matching inner ViewCommand
 * and hands it to mViewCommands.beforeApply. It then loops over mViews calling the same method and
 * ends with afterApply. Each command's strategy class controls which commands remain queued. A
 * view that reattaches receives the queued commands through their apply methods.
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
 * mViews and mViewCommands are inherited from MvpViewState; every method here reads both, and only
 * calls routed through this object are remembered.
 */
class `IScannerContainerView$$State` : MvpViewState<IScannerContainerView>(), IScannerContainerView {

    /**
     * Queuing happens before the check for a null or empty mViews; when no view is present the
     * method returns after storing the command and does not reach afterApply.
     */
    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Each view gets the call in mViews order, and afterApply follows only once the whole loop
        // completes without throwing.
        for (view in mViews) {
            view.setAlertDismissListener(doOnDismiss)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The error is queued under AlertStrategy, alongside the alert show and hide commands.
     */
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

    /**
     * This String overload and the Alert overload below share the tag "showAlertDialog"; they map
     * to ShowAlertDialogCommand and ShowAlertDialog1Command respectively.
     */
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
     * The alert hide and the progress hide share the tag "ACTION_HIDE"; what separates them is
     * AlertStrategy versus ProgressDialogStrategy.
     */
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
     * message may be null; it is kept in the command and forwarded unchanged.
     */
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
     * AddToEndSingleStrategy makes Moxy remove an earlier queued command of this class before
     * adding the new one, so a replay sets only the most recent listener. The remove command is a
     * different class and is not affected.
     */
    override fun setLifecycleListener(listener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setLifecycleListener(listener)
        }
        mViewCommands.afterApply(command)
    }

    override fun removeLifecycleListener(listener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.removeLifecycleListener(listener)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy makes Moxy drop the command in afterApply after delivery, so a
     * reattaching view does not relaunch the screen. With no view attached, the command waits and
     * runs once on the next attach.
     */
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

    /**
     * Stores intent and requestCode as given, so the values replayed are the ones from the
     * original call.
     */
    inner class ShowScreenForResultCommand constructor(
        val intent: Intent,
        val requestCode: Int
    ) : ViewCommand<IScannerContainerView>("showScreenForResult", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IScannerContainerView) {
            view.showScreenForResult(intent, requestCode)
        }

    }

    inner class RemoveLifecycleListenerCommand constructor(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IScannerContainerView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IScannerContainerView) {
            view.removeLifecycleListener(lifecycleListener)
        }

    }

    inner class SetLifecycleListenerCommand constructor(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IScannerContainerView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IScannerContainerView) {
            view.setLifecycleListener(lifecycleListener)
        }

    }

    /**
     * Carries no data; apply just calls hideProgressDialog on the view.
     */
    inner class HideProgressDialogCommand constructor(
    ) : ViewCommand<IScannerContainerView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {

        override fun apply(view: IScannerContainerView) {
            view.hideProgressDialog()
        }

    }

    inner class ShowProgressDialogCommand constructor(
        val message: String?
    ) : ViewCommand<IScannerContainerView>("showProgressDialog", ProgressDialogStrategy::class.java) {

        override fun apply(view: IScannerContainerView) {
            view.showProgressDialog(message)
        }

    }

    inner class HideAlertDialogCommand constructor(
    ) : ViewCommand<IScannerContainerView>("ACTION_HIDE", AlertStrategy::class.java) {

        override fun apply(view: IScannerContainerView) {
            view.hideAlertDialog()
        }

    }

    inner class ShowAlertDialog1Command constructor(
        val alert: Alert
    ) : ViewCommand<IScannerContainerView>("showAlertDialog", AlertStrategy::class.java) {

        override fun apply(view: IScannerContainerView) {
            view.showAlertDialog(alert)
        }

    }

    inner class ShowAlertDialogCommand constructor(
        val message: String
    ) : ViewCommand<IScannerContainerView>("showAlertDialog", AlertStrategy::class.java) {

        override fun apply(view: IScannerContainerView) {
            view.showAlertDialog(message)
        }

    }

    inner class HandleErrorCommand constructor(
        val throwable: Throwable
    ) : ViewCommand<IScannerContainerView>("handleError", AlertStrategy::class.java) {

        override fun apply(view: IScannerContainerView) {
            view.handleError(throwable)
        }

    }

    /**
     * Keeps the nullable callback reference, so a replay passes the identical lambda or null.
     */
    inner class SetAlertDismissListenerCommand constructor(
        val doOnDismiss: (() -> Unit)?
    ) : ViewCommand<IScannerContainerView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IScannerContainerView) {
            view.setAlertDismissListener(doOnDismiss)
        }

    }

}
