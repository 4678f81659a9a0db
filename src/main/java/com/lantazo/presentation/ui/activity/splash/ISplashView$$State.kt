/*
 * Sits between a presenter and its attached ISplashView instances, turning each view call into a
 * ViewCommand that Moxy can queue and replay. Each overridden method builds its command and lets
 * the queue apply that command's strategy through beforeApply. It then calls every attached view
 * directly and reports back through afterApply. When no view is attached only beforeApply runs, so
 * the strategy decides whether the command waits for the next attach. Each inner command class
 * names its tag and strategy, and its apply repeats the same view call with the stored arguments.
 */
package com.lantazo.presentation.ui.activity.splash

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
 * mViewCommands and mViews come from MvpViewState: the first is the replay queue, the second the
 * set of views currently attached.
 */
class `ISplashView$$State` : MvpViewState<ISplashView>(), ISplashView {

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)

        mViewCommands.beforeApply(command)

        // With a null or empty view set no view runs the call and afterApply is skipped, so
        // strategies that keep queued commands replay this one when a view attaches.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setAlertDismissListener(doOnDismiss)
            }

            // afterApply runs only after every attached view has run the call, which lets one-shot
            // strategies drop the command at that point.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Errors go through AlertStrategy, the same strategy the alert dialogs use, rather than one of
     * their own.
     */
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
     * This is the overload that takes an Alert object. Its command class carries a 1 suffix to
     * stay distinct from the String overload, though both use the tag showAlertDialog.
     */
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
     * Set and remove each use AddToEndSingleStrategy, so the queue keeps at most one set command
     * and one remove command, the newest of each.
     */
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
     * Uses OneExecutionStateStrategy, so the Intent and request code are delivered once. They go
     * to the views attached now, or else to the first view that attaches later, and the command is
     * then dropped.
     */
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

    inner class ShowScreenForResultCommand(
        @JvmField val intent: Intent,
        @JvmField val requestCode: Int
    ) : ViewCommand<ISplashView>(
        "showScreenForResult",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ISplashView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    inner class RemoveLifecycleListenerCommand(
        @JvmField val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<ISplashView>(
        "removeLifecycleListener",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ISplashView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    inner class SetLifecycleListenerCommand(
        @JvmField val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<ISplashView>(
        "setLifecycleListener",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ISplashView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Shares the tag ACTION_HIDE with HideAlertDialogCommand, while show commands are tagged with
     * their method name. ProgressDialogStrategy receives this tag along with the command.
     */
    inner class HideProgressDialogCommand : ViewCommand<ISplashView>(
        "ACTION_HIDE",
        ProgressDialogStrategy::class.java
    ) {
        override fun apply(view: ISplashView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(
        @JvmField val message: String?
    ) : ViewCommand<ISplashView>(
        "showProgressDialog",
        ProgressDialogStrategy::class.java
    ) {
        override fun apply(view: ISplashView) {
            view.showProgressDialog(message)
        }
    }

    /**
     * Has the same ACTION_HIDE tag as HideProgressDialogCommand but uses AlertStrategy, so alert
     * and progress commands are handled by separate strategies.
     */
    inner class HideAlertDialogCommand : ViewCommand<ISplashView>(
        "ACTION_HIDE",
        AlertStrategy::class.java
    ) {
        override fun apply(view: ISplashView) {
            view.hideAlertDialog()
        }
    }

    inner class ShowAlertDialog1Command(
        @JvmField val alert: Alert
    ) : ViewCommand<ISplashView>(
        "showAlertDialog",
        AlertStrategy::class.java
    ) {
        override fun apply(view: ISplashView) {
            view.showAlertDialog(alert)
        }
    }

    inner class ShowAlertDialogCommand(
        @JvmField val message: String
    ) : ViewCommand<ISplashView>(
        "showAlertDialog",
        AlertStrategy::class.java
    ) {
        override fun apply(view: ISplashView) {
            view.showAlertDialog(message)
        }
    }

    /**
     * apply replays the stored Throwable, so a view attached later gets the same error object if
     * the strategy kept this command.
     */
    inner class HandleErrorCommand(
        @JvmField val throwable: Throwable
    ) : ViewCommand<ISplashView>(
        "handleError",
        AlertStrategy::class.java
    ) {
        override fun apply(view: ISplashView) {
            view.handleError(throwable)
        }
    }

    /**
     * A later setAlertDismissListener replaces this command in the queue, because
     * AddToEndSingleStrategy keeps only the newest command of each class. A null callback is
     * stored the same way.
     */
    inner class SetAlertDismissListenerCommand(
        @JvmField val doOnDismiss: (() -> Unit)?
    ) : ViewCommand<ISplashView>(
        "setAlertDismissListener",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ISplashView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }
}
