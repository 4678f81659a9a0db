/*
 * Records every IMediaView call as a command object and forwards it to the views that are
 * attached. Each override builds a command, passes it to mViewCommands.beforeApply, where the
 * command's strategy decides whether to keep it, then calls the same method on each attached view
 * and finally calls afterApply. If no view is attached, the method returns before afterApply, so a
 * kept command waits until a view attaches and is then replayed through its apply method. The tag
 * and strategy class given to each command control how it is matched with earlier queued commands.
 */
package com.lantazo.presentation.presenter.media

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert
import java.io.File

/**
 * Implements IMediaView itself, so a presenter can call view methods whether or not a view is
 * currently attached.
 */
class `IMediaView$$State` : MvpViewState<IMediaView>(), IMediaView {

    /**
     * Each override follows the same pattern: the command is queued before the views are touched,
     * so a view that attaches later receives it even when none is attached now.
     */
    override fun onPhotoTaken(imageFile: File?) {
        val command = OnPhotoTakenCommand(imageFile)
        mViewCommands.beforeApply(command)
        // With no views the method returns here, and afterApply is skipped. For a
        // OneExecutionStateStrategy command this leaves it queued, so it runs once on the next
        // view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPhotoTaken(imageFile)
        }

        // Runs only after at least one view has received the call. This lets the strategy drop or
        // keep the command after delivery.
        mViewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy, so a newer callback replaces any queued earlier one with the
     * same tag.
     */
    override fun setAlertDismissListener(callback: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(callback)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAlertDismissListener(callback)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Errors, alert texts, Alert objects and the hide request all go through AlertStrategy.
     */
    override fun handleError(exception: Throwable) {
        val command = HandleErrorCommand(exception)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.handleError(exception)
        }

        mViewCommands.afterApply(command)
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
     * This overload uses ShowAlertDialog1Command but the same "showAlertDialog" tag as the String
     * version, so both are matched as one kind of command.
     */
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
     * The message may be null and is passed on unchanged.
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
     * Setting and removing a lifecycle listener have different tags, so each keeps its own latest
     * queued command.
     */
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
     * Launching another screen runs only once, so it is not replayed when a view reattaches.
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
     * Replays the photo result once, then it is dropped.
     */
    inner class OnPhotoTakenCommand(val imageFile: File?) : ViewCommand<IMediaView>("onPhotoTaken",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IMediaView) {
            mvpView.onPhotoTaken(imageFile)
        }
    }

    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) : ViewCommand<IMediaView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IMediaView) {
            mvpView.setAlertDismissListener(doOnDismiss)
        }
    }

    inner class HandleErrorCommand(val throwable: Throwable) : ViewCommand<IMediaView>("handleError", AlertStrategy::class.java) {
        override fun apply(mvpView: IMediaView) {
            mvpView.handleError(throwable)
        }
    }

    inner class ShowAlertDialogCommand(val message: String) : ViewCommand<IMediaView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(mvpView: IMediaView) {
            mvpView.showAlertDialog(message)
        }
    }

    /**
     * Carries a full Alert instead of a plain message.
     */
    inner class ShowAlertDialog1Command(val alert: Alert) : ViewCommand<IMediaView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(mvpView: IMediaView) {
            mvpView.showAlertDialog(alert)
        }
    }

    /**
     * Shares the tag "ACTION_HIDE" with HideProgressDialogCommand. They are told apart only by
     * their strategy class.
     */
    inner class HideAlertDialogCommand : ViewCommand<IMediaView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(mvpView: IMediaView) {
            mvpView.hideAlertDialog()
        }
    }

    inner class ShowProgressDialogCommand(val message: String?) : ViewCommand<IMediaView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(mvpView: IMediaView) {
            mvpView.showProgressDialog(message)
        }
    }

    /**
     * Pairs with ShowProgressDialogCommand under ProgressDialogStrategy.
     */
    inner class HideProgressDialogCommand : ViewCommand<IMediaView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(mvpView: IMediaView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) : ViewCommand<IMediaView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IMediaView) {
            mvpView.setLifecycleListener(lifecycleListener)
        }
    }

    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) : ViewCommand<IMediaView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IMediaView) {
            mvpView.removeLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Holds both the intent and the request code, so a replay reproduces the original call
     * exactly.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) : ViewCommand<IMediaView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IMediaView) {
            mvpView.showScreenForResult(intent, requestCode)
        }
    }
}
