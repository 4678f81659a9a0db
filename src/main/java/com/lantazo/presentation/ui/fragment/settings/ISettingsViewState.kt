/*
 * Stands between the settings presenter and its attached views. Each ISettingsView call is wrapped
 * in a command object and passed to mViewCommands.beforeApply. The call is then made directly on
 * every attached view, and the command is finally passed to afterApply. The strategy named in each
 * command uses those two hooks to decide whether the command stays queued for views that attach
 * later. With no view attached, the method returns right after beforeApply, so the queued command
 * is what later reaches the view. Every method follows this order, so a new view method needs both
 * a command class and an override of the same shape.
 */
package com.lantazo.presentation.ui.fragment.settings

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.UserSettings
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

/**
 * Implements ISettingsView itself so the presenter can call viewState as though it were the view.
 */
class `ISettingsView$$State` : MvpViewState<ISettingsView>(), ISettingsView {

    /**
     * OneExecutionStateStrategy keeps this command only until it has been applied once, so loaded
     * settings are not replayed when a view re-attaches.
     */
    inner class OnSettingsLoadedCommand(val userSettings: UserSettings) :
        ViewCommand<ISettingsView>("onSettingsLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.onSettingsLoaded(userSettings)
        }

    }

    inner class OnLoggedOutCommand : ViewCommand<ISettingsView>("onLoggedOut", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.onLoggedOut()
        }

    }

    inner class OnNotificationSettingsChangedCommand(val notification: Boolean?) :
        ViewCommand<ISettingsView>("onNotificationSettingsChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.onNotificationSettingsChanged(notification)
        }

    }

    /**
     * AddToEndSingleStrategy keeps only the latest command of this kind and replays it on attach.
     * A recreated view therefore gets back the most recent dismiss listener, even if that listener
     * is null.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) :
        ViewCommand<ISettingsView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.setAlertDismissListener(doOnDismiss)
        }

    }

    /**
     * Errors share AlertStrategy with the three alert commands below, so one strategy governs all
     * four.
     */
    inner class HandleErrorCommand(val throwable: Throwable) :
        ViewCommand<ISettingsView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.handleError(throwable)
        }

    }

    inner class ShowAlertDialogCommand(val message: String) :
        ViewCommand<ISettingsView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.showAlertDialog(message)
        }

    }

    /**
     * Carries the same tag as ShowAlertDialogCommand, so a strategy that matches on tags treats
     * the string and Alert variants as one command.
     */
    inner class ShowAlertDialog1Command(val alert: Alert) :
        ViewCommand<ISettingsView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.showAlertDialog(alert)
        }

    }

    /**
     * Shares the ACTION_HIDE tag with HideProgressDialogCommand. The two differ in strategy class:
     * AlertStrategy here and ProgressDialogStrategy there.
     */
    inner class HideAlertDialogCommand : ViewCommand<ISettingsView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.hideAlertDialog()
        }

    }

    /**
     * Paired with HideProgressDialogCommand under ProgressDialogStrategy; message may be null.
     */
    inner class ShowProgressDialogCommand(val message: String?) :
        ViewCommand<ISettingsView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.showProgressDialog(message)
        }

    }

    inner class HideProgressDialogCommand : ViewCommand<ISettingsView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.hideProgressDialog()
        }

    }

    /**
     * Set and remove are separate classes, so under AddToEndSingleStrategy the latest of each is
     * kept and both are replayed to a view that attaches later.
     */
    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<ISettingsView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.setLifecycleListener(lifecycleListener)
        }

    }

    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<ISettingsView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.removeLifecycleListener(lifecycleListener)
        }

    }

    /**
     * Runs once only: the Intent and its requestCode are delivered once and not replayed, so a
     * re-attached view does not open the screen again.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) :
        ViewCommand<ISettingsView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ISettingsView) {
            view.showScreenForResult(intent, requestCode)
        }

    }

    /**
     * The parameter is named settings here, but it goes into the command and to each view
     * unchanged.
     */
    override fun onSettingsLoaded(settings: UserSettings) {
        var command = OnSettingsLoadedCommand(settings)
        // beforeApply runs first so the strategy can queue the command even when no view is
        // attached to receive it now.
        mViewCommands.beforeApply(command)

        // With no views, the command waits in the queue and afterApply is skipped. A one-shot
        // command is therefore kept until a view attaches and receives it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Each attached view gets the call directly rather than through command.apply.
        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().onSettingsLoaded(settings)
        }

        // afterApply lets the strategy drop or keep the command now that the current views have
        // it. Under OneExecutionStateStrategy it is dropped.
        mViewCommands.afterApply(command)
    }

    /**
     * Logging out is also one-shot, so a view that attaches afterwards sees it only if no view was
     * attached when it was sent.
     */
    override fun onLoggedOut() {
        var command = OnLoggedOutCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().onLoggedOut()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * notification passes through as it is, so a null reaches every view unchanged.
     */
    override fun onNotificationSettingsChanged(notification: Boolean?) {
        var command = OnNotificationSettingsChangedCommand(notification)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().onNotificationSettingsChanged(notification)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same order as above: queue the command, call each view, then let the strategy settle the
     * command.
     */
    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        var command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().setAlertDismissListener(doOnDismiss)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * What is kept for replay depends on AlertStrategy, not on this method.
     */
    override fun handleError(e: Throwable) {
        var command = HandleErrorCommand(e)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().handleError(e)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertDialog(message: String) {
        var command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().showAlertDialog(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Alert overload builds ShowAlertDialog1Command, while the string overload builds
     * ShowAlertDialogCommand.
     */
    override fun showAlertDialog(alert: Alert) {
        var command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().showAlertDialog(alert)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideAlertDialog() {
        var command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().hideAlertDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(message: String?) {
        var command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().showProgressDialog(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Hiding goes through ProgressDialogStrategy, as showing does, so both pass through the same
     * strategy's beforeApply and afterApply.
     */
    override fun hideProgressDialog() {
        var command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        var command = SetLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().setLifecycleListener(lifecycleListener)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Removal is queued as its own command class. Under AddToEndSingleStrategy it replaces only an
     * earlier removal, not a queued SetLifecycleListenerCommand.
     */
    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        var command = RemoveLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().removeLifecycleListener(lifecycleListener)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * requestCode travels with the Intent so the view can start the screen for a result.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        var command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().showScreenForResult(intent, requestCode)
        }

        mViewCommands.afterApply(command)
    }

}
