/*
 * Keeps a replayable record of each call a presenter makes on its dialysis-list view, and passes
 * each call on to the views that are attached. Each interface method wraps its arguments in a
 * matching inner command and hands that command to the command queue through beforeApply, where
 * the strategy named by the command decides which earlier entries stay. It then applies the
 * command to every attached view and calls afterApply. When no view is attached, the method
 * returns before afterApply, leaving the command queued so its apply method replays it once a view
 * attaches.
 */
package com.lantazo.presentation.ui.fragment.profile.details

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.Dialysis
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.PaginationStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

/**
 * Stands in for IProfileDialysisView on the presenter side, so presenter calls reach real views
 * only through the command queue.
 */
class `IProfileDialysisView$$State` : MvpViewState<IProfileDialysisView>(), IProfileDialysisView {

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)

        // With no view attached, the loop and afterApply are skipped, but beforeApply has already
        // queued the command, so it is delivered when a view attaches; every method below follows
        // this same order.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.removeLifecycleListener(lifecycleListener)

        mViewCommands.afterApply(command)
    }

    /**
     * Runs under OneExecutionStateStrategy, so the navigation is delivered once: immediately if a
     * view is attached, otherwise on the next attach, and it is not replayed after that.
     */
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showScreenForResult(intent, requestCode)

        mViewCommands.afterApply(command)
    }

    override fun onDialysisLoaded(dialysis: List<Dialysis>) {
        val command = OnDialysisLoadedCommand(dialysis)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onDialysisLoaded(dialysis)

        mViewCommands.afterApply(command)
    }

    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setLifecycleListener(lifecycleListener)

        mViewCommands.afterApply(command)
    }

    override fun onResetPagination() {
        val command = OnResetPaginationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onResetPagination()

        mViewCommands.afterApply(command)
    }

    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.handleError(throwable)

        mViewCommands.afterApply(command)
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setAlertDismissListener(doOnDismiss)

        mViewCommands.afterApply(command)
    }

    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showAlertDialog(message)

        mViewCommands.afterApply(command)
    }

    /**
     * The Alert overload gets its own command class but shares the showAlertDialog tag and
     * AlertStrategy with the String overload.
     */
    override fun showAlertDialog(alert: Alert) {
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showAlertDialog(alert)

        mViewCommands.afterApply(command)
    }

    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.hideAlertDialog()

        mViewCommands.afterApply(command)
    }

    /**
     * A null message is queued and forwarded unchanged; the view decides what a null message
     * shows.
     */
    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showProgressDialog(message)

        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.hideProgressDialog()

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag, moved to the end of the
     * queue, so a reattached view receives only the latest listener.
     */
    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
            ViewCommand<IProfileDialysisView>("setLifecycleListener",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * Its tag differs from SetLifecycleListenerCommand's, so a queued remove does not displace a
     * queued set; both replay in the order they were last issued.
     */
    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
            ViewCommand<IProfileDialysisView>("removeLifecycleListener",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.removeLifecycleListener(lifecycleListener)
        }
    }

    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) :
            ViewCommand<IProfileDialysisView>("showScreenForResult", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.showScreenForResult(intent, requestCode)
        }
    }

    /**
     * Holds one page of results exactly as received; how earlier pages are kept or dropped is
     * decided by PaginationStrategy.
     */
    inner class OnDialysisLoadedCommand(val dialysis: List<Dialysis>) :
            ViewCommand<IProfileDialysisView>("onDialysisLoaded",
                    PaginationStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.onDialysisLoaded(dialysis)
        }
    }

    /**
     * The PAGINATION_RESET tag matches the one declared on IProfileDialysisView.onResetPagination
     * and differs from the onDialysisLoaded tag.
     */
    inner class OnResetPaginationCommand :
            ViewCommand<IProfileDialysisView>("PAGINATION_RESET", PaginationStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.onResetPagination()
        }
    }

    inner class HandleErrorCommand(val throwable: Throwable) :
            ViewCommand<IProfileDialysisView>("handleError", AlertStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.handleError(throwable)
        }
    }

    /**
     * Queues the dismiss callback even when it is null, so replay can also clear a listener on a
     * reattached view.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) :
            ViewCommand<IProfileDialysisView>("setAlertDismissListener",
                    AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.setAlertDismissListener(doOnDismiss)
        }
    }

    /**
     * Shares the ACTION_HIDE tag with HideAlertDialogCommand but goes through
     * ProgressDialogStrategy instead of AlertStrategy, so the two hide commands are handled by
     * different strategies.
     */
    inner class HideProgressDialogCommand :
            ViewCommand<IProfileDialysisView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val message: String?) :
            ViewCommand<IProfileDialysisView>("showProgressDialog", ProgressDialogStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.showProgressDialog(message)
        }
    }

    inner class HideAlertDialogCommand :
            ViewCommand<IProfileDialysisView>("ACTION_HIDE", AlertStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.hideAlertDialog()
        }
    }

    inner class ShowAlertDialogCommand(val message: String) :
            ViewCommand<IProfileDialysisView>("showAlertDialog", AlertStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.showAlertDialog(message)
        }
    }

    inner class ShowAlertDialog1Command(val alert: Alert) :
            ViewCommand<IProfileDialysisView>("showAlertDialog", AlertStrategy::class.java) {

        override fun apply(mvpView: IProfileDialysisView) {
            mvpView.showAlertDialog(alert)
        }
    }
}
