/*
 * Sits between the presenter and every IProductNutritionView: each interface call is wrapped in a
 * ViewCommand, recorded through mViewCommands.beforeApply, forwarded to each attached view, then
 * reported through afterApply. The strategy class of each command decides what is kept for views
 * that attach later. OneExecutionStateStrategy commands run once, AddToEndSingleStrategy keeps
 * only the newest command with its tag, and AlertStrategy and ProgressDialogStrategy are the
 * project's own strategies keyed by the tags given here. All ten methods follow the same pattern:
 * when no view is attached they return right after beforeApply, so the command waits for the next
 * view.
 */
package com.lantazo.presentation.ui.fragment.product.nutrition

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

open class `IProductNutritionView$$State` : MvpViewState<IProductNutritionView>(), IProductNutritionView {


    /**
     * With OneExecutionStateStrategy the event reaches either the current views or the next view
     * to attach, and it is not replayed after that.
     */
    inner class OnDiaryAddedCommand : ViewCommand<IProductNutritionView>(
        "onDiaryAdded",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: IProductNutritionView) {
            view.onDiaryAdded()
        }
    }

    override fun onDiaryAdded() {
        var viewCommand = OnDiaryAddedCommand()
        // Recorded before the empty-view check so a call made while no view is attached is still
        // kept.
        mViewCommands.beforeApply(viewCommand)

        // afterApply is skipped here, so a view attaching later gets the command through apply and
        // the queue settles then.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onDiaryAdded()
        }

        // Runs only after every view has handled the call, so the strategy can now drop a one-shot
        // command.
        mViewCommands.afterApply(viewCommand)
    }


    /**
     * AddToEndSingleStrategy keeps only the newest setAlertDismissListener command, so a view that
     * attaches again gets the last listener set, which may be null.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) :
        ViewCommand<IProductNutritionView>(
            "setAlertDismissListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IProductNutritionView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        var viewCommand =
            SetAlertDismissListenerCommand(
                doOnDismiss
            )
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAlertDismissListener(doOnDismiss)
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * handleError, both showAlertDialog overloads and hideAlertDialog all go through
     * AlertStrategy, so alert commands are managed together.
     */
    inner class HandleErrorCommand(val throwable: Throwable) : ViewCommand<IProductNutritionView>(
        "handleError",
        AlertStrategy::class.java
    ) {
        override fun apply(view: IProductNutritionView) {
            view.handleError(throwable)
        }
    }

    /**
     * The same Throwable instance is stored in the command and passed to every attached view.
     */
    override fun handleError(throwable: Throwable) {
        var viewCommand = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.handleError(throwable)
        }

        mViewCommands.afterApply(viewCommand)
    }


    inner class ShowAlertDialogCommand(val message: String) : ViewCommand<IProductNutritionView>(
        "showAlertDialog",
        AlertStrategy::class.java
    ) {
        override fun apply(view: IProductNutritionView) {
            view.showAlertDialog(message)
        }
    }

    override fun showAlertDialog(message: String) {
        var viewCommand = ShowAlertDialogCommand(
            message
        )
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertDialog(message)
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * Overload that takes an Alert; it uses the same showAlertDialog tag as the String version, so
     * the strategy treats both as one kind of command.
     */
    inner class ShowAlertDialog1Command(val alert: Alert) : ViewCommand<IProductNutritionView>(
        "showAlertDialog",
        AlertStrategy::class.java
    ) {
        override fun apply(view: IProductNutritionView) {
            view.showAlertDialog(alert)
        }
    }

    override fun showAlertDialog(alert: Alert) {
        var viewCommand = ShowAlertDialog1Command(
            alert
        )
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertDialog(alert)
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * HideProgressDialogCommand also uses ACTION_HIDE, so the strategy class alone tells the two
     * hide commands apart.
     */
    inner class HideAlertDialogCommand : ViewCommand<IProductNutritionView>(
        "ACTION_HIDE",
        AlertStrategy::class.java
    ) {
        override fun apply(view: IProductNutritionView) {
            view.hideAlertDialog()
        }
    }

    override fun hideAlertDialog() {
        var viewCommand = HideAlertDialogCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideAlertDialog()
        }
        mViewCommands.afterApply(viewCommand)
    }


    /**
     * message may be null and reaches both the views and any later replay unchanged.
     */
    inner class ShowProgressDialogCommand(val message: String?) : ViewCommand<IProductNutritionView>(
        "showProgressDialog",
        ProgressDialogStrategy::class.java
    ) {
        override fun apply(view: IProductNutritionView) {
            view.showProgressDialog(message)
        }
    }

    override fun showProgressDialog(message: String?) {
        var viewCommand = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgressDialog(message)
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * Pairs with ShowProgressDialogCommand under ProgressDialogStrategy.
     */
    inner class HideProgressDialogCommand : ViewCommand<IProductNutritionView>(
        "ACTION_HIDE",
        ProgressDialogStrategy::class.java
    ) {
        override fun apply(view: IProductNutritionView) {
            view.hideProgressDialog()
        }
    }

    override fun hideProgressDialog() {
        var viewCommand = HideProgressDialogCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * With AddToEndSingleStrategy only the latest listener set is kept, so a view that attaches
     * again gets it back.
     */
    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IProductNutritionView>(
            "setLifecycleListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IProductNutritionView) {
            view.setLifecycleListener(
                lifecycleListener
            )
        }
    }

    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        var viewCommand =
            SetLifecycleListenerCommand(
                lifecycleListener
            )
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setLifecycleListener(lifecycleListener)
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * Has its own tag, so a stored set command and a stored remove command can both be replayed,
     * in the order they were last issued.
     */
    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IProductNutritionView>(
            "removeLifecycleListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IProductNutritionView) {
            view.removeLifecycleListener(
                lifecycleListener
            )
        }
    }

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        var viewCommand =
            RemoveLifecycleListenerCommand(
                lifecycleListener
            )
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.removeLifecycleListener(lifecycleListener)
        }
        mViewCommands.afterApply(viewCommand)
    }


    /**
     * OneExecutionStateStrategy delivers the launch once and does not repeat it when a view
     * attaches again, so the screen does not start twice.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) :
        ViewCommand<IProductNutritionView>(
            "showScreenForResult",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IProductNutritionView) {
            view.showScreenForResult(
                intent,
                requestCode
            )
        }
    }

    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        var viewCommand =
            ShowScreenForResultCommand(
                intent,
                requestCode
            )
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            // Each attached view gets the same Intent instance and request code.
            view.showScreenForResult(intent, requestCode)
        }

        mViewCommands.afterApply(viewCommand)
    }
}
