/*
 * Records every call made on the diagnosis view as a command and forwards it to whichever views
 * are attached, so a view that is absent or recreated can still receive the state it missed. Each
 * override follows the same order: it builds a command, passes it to mViewCommands.beforeApply so
 * the command's strategy can queue it, calls the same method on each attached view, then calls
 * afterApply. The nested command classes carry the call's arguments together with a tag and a
 * strategy class, and their apply repeats the original call on a given view.
 */
package com.lantazo.presentation.ui.fragment.details.diagnosis

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

/**
 * Implements IDiagnosisView itself, so a presenter can call it as if it were the view, while
 * mViews and mViewCommands come from MvpViewState.
 */
class `IDiagnosisView$$State` : MvpViewState<IDiagnosisView>(), IDiagnosisView {
    override fun onDiagnosisLoaded(diagnosis: List<Diagnosis>?) {
        val command = OnDiagnosisLoadedCommand(diagnosis)
        // beforeApply runs before any view is touched, so the strategy decides what stays queued.
        // Under AddToEndSingleStrategy, two calls made while no view is attached leave only the
        // second list in the queue.
        mViewCommands.beforeApply(command)
        // mViews may be null or empty. In that case no view is called and afterApply is skipped,
        // so the command stays queued for a view that attaches later.
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onDiagnosisLoaded(diagnosis)
            }
            // This is reached only after at least one view has received the call, which lets the
            // strategy update the queue once delivery has happened.
            mViewCommands.afterApply(command)
        }
    }

    override fun onValidateDiagnosis(isValid: Boolean, errorMessage: String?) {
        // The command uses AddToEndStrategy, so every result is appended. Three calls made while
        // no view is attached queue three commands, which are replayed in that order.
        val command = OnValidateDiagnosisCommand(isValid, errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onValidateDiagnosis(isValid, errorMessage)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onProfileUpdated(user: User) {
        val command = OnProfileUpdatedCommand(user)
        mViewCommands.beforeApply(command)
        // With OneExecutionStateStrategy, the command waits in the queue while no view is
        // attached. After delivery, afterApply lets the strategy drop it, so a recreated view is
        // not told about the same profile update again.
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.onProfileUpdated(user)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        // A null doOnDismiss is queued and forwarded unchanged. Under AddToEndSingleStrategy it
        // takes the place of an earlier listener command of the same kind.
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.setAlertDismissListener(doOnDismiss)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun handleError(throwable: Throwable) {
        // Errors go through AlertStrategy, the same strategy used by the alert show and hide
        // commands.
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.handleError(throwable)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertDialog(message: String) {
        val command = ShowAlertDialogCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.showAlertDialog(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertDialog(alert: Alert) {
        // This overload gets its own command class, separate from the String version. Both use the
        // tag showAlertDialog and AlertStrategy.
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.showAlertDialog(alert)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideAlertDialog() {
        // The hide command carries the tag ACTION_HIDE instead of its method name. Within
        // AlertStrategy, that tag is the only field that sets it apart from the show and error
        // commands.
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.hideAlertDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.showProgressDialog(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressDialog() {
        // The progress dialog follows the same pattern: show and hide share
        // ProgressDialogStrategy, and the hide command is tagged ACTION_HIDE.
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.hideProgressDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        // Setting and removing the listener are separate command classes, and each uses
        // AddToEndSingleStrategy.
        val command = SetLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.setLifecycleListener(lifecycleListener)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.removeLifecycleListener(lifecycleListener)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        // OneExecutionStateStrategy stops the screen launch from being repeated once a view has
        // received it.
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)
        if (mViews?.isNotEmpty() == true) {
            for (view in mViews) {
                view.showScreenForResult(intent, requestCode)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each command class stores the call's arguments, so apply can repeat the call on any view
     * later, including a view that attached after the call was made.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int)
        : ViewCommand<IDiagnosisView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.showScreenForResult(intent, requestCode)
        }
    }

    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener)
        : ViewCommand<IDiagnosisView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener)
        : ViewCommand<IDiagnosisView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    /**
     * It has no arguments, so the tag and the strategy class are all this command carries.
     */
    inner class HideProgressDialogCommand
        : ViewCommand<IDiagnosisView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val message: String?)
        : ViewCommand<IDiagnosisView>("showProgressDialog", ProgressDialogStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.showProgressDialog(message)
        }
    }

    inner class HideAlertDialogCommand
        : ViewCommand<IDiagnosisView>("ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.hideAlertDialog()
        }
    }

    /**
     * The strategy and tag match ShowAlertDialogCommand. Only the argument type differs.
     */
    inner class ShowAlertDialog1Command(val alert: Alert)
        : ViewCommand<IDiagnosisView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.showAlertDialog(alert)
        }
    }

    inner class ShowAlertDialogCommand(val message: String)
        : ViewCommand<IDiagnosisView>("showAlertDialog", AlertStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.showAlertDialog(message)
        }
    }

    inner class HandleErrorCommand(val throwable: Throwable)
        : ViewCommand<IDiagnosisView>("handleError", AlertStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.handleError(throwable)
        }
    }

    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?)
        : ViewCommand<IDiagnosisView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    inner class OnProfileUpdatedCommand(val user: User)
        : ViewCommand<IDiagnosisView>("onProfileUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.onProfileUpdated(user)
        }
    }

    /**
     * This is the only command here that uses AddToEndStrategy, so these commands pile up instead
     * of replacing one another.
     */
    inner class OnValidateDiagnosisCommand(val isValid: Boolean, val errorMessage: String?)
        : ViewCommand<IDiagnosisView>("onValidateDiagnosis", AddToEndStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.onValidateDiagnosis(isValid, errorMessage)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest loaded list for replay, and that list may be
     * null.
     */
    inner class OnDiagnosisLoadedCommand(val diagnosis: List<Diagnosis>?)
        : ViewCommand<IDiagnosisView>("onDiagnosisLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IDiagnosisView) {
            view.onDiagnosisLoaded(diagnosis)
        }
    }
}
