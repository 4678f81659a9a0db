/*
 * Sits between the search presenter and its attached views by turning each ISearchView call into a
 * ViewCommand. The view-state queue records each command and forwards it to every attached view.
 * Every method follows the same order: build the command, let mViewCommands.beforeApply update the
 * queue according to the command's strategy, return if no view is attached, call each view, then
 * call afterApply. Each inner command class pairs a tag with a strategy class and repeats its
 * single call in apply. MvpViewState uses apply to replay queued commands to a view that attaches
 * later.
 */
package com.lantazo.presentation.ui.fragment.search

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.PaginationStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

/**
 * mViews holds the attached views and mViewCommands holds the replay queue. Both come from
 * MvpViewState.
 */
open class `ISearchView$$State` : MvpViewState<ISearchView>(), ISearchView {
    override fun setNewItems(items: List<NewProduct>) {
        // The command is built first because beforeApply must see it whether or not a view is
        // attached.
        val command = SetNewItemsCommand(items)
        // beforeApply passes the command to its strategy, PaginationStrategy here, which decides
        // how the queue changes.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply. The queue stays as
        // beforeApply left it, so a view that attaches later can still receive the command through
        // replay.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // The page of items goes to every attached view, not just one.
        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.setNewItems(items)
        }

        // afterApply runs only after all views have been called. For OneExecutionStateStrategy,
        // this is the step that drops the command from the queue.
        mViewCommands.afterApply(command)
    }

    override fun onResetPagination() {
        // Its PAGINATION_RESET tag matches the tag declared on ISearchView.onResetPagination
        // rather than the method name.
        val command = OnResetPaginationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.onResetPagination()
        }

        mViewCommands.afterApply(command)
    }

    override fun setAlertDismissListener(listener: (() -> Unit)?) {
        // A null listener is queued and forwarded like any other value.
        val command = SetAlertDismissListenerCommand(listener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.setAlertDismissListener(listener)
        }

        mViewCommands.afterApply(command)
    }

    override fun handleError(throwable: Throwable) {
        // Queued with tag handleError under AlertStrategy, the same strategy the alert commands
        // use.
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.handleError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.showAlertDialog(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertDialog(alert: Alert) {
        // The Alert overload uses ShowAlertDialog1Command but shares the showAlertDialog tag and
        // AlertStrategy with the String overload.
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.showAlertDialog(alert)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideAlertDialog() {
        // Tagged ACTION_HIDE, a tag HideProgressDialogCommand also uses under a different
        // strategy.
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.hideAlertDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(message: String?) {
        // A null message is allowed and passed to each view unchanged.
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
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

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.setLifecycleListener(lifecycleListener)
        }

        mViewCommands.afterApply(command)
    }

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        // Adding and removing a listener are separate command classes, so AddToEndSingleStrategy
        // keeps the latest of each in the queue instead of letting a removal replace an add.
        val command = RemoveLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.removeLifecycleListener(lifecycleListener)
        }

        mViewCommands.afterApply(command)
    }

    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        // The Intent and request code are captured in the command, so a view that attaches later
        // can still launch the screen.
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        val iterator = mViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            view.showScreenForResult(intent, requestCode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the command queued until it has been applied once and then
     * drops it, so the launch is not repeated when views reattach.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int)
        : ViewCommand<ISearchView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener)
        : ViewCommand<ISearchView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    /**
     * AddToEndSingleStrategy removes any queued command of this class before appending, so only
     * the latest listener is replayed. For example, setting A and then B replays just B.
     */
    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener)
        : ViewCommand<ISearchView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Carries tag ACTION_HIDE rather than the method name, while ShowProgressDialogCommand is
     * tagged showProgressDialog.
     */
    inner class HideProgressDialogCommand
        : ViewCommand<ISearchView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val message: String?)
        : ViewCommand<ISearchView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.showProgressDialog(message)
        }
    }

    inner class HideAlertDialogCommand
        : ViewCommand<ISearchView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.hideAlertDialog()
        }
    }

    /**
     * Apart from its Alert field, it matches ShowAlertDialogCommand, including tag and strategy.
     */
    inner class ShowAlertDialog1Command(val alert: Alert)
        : ViewCommand<ISearchView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.showAlertDialog(alert)
        }
    }

    inner class ShowAlertDialogCommand(val message: String)
        : ViewCommand<ISearchView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.showAlertDialog(message)
        }
    }

    inner class HandleErrorCommand(val throwable: Throwable)
        : ViewCommand<ISearchView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.handleError(throwable)
        }
    }

    /**
     * The field is named doOnDismiss but holds the same nullable listener passed to
     * setAlertDismissListener.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?)
        : ViewCommand<ISearchView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    /**
     * Shares PaginationStrategy with SetNewItemsCommand but is tagged PAGINATION_RESET rather than
     * setNewItems.
     */
    inner class OnResetPaginationCommand
        : ViewCommand<ISearchView>("PAGINATION_RESET", PaginationStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.onResetPagination()
        }
    }

    /**
     * Holds the list reference as given, and apply passes that same list to each view it is
     * replayed to.
     */
    inner class SetNewItemsCommand(val items: List<NewProduct>)
        : ViewCommand<ISearchView>("setNewItems", PaginationStrategy::class.java) {
        override fun apply(view: ISearchView) {
            view.setNewItems(items)
        }
    }
}
