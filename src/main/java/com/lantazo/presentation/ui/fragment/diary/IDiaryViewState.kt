/*
 * Implements IDiaryView as a Moxy view state that records each call as a command object and
 * forwards it to the views currently attached. Each public method builds a command and hands it to
 * mViewCommands.beforeApply, so the command's strategy can place it in the queue. It then calls
 * the same method on every view in mViews and finally calls afterApply, so the strategy can drop
 * or keep the command. When no view is attached, only the queue changes, and queued commands can
 * be applied when a view attaches later. The inner command classes carry the arguments, a tag and
 * a strategy class, and their apply methods replay the call on one view.
 */
package com.lantazo.presentation.ui.fragment.diary

import android.content.Intent

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.DiaryProduct
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.PaginationStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert
import com.lantazo.presentation.util.bus.DiaryPercentData

import kotlin.Unit

/**
 * Implements the same interface it wraps, so callers use it exactly like a real view.
 */
class `IDiaryView$$State` : MvpViewState<IDiaryView>(), IDiaryView {
    /**
     * Example: called with two items while one fragment is attached, the SetNewItemsCommand is
     * queued under PaginationStrategy and the fragment receives the list at once. afterApply then
     * lets the strategy decide whether the command stays for replay.
     */
    override fun setNewItems(items: List<DiaryProduct>) {
        val command = SetNewItemsCommand(items)
        mViewCommands.beforeApply(command)
        // The null and empty checks mean a call with no attached view only updates the queue, and
        // afterApply is never reached for that command.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setNewItems(items)
            }
            // afterApply runs only after every attached view has handled the call; for
            // OneExecutionStateStrategy commands, this is where they leave the queue.
            mViewCommands.afterApply(command)
        }
    }

    override fun onResetPagination() {
        val command = OnResetPaginationCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onResetPagination()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onDiaryDeleted(position: Int) {
        val command = OnDiaryDeletedCommand(position)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onDiaryDeleted(position)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun refreshPercents(day: DiaryPercentData?) {
        val command = RefreshPercentsCommand(day)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.refreshPercents(day)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onProductAddedToList(currentProduct: NewProduct?) {
        val command = OnProductAddedToListCommand(currentProduct)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onProductAddedToList(currentProduct)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Under OneExecutionStateStrategy a profile name is delivered once; if no view is attached, it
     * waits in the queue until the next view attaches and is then removed.
     */
    override fun onProfileLoaded(name: String?) {
        val command = OnProfileLoadedCommand(name)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onProfileLoaded(name)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The dismiss callback, possibly null, is stored in its command, so it is handed again to a
     * view that attaches later while that command remains queued.
     */
    override fun setAlertDismissListener(doOnDismiss: Function0<Unit>?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setAlertDismissListener(doOnDismiss)
            }
            mViewCommands.afterApply(command)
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
     * This overload and the Alert overload below share the "showAlertDialog" tag and
     * AlertStrategy; only their command classes, ShowAlertDialogCommand and
     * ShowAlertDialog1Command, tell them apart.
     */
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
     * Set and remove use separate tags, so under AddToEndSingleStrategy a queued set command is
     * not replaced by a later remove; both stay queued in call order.
     */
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
     * The intent and request code are delivered once under OneExecutionStateStrategy and are not
     * replayed after each reattach.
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

    /**
     * Each command's apply dereferences the view with !!, so it must be called with a non-null
     * view or it throws NullPointerException.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) :
        ViewCommand<IDiaryView?>(
            "showScreenForResult",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IDiaryView?) {
            view!!.showScreenForResult(intent, requestCode)
        }

    }

    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IDiaryView?>(
            "removeLifecycleListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IDiaryView?) {
            view!!.removeLifecycleListener(lifecycleListener)
        }

    }

    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IDiaryView?>(
            "setLifecycleListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IDiaryView?) {
            view!!.setLifecycleListener(lifecycleListener)
        }

    }

    /**
     * Uses the shared "ACTION_HIDE" tag instead of its method name; HideAlertDialogCommand uses
     * the same tag but under AlertStrategy.
     */
    inner class HideProgressDialogCommand : ViewCommand<IDiaryView?>(
        "ACTION_HIDE",
        ProgressDialogStrategy::class.java
    ) {
        override fun apply(view: IDiaryView?) {
            view!!.hideProgressDialog()
        }

    }

    inner class ShowProgressDialogCommand(val message: String?) : ViewCommand<IDiaryView?>(
        "showProgressDialog",
        ProgressDialogStrategy::class.java
    ) {
        override fun apply(view: IDiaryView?) {
            view!!.showProgressDialog(message)
        }

    }

    /**
     * Tagged ACTION_HIDE rather than hideAlertDialog, unlike the other alert commands, which keep
     * their method names as tags.
     */
    inner class HideAlertDialogCommand : ViewCommand<IDiaryView?>(
        "ACTION_HIDE",
        AlertStrategy::class.java
    ) {
        override fun apply(view: IDiaryView?) {
            view!!.hideAlertDialog()
        }

    }

    inner class ShowAlertDialog1Command(val alert: Alert) : ViewCommand<IDiaryView?>(
        "showAlertDialog",
        AlertStrategy::class.java
    ) {
        override fun apply(view: IDiaryView?) {
            view!!.showAlertDialog(alert)
        }

    }

    inner class ShowAlertDialogCommand(val message: String) : ViewCommand<IDiaryView?>(
        "showAlertDialog",
        AlertStrategy::class.java
    ) {
        override fun apply(view: IDiaryView?) {
            view!!.showAlertDialog(message)
        }

    }

    /**
     * Errors go through AlertStrategy with the "handleError" tag, the same strategy class the
     * alert dialogs use.
     */
    inner class HandleErrorCommand(val throwable: Throwable) : ViewCommand<IDiaryView?>(
        "handleError",
        AlertStrategy::class.java
    ) {
        override fun apply(view: IDiaryView?) {
            view!!.handleError(throwable)
        }

    }

    inner class SetAlertDismissListenerCommand(val doOnDismiss: Function0<Unit>?) :
        ViewCommand<IDiaryView?>(
            "setAlertDismissListener",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: IDiaryView?) {
            view!!.setAlertDismissListener(doOnDismiss)
        }

    }

    inner class OnProfileLoadedCommand(val name: String?) : ViewCommand<IDiaryView?>(
        "onProfileLoaded",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: IDiaryView?) {
            view!!.onProfileLoaded(name)
        }

    }

    /**
     * Holds the product as given, null included, and passes it unchanged to the view.
     */
    inner class OnProductAddedToListCommand(val currentProduct: NewProduct?) :
        ViewCommand<IDiaryView?>("onProductAddedToList", PaginationStrategy::class.java) {
        override fun apply(view: IDiaryView?) {
            view!!.onProductAddedToList(currentProduct)
        }

    }

    /**
     * Under AddToEndSingleStrategy a new refreshPercents call removes any earlier queued one, so a
     * reattached view gets only the latest percentages, or null if null was the last value sent.
     */
    inner class RefreshPercentsCommand(val day: DiaryPercentData?) :
        ViewCommand<IDiaryView?>("refreshPercents", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDiaryView?) {
            view!!.refreshPercents(day)
        }

    }

    /**
     * Carries only the position as an Int; no bounds are checked here.
     */
    inner class OnDiaryDeletedCommand(val position: Int) :
        ViewCommand<IDiaryView?>("onDiaryDeleted", PaginationStrategy::class.java) {
        override fun apply(view: IDiaryView?) {
            view!!.onDiaryDeleted(position)
        }

    }

    /**
     * Its tag "PAGINATION_RESET" matches the tag declared on onResetPagination in IDiaryView,
     * unlike the other pagination commands, which use their method names.
     */
    inner class OnResetPaginationCommand :
        ViewCommand<IDiaryView?>("PAGINATION_RESET", PaginationStrategy::class.java) {
        override fun apply(view: IDiaryView?) {
            view!!.onResetPagination()
        }

    }

    /**
     * Keeps the list reference it was given without copying it, so every view it is applied to
     * receives that same list object.
     */
    inner class SetNewItemsCommand(val items: List<DiaryProduct>) :
        ViewCommand<IDiaryView?>("setNewItems", PaginationStrategy::class.java) {
        override fun apply(view: IDiaryView?) {
            view!!.setNewItems(items)
        }

    }
}
