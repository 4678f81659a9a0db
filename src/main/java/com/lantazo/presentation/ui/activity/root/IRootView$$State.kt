/*
 * Records each IRootView call as a Moxy ViewCommand and forwards it to every attached view, so a
 * view that attaches later can be brought up to date from the queue. Every override uses the same
 * order: it builds the command and passes it to mViewCommands.beforeApply, where the command's
 * strategy stores or drops it. Then, only if at least one view is attached, it calls the method on
 * each view and runs afterApply. The strategy class given to each command's constructor decides
 * how long that command stays queued.
 */
package com.lantazo.presentation.ui.activity.root

import android.content.Intent

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

import kotlin.Unit

class `IRootView$$State` : MvpViewState<IRootView>(), IRootView {

    override fun onSettingsLoaded(notification: Boolean?) {
        val command = OnSettingsLoadedCommand(notification)
        mViewCommands.beforeApply(command)
        // With no view attached, beforeApply has already queued the command but afterApply is
        // skipped, so a strategy that clears commands after delivery keeps this one until a view
        // receives it.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onSettingsLoaded(notification)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndSingleStrategy replaces any queued command of the same class, so only the latest
     * settings call survives; a null notification is stored and replayed as null.
     */
    inner class OnSettingsLoadedCommand internal constructor(
        val notification: Boolean?
    ) : ViewCommand<IRootView>("onSettingsLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.onSettingsLoaded(notification)
        }
    }

    override fun navigateToTabScreen(screen: Screen) {
        val command = NavigateToTabScreenCommand(screen)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.navigateToTabScreen(screen)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * OneExecutionStateStrategy drops the command once afterApply runs, so a navigation reaches
     * the attached views once; if none is attached it waits in the queue until one is.
     */
    inner class NavigateToTabScreenCommand internal constructor(
        val screen: Screen
    ) : ViewCommand<IRootView>("navigateToTabScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.navigateToTabScreen(screen)
        }
    }

    override fun onLoggedOut() {
        val command = OnLoggedOutCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onLoggedOut()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * AddToEndStrategy only appends, so two logouts before a view attaches leave two commands
     * queued, and both are replayed in order.
     */
    inner class OnLoggedOutCommand internal constructor() : ViewCommand<IRootView>("onLoggedOut", AddToEndStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.onLoggedOut()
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
     * Holds the latest listener, or null, for replay to views attached later; a newer call removes
     * the queued one because the class matches.
     */
    inner class SetAlertDismissListenerCommand internal constructor(
        val doOnDismiss: (() -> Unit)?
    ) : ViewCommand<IRootView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.setAlertDismissListener(doOnDismiss)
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
     * Errors and alerts share AlertStrategy, which decides whether the queued throwable survives
     * for views attached later.
     */
    inner class HandleErrorCommand internal constructor(
        val throwable: Throwable
    ) : ViewCommand<IRootView>("handleError", AlertStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.handleError(throwable)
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

    inner class ShowAlertDialogCommand internal constructor(
        val message: String
    ) : ViewCommand<IRootView>("showAlertDialog", AlertStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.showAlertDialog(message)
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
     * This is a separate class from ShowAlertDialogCommand, though both carry the tag
     * showAlertDialog; the suffix 1 keeps the String and Alert overloads apart as command types.
     */
    inner class ShowAlertDialog1Command internal constructor(
        val alert: Alert
    ) : ViewCommand<IRootView>("showAlertDialog", AlertStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.showAlertDialog(alert)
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
     * Its tag is ACTION_HIDE rather than the method name, the same tag HideProgressDialogCommand
     * uses; each hide command sits under the strategy of its matching show command.
     */
    inner class HideAlertDialogCommand internal constructor() : ViewCommand<IRootView>("ACTION_HIDE", AlertStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.hideAlertDialog()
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

    /**
     * ProgressDialogStrategy governs both this command and HideProgressDialogCommand, so showing
     * and hiding the progress dialog are queued under one set of rules.
     */
    inner class ShowProgressDialogCommand internal constructor(
        val message: String?
    ) : ViewCommand<IRootView>("showProgressDialog", ProgressDialogStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.showProgressDialog(message)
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

    inner class HideProgressDialogCommand internal constructor() : ViewCommand<IRootView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.hideProgressDialog()
        }
    }

    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setLifecycleListener(lifecycleListener)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Set and remove are separate classes, so each keeps only its own latest call in the queue;
     * see RemoveLifecycleListenerCommand for the resulting order.
     */
    inner class SetLifecycleListenerCommand internal constructor(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IRootView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.removeLifecycleListener(lifecycleListener)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Example: set A, then remove A, then set B leaves the queue as remove A followed by set B. A
     * newly attached view receives them in that order and ends with listener B.
     */
    inner class RemoveLifecycleListenerCommand internal constructor(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IRootView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.removeLifecycleListener(lifecycleListener)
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

    /**
     * The Intent and requestCode are held in the command until delivery; under
     * OneExecutionStateStrategy the launch is delivered once and then dropped from the queue.
     */
    inner class ShowScreenForResultCommand internal constructor(
        val intent: Intent,
        val requestCode: Int
    ) : ViewCommand<IRootView>("showScreenForResult", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IRootView) {
            view.showScreenForResult(intent, requestCode)
        }
    }
}
