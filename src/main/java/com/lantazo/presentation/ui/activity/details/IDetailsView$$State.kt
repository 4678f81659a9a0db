/*
 * Stands between a presenter and its IDetailsView instances. Each view method becomes a command
 * object, which is given to mViewCommands first, applied to every attached view, then given to
 * mViewCommands again. When no view is attached, the loop and the second step are skipped, so the
 * command stays where its strategy put it and can reach a view that attaches later. Each command
 * keeps its arguments and a tag, and its apply repeats the original call, so replay gives a view
 * the same calls that live delivery would.
 */
package com.lantazo.presentation.ui.activity.details

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

class `IDetailsView$$State` : MvpViewState<IDetailsView>(), IDetailsView {
    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        // Recording comes before the view check, so the listener, or its null, is kept even while
        // no view exists.
        mViewCommands.beforeApply(command)
        // Read once into a local, so the null test and the loop use the same collection reference.
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.setAlertDismissListener(doOnDismiss)
            }
            // Reached only with views attached, after every view has run the call.
            mViewCommands.afterApply(command)
        }
    }

    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.handleError(throwable)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showAlertDialog(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The Alert overload has its own class, ShowAlertDialog1Command, but shares the
     * showAlertDialog tag with the String overload, so the class and not the tag tells them apart.
     */
    override fun showAlertDialog(alert: Alert) {
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showAlertDialog(alert)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.hideAlertDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showProgressDialog(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.hideProgressDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.setLifecycleListener(lifecycleListener)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.removeLifecycleListener(lifecycleListener)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * OneExecutionStateStrategy delivers the request once instead of replaying it on each
     * reattach, and with no view attached it waits for the next one.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showScreenForResult(intent, requestCode)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Holds the Intent and request code, so a delayed delivery uses exactly the values of the
     * original call.
     */
    inner class ShowScreenForResultCommand internal constructor(val intent: Intent,
        val requestCode: Int) :
        ViewCommand<IDetailsView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDetailsView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this class, at the end of the queue.
     * Set and remove are separate classes, so set(A), remove(A), set(B) leaves remove(A) then
     * set(B) for a new view.
     */
    inner class RemoveLifecycleListenerCommand internal constructor(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IDetailsView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDetailsView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    inner class SetLifecycleListenerCommand internal constructor(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IDetailsView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDetailsView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Shares the ACTION_HIDE tag with HideAlertDialogCommand, and only their strategy classes
     * separate the two.
     */
    inner class HideProgressDialogCommand internal constructor() :
        ViewCommand<IDetailsView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IDetailsView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand internal constructor(val message: String?) :
        ViewCommand<IDetailsView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IDetailsView) {
            view.showProgressDialog(message)
        }
    }

    /**
     * Uses AlertStrategy under ACTION_HIDE, while the alert-style commands below carry their
     * method names as tags.
     */
    inner class HideAlertDialogCommand internal constructor() :
        ViewCommand<IDetailsView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IDetailsView) {
            view.hideAlertDialog()
        }
    }

    inner class ShowAlertDialog1Command internal constructor(val alert: Alert) :
        ViewCommand<IDetailsView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IDetailsView) {
            view.showAlertDialog(alert)
        }
    }

    inner class ShowAlertDialogCommand internal constructor(val message: String) :
        ViewCommand<IDetailsView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IDetailsView) {
            view.showAlertDialog(message)
        }
    }

    /**
     * Errors go through AlertStrategy, the same strategy as both alert dialog commands and their
     * hide command.
     */
    inner class HandleErrorCommand internal constructor(val throwable: Throwable) :
        ViewCommand<IDetailsView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IDetailsView) {
            view.handleError(throwable)
        }
    }

    /**
     * The command holds the lambda, possibly null, so a view that attaches later gets the same
     * listener object.
     */
    inner class SetAlertDismissListenerCommand internal constructor(val doOnDismiss: (() -> Unit)?) :
        ViewCommand<IDetailsView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDetailsView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }
}
