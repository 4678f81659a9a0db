/*
 * Stands between the presenter and any attached IHistoryView fragments so that calls made while no
 * view is attached are not lost. Each view method wraps its arguments in a command object, hands
 * it to Moxy's command queue, applies it to every attached view and then lets the queue prune it.
 * The strategy named on each command decides what stays queued for replay to a view that attaches
 * later: latest-only for the list and listener setters, once-only for item additions and screen
 * launches, and the app's own alert and progress strategies for dialogs and errors.
 */
package com.lantazo.presentation.ui.fragment.history

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.RecentSearch
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

class `IHistoryView$$State` : MvpViewState<IHistoryView>(), IHistoryView {
    /**
     * beforeApply runs first so the strategy can queue or trim the command even when no view is
     * attached; in that case the loop and afterApply are skipped and the command waits in the
     * queue for the next view to attach.
     */
    override fun setNewItems(items: List<RecentSearch>?) {
        val command = SetNewItemsCommand(items)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.setNewItems(items)
            }
            // afterApply runs only after at least one view has received the command; for once-only
            // strategies this is where the command leaves the queue.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * With no view attached, the addition is queued and delivered once when a view attaches; after
     * that, a recreated view replays only the latest setNewItems list, so items added after that
     * list are not shown again unless a new list is sent.
     */
    override fun onItemAdded(recentSearch: RecentSearch) {
        val command = OnItemAddedCommand(recentSearch)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.onItemAdded(recentSearch)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Only the latest listener, including null, is kept for replay because its command uses
     * AddToEndSingleStrategy.
     */
    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.setAlertDismissListener(doOnDismiss)
            }
            mViewCommands.afterApply(command)
        }
    }


    /**
     * Errors go through AlertStrategy like the alert dialogs, so what is replayed depends on that
     * strategy.
     */
    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.handleError(throwable)
            }
            mViewCommands.afterApply(command)
        }
    }


    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.showAlertDialog(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The Alert overload shares the showAlertDialog tag with the String overload but uses its own
     * command class, ShowAlertDialog1Command.
     */
    override fun showAlertDialog(alert: Alert) {
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.showAlertDialog(alert)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.hideAlertDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Progress show and hide commands are ordered by ProgressDialogStrategy, which also decides
     * what a newly attached view replays.
     */
    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.showProgressDialog(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.hideProgressDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setLifecycleListener(listener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.setLifecycleListener(listener)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Set and remove use separate command classes, each latest-only: set(a), remove(a), set(b)
     * leaves remove(a) then set(b) queued, and a new view replays them in that order.
     */
    override fun removeLifecycleListener(listener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator: Iterator<*> = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.removeLifecycleListener(listener)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Launched once: if no view is attached, it waits for the next one, and after being applied it
     * is not replayed again.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator = mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next() as IHistoryView
                view.showScreenForResult(intent, requestCode)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Command objects carry the call's arguments so the queue can replay the call later on any
     * IHistoryView; the first constructor argument is the command's tag.
     */
    inner class ShowScreenForResultCommand(
        val intent: Intent,
        val requestCode: Int
    ) : ViewCommand<IHistoryView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.showScreenForResult(intent, requestCode)
        }
    }

    inner class RemoveLifecycleListenerCommand(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IHistoryView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.removeLifecycleListener(lifecycleListener)
        }
    }

    inner class SetLifecycleListenerCommand(
        val lifecycleListener: MvpLifecycleListener
    ) : ViewCommand<IHistoryView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.setLifecycleListener(lifecycleListener)
        }
    }


    /**
     * Uses the tag ACTION_HIDE, as HideAlertDialogCommand does, instead of the method name; each
     * hide command shares the strategy of its show command.
     */
    inner class HideProgressDialogCommand :
        ViewCommand<IHistoryView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val message: String?) :
        ViewCommand<IHistoryView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.showProgressDialog(message)
        }
    }


    inner class HideAlertDialogCommand : ViewCommand<IHistoryView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.hideAlertDialog()
        }
    }

    /**
     * The 1 suffix keeps this class name distinct from the command for the String overload.
     */
    inner class ShowAlertDialog1Command(val alert: Alert) :
        ViewCommand<IHistoryView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.showAlertDialog(alert)
        }
    }

    inner class ShowAlertDialogCommand(val message: String) :
        ViewCommand<IHistoryView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.showAlertDialog(message)
        }
    }

    inner class HandleErrorCommand(val throwable: Throwable) :
        ViewCommand<IHistoryView>("handleError", AlertStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.handleError(throwable)
        }
    }

    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) :
        ViewCommand<IHistoryView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.setAlertDismissListener(doOnDismiss)
        }
    }

    /**
     * Once-only: dropped from the queue after its first apply, so it never repeats on later
     * attaches.
     */
    inner class OnItemAddedCommand(val recentSearch: RecentSearch) :
        ViewCommand<IHistoryView>("onItemAdded", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.onItemAdded(recentSearch)
        }
    }

    /**
     * Latest-only: a new list replaces any earlier queued one, and a null list is queued like any
     * other value.
     */
    inner class SetNewItemsCommand(val items: List<RecentSearch>?) :
        ViewCommand<IHistoryView>("setNewItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IHistoryView) {
            mvpView.setNewItems(items)
        }
    }


}
