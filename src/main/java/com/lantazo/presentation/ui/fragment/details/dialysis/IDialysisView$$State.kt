/*
 * Records each call made on the dialysis view as a command, so that views which attach later can
 * be brought to the same state, and forwards each call to every view attached at that moment.
 * Every method follows one pattern: it builds a command carrying a tag and a strategy class, lets
 * mViewCommands place it in the stored list through beforeApply, delivers the call to the attached
 * views, and then calls afterApply so the strategy can drop what should not be replayed. The
 * strategy and tag given to each command here must stay in step with the annotations on
 * IDialysisView.
 */
package com.lantazo.presentation.ui.fragment.details.dialysis

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.PaginationStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

// Named as Moxy expects, since the view state class is looked up by name.
class `IDialysisView$$State` : MvpViewState<IDialysisView>(), IDialysisView {


    //<editor-fold desc="onDialysisLoaded">
    override fun onDialysisLoaded(dialysis: List<Dialysis>) {
        // The command is recorded before the check for views, so a call made while no view is
        // attached is still kept and reaches the next view through apply.
        val command = OnDialysisLoadedCommand(dialysis)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so a strategy that removes a command once it has run
        // leaves it stored until a view exists to receive it.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onDialysisLoaded(dialysis)
        }

        // afterApply runs only after every attached view has had the call, so strategies that
        // prune here never drop a command before delivery.
        mViewCommands.afterApply(command)
    }

    /**
     * The tag is the method name and the strategy is PaginationStrategy, matching the class-level
     * annotation that onDialysisLoaded inherits on the interface.
     */
    inner class OnDialysisLoadedCommand(val dialysis: List<Dialysis>) : ViewCommand<IDialysisView>("onDialysisLoaded", PaginationStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.onDialysisLoaded(dialysis)
        }
    }
    //</editor-fold>

    //<editor-fold desc="onResetPagination">
    override fun onResetPagination() {
        val command = OnResetPaginationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onResetPagination()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses the tag "PAGINATION_RESET" rather than the method name, matching the tag in the
     * interface annotation; the strategy sees this tag when it decides what to keep.
     */
    inner class OnResetPaginationCommand : ViewCommand<IDialysisView>("PAGINATION_RESET", PaginationStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.onResetPagination()
        }
    }
    //</editor-fold>

    //<editor-fold desc="onValidateDialysisUnit">
    override fun onValidateDialysisUnit(isValid: Boolean, errorMessage: String?) {
        val command = OnValidateDialysisUnitCommand(isValid, errorMessage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onValidateDialysisUnit(isValid, errorMessage)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Validation results also use PaginationStrategy because the interface gives
     * onValidateDialysisUnit no annotation of its own, so it inherits the class-level one.
     */
    inner class OnValidateDialysisUnitCommand(val isValid: Boolean, val errorMessage: String?) : ViewCommand<IDialysisView>("onValidateDialysisUnit", PaginationStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.onValidateDialysisUnit(isValid, errorMessage)
        }
    }
    //</editor-fold>

    //<editor-fold desc="onProfileUpdated">
    override fun onProfileUpdated(user: User) {
        val command = OnProfileUpdatedCommand(user)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onProfileUpdated(user)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy the updated profile is delivered once and then removed. It
     * is not shown again to a view that attaches later.
     */
    inner class OnProfileUpdatedCommand(val user: User) : ViewCommand<IDialysisView>("onProfileUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.onProfileUpdated(user)
        }
    }
    //</editor-fold>

    //<editor-fold desc="onStateSelected">
    override fun onStateSelected(state: String?) {
        val command = OnStateSelectedCommand(state)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onStateSelected(state)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A null state is stored and replayed as is, so a view that attaches later receives the null
     * as well.
     */
    inner class OnStateSelectedCommand(val state: String?) : ViewCommand<IDialysisView>("onStateSelected", PaginationStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.onStateSelected(state)
        }
    }
    //</editor-fold>

    //<editor-fold desc="setAlertDismissListener">
    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setAlertDismissListener(doOnDismiss)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest such command, so a view that attaches later
     * receives just the most recent dismiss listener, even when it is null.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) : ViewCommand<IDialysisView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }
    //</editor-fold>

    //<editor-fold desc="handleError">
    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.handleError(throwable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Errors are tagged "handleError" and stored under AlertStrategy, the same strategy the alert
     * dialog commands use.
     */
    inner class HandleErrorCommand(val throwable: Throwable) : ViewCommand<IDialysisView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.handleError(throwable)
        }
    }
    //</editor-fold>

    //<editor-fold desc="showAlertDialog">
    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertDialog(message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertDialogCommand(val message: String) : ViewCommand<IDialysisView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.showAlertDialog(message)
        }
    }
    //</editor-fold>

    //<editor-fold desc="showAlertDialog">
    override fun showAlertDialog(alert: Alert) {
        // This overload needs its own command class, ShowAlertDialog1Command, but it shares the
        // "showAlertDialog" tag with the String overload, so any tag-based handling treats both
        // alike.
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertDialog(alert)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertDialog1Command(val alert: Alert) : ViewCommand<IDialysisView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.showAlertDialog(alert)
        }
    }
    //</editor-fold>

    //<editor-fold desc="hideAlertDialog">
    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideAlertDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag "ACTION_HIDE" is also used by HideProgressDialogCommand under
     * ProgressDialogStrategy, so the tag alone does not tell the two hide commands apart.
     */
    inner class HideAlertDialogCommand : ViewCommand<IDialysisView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.hideAlertDialog()
        }
    }
    //</editor-fold>

    //<editor-fold desc="showProgressDialog">
    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgressDialog(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The message may be null and is passed through unchanged, both on the live call and on
     * replay.
     */
    inner class ShowProgressDialogCommand(val message: String?) : ViewCommand<IDialysisView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.showProgressDialog(message)
        }
    }
    //</editor-fold>

    //<editor-fold desc="hideProgressDialog">
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressDialogCommand : ViewCommand<IDialysisView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.hideProgressDialog()
        }
    }
    //</editor-fold>

    //<editor-fold desc="setLifecycleListener">
    override fun setLifecycleListener(listener: MvpLifecycleListener) {
        val command = SetLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setLifecycleListener(listener)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The listener is stored and replayed, so a listener set once is set again on each view that
     * attaches later.
     */
    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) : ViewCommand<IDialysisView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }
    //</editor-fold>

    //<editor-fold desc="removeLifecycleListener">
    override fun removeLifecycleListener(listener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(listener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.removeLifecycleListener(listener)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Removal is recorded and replayed too, so attaching views receive the set and remove commands
     * in the order the stored list keeps.
     */
    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) : ViewCommand<IDialysisView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }
    //</editor-fold>

    //<editor-fold desc="showScreenForResult">
    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showScreenForResult(intent, requestCode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy means the screen is started once for requestCode and is not
     * started again when a view attaches later.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) : ViewCommand<IDialysisView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDialysisView) {
            view.showScreenForResult(intent, requestCode)
        }
    }
    //</editor-fold>
}
