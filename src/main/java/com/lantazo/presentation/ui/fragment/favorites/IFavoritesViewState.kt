/*
 * Records every call made on the favorites view as a command object and passes it on to whatever
 * views are attached. Each override wraps its arguments in an inner ViewCommand and hands it to
 * mViewCommands.beforeApply, so the command's strategy can update the stored queue. It then
 * forwards the call to each attached view and finally calls afterApply. The inner command classes
 * only hold the arguments and repeat that one call in apply, which lets the queue be replayed to a
 * view that attaches later. The tag and strategy class given to each command decide which earlier
 * commands it displaces.
 */
package com.lantazo.presentation.ui.fragment.favorites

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
 * MvpViewState supplies mViews, the attached views, and mViewCommands, the stored command queue;
 * every override below reads both.
 */
class `IFavoritesView$$State` :
    MvpViewState<IFavoritesView>(),
    IFavoritesView {

    override fun setNewItems(items: List<NewProduct>) {
        val command: ViewCommand<IFavoritesView> = SetNewItemsCommand(items)
        // The command is queued before the view check, so a call made while no view is attached is
        // still recorded and reaches a view once one attaches.
        mViewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply. A command under
        // OneExecutionStateStrategy therefore stays queued until a view attaches and receives it.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setNewItems(items)
        }
        // afterApply runs only after the views have the call, which lets the strategy drop
        // commands that should not be replayed.
        mViewCommands.afterApply(command)
    }

    override fun onResetPagination() {
        val command: ViewCommand<IFavoritesView> = OnResetPaginationCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onResetPagination()
        }
        mViewCommands.afterApply(command)
    }

    override fun onFavoriteDeleted(position: Int) {
        // The position is passed through unchecked, so whatever index the presenter sends is what
        // each view, and any later replay, receives.
        val command: ViewCommand<IFavoritesView> = OnFavoriteDeletedCommand(position)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onFavoriteDeleted(position)
        }
        mViewCommands.afterApply(command)
    }

    override fun setAlertDismissListener(function: (() -> Unit)?) {
        val command: ViewCommand<IFavoritesView> = SetAlertDismissListenerCommand(function)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setAlertDismissListener(function)
        }
        mViewCommands.afterApply(command)
    }

    override fun handleError(throwable: Throwable) {
        val command: ViewCommand<IFavoritesView> = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.handleError(throwable)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertDialog(message: String) {
        val command: ViewCommand<IFavoritesView> = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showAlertDialog(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertDialog(alert: Alert) {
        // ShowAlertDialog1Command is the command for the Alert overload; it shares the
        // showAlertDialog tag and AlertStrategy with the String version.
        val command: ViewCommand<IFavoritesView> = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showAlertDialog(alert)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideAlertDialog() {
        val command: ViewCommand<IFavoritesView> = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideAlertDialog()
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(message: String?) {
        val command: ViewCommand<IFavoritesView> = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showProgressDialog(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command: ViewCommand<IFavoritesView> = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideProgressDialog()
        }
        mViewCommands.afterApply(command)
    }

    override fun setLifecycleListener(listener: MvpLifecycleListener) {
        val command: ViewCommand<IFavoritesView> = SetLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setLifecycleListener(listener)
        }
        mViewCommands.afterApply(command)
    }

    override fun removeLifecycleListener(listener: MvpLifecycleListener) {
        val command: ViewCommand<IFavoritesView> = RemoveLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.removeLifecycleListener(listener)
        }
        mViewCommands.afterApply(command)
    }

    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command: ViewCommand<IFavoritesView> = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showScreenForResult(intent, requestCode)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy the command is kept only until a view has received it, so
     * launching the screen is not repeated when a view reattaches.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) :
        ViewCommand<IFavoritesView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IFavoritesView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the most recent command of this kind in the queue, so a
     * replay delivers just the last listener removed.
     */
    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IFavoritesView>(
            "removeLifecycleListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IFavoritesView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Only the latest setLifecycleListener call is kept for replay, so a newly attached view gets
     * the last listener set rather than every one.
     */
    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IFavoritesView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IFavoritesView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Both hide commands use the tag ACTION_HIDE, while the show commands use method names; the
     * tag is what ProgressDialogStrategy and AlertStrategy can read to tell a hide from a show.
     */
    inner class HideProgressDialogCommand :
        ViewCommand<IFavoritesView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IFavoritesView) {
            view.hideProgressDialog()
        }
    }

    /**
     * The message may be null and is stored and replayed exactly as given.
     */
    inner class ShowProgressDialogCommand(val message: String?) :
        ViewCommand<IFavoritesView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IFavoritesView) {
            view.showProgressDialog(message)
        }
    }

    inner class HideAlertDialogCommand :
        ViewCommand<IFavoritesView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IFavoritesView) {
            view.hideAlertDialog()
        }
    }

    inner class ShowAlertDialog1Command(val alert: Alert) :
        ViewCommand<IFavoritesView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IFavoritesView) {
            view.showAlertDialog(alert)
        }
    }

    inner class ShowAlertDialogCommand(val message: String) :
        ViewCommand<IFavoritesView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IFavoritesView) {
            view.showAlertDialog(message)
        }
    }

    /**
     * Errors use their own handleError tag but share AlertStrategy with the alert dialog commands,
     * so that strategy sees them together.
     */
    inner class HandleErrorCommand(val throwable: Throwable) :
        ViewCommand<IFavoritesView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IFavoritesView) {
            view.handleError(throwable)
        }
    }

    /**
     * The dismiss callback may be null; it is replayed as given, and AddToEndSingleStrategy keeps
     * only the latest one.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) :
        ViewCommand<IFavoritesView>(
            "setAlertDismissListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IFavoritesView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    /**
     * Deletions, resets and new pages all go through PaginationStrategy with distinct tags, so
     * that strategy sees them in the order they were called.
     */
    inner class OnFavoriteDeletedCommand(val position: Int) :
        ViewCommand<IFavoritesView>("onFavoriteDeleted", PaginationStrategy::class.java) {
        override fun apply(view: IFavoritesView) {
            view.onFavoriteDeleted(position)
        }
    }

    /**
     * The tag PAGINATION_RESET matches the tag on onResetPagination in IFavoritesView.
     */
    inner class OnResetPaginationCommand :
        ViewCommand<IFavoritesView>("PAGINATION_RESET", PaginationStrategy::class.java) {
        override fun apply(view: IFavoritesView) {
            view.onResetPagination()
        }
    }

    /**
     * Holds the list reference of one loaded page, and apply hands that same list to the view.
     */
    inner class SetNewItemsCommand(val items: List<NewProduct>) :
        ViewCommand<IFavoritesView>("setNewItems", PaginationStrategy::class.java) {
        override fun apply(view: IFavoritesView) {
            view.setNewItems(items)
        }
    }
}
