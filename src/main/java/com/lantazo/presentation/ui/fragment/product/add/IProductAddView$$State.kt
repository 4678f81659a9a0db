/*
 * Records each IProductAddView call as a command and forwards it to whichever views are attached,
 * so that a view attaching later can be brought up to date. Every override follows the same
 * sequence. It builds a command and lets the command queue apply that command's strategy through
 * beforeApply. It then calls the same method on each attached view and finally calls afterApply.
 * The inner command classes hold a call's arguments and repeat the call through apply. Each one
 * names a tag and a strategy, which decide whether the queue keeps, replaces or drops it.
 */
package com.lantazo.presentation.ui.fragment.product.add

import android.content.Intent

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.media.IMediaView
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

/**
 * mViews holds the attached views and mViewCommands the queue of recorded commands, both inherited
 * from MvpViewState.
 */
class `IProductAddView$$State` : MvpViewState<IProductAddView>(), IProductAddView {

    /**
     * beforeApply runs first, so the command is queued even when no view is attached; every
     * override below works the same way.
     */
    override fun onValidateName(isValid: Boolean, errorMessage: String?) {
        val command = OnValidateNameCommand(isValid, errorMessage)
        mViewCommands.beforeApply(command)

        // With no views, the method returns before afterApply, so the command stays queued and is
        // replayed when a view attaches; a one-execution command is not dropped until some view
        // has run it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Attached views get the call directly, not through the command's apply.
        for (view in mViews) {
            view.onValidateName(isValid, errorMessage)
        }
        // afterApply lets the strategy react after delivery; for OneExecutionStateStrategy this
        // removes the command so it is not replayed.
        mViewCommands.afterApply(command)
    }

    override fun onValidateUpc(isValid: Boolean, errorMessage: String?) {
        val command = OnValidateUpcCommand(isValid, errorMessage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onValidateUpc(isValid, errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    override fun onValidateDescription(isValid: Boolean, errorMessage: String?) {
        val command = OnValidateDescriptionCommand(isValid, errorMessage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onValidateDescription(isValid, errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * onProductAdded and showScreenForResult are the two one-execution calls in this class.
     */
    override fun onProductAdded() {
        val command = OnProductAddedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onProductAdded()
        }
        mViewCommands.afterApply(command)
    }

    override fun onPhotoModeSelected(media: IMediaView.MEDIA_MODE) {
        val command = OnPhotoModeSelectedCommand(media)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPhotoModeSelected(media)
        }
        mViewCommands.afterApply(command)
    }

    override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
        val command = SetAlertDismissListenerCommand(doOnDismiss)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAlertDismissListener(doOnDismiss)
        }
        mViewCommands.afterApply(command)
    }

    override fun handleError(throwable: Throwable) {
        val command = HandleErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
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

        for (view in mViews) {
            view.showAlertDialog(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Second overload of showAlertDialog; its command class has the 1 suffix only to differ from
     * ShowAlertDialogCommand, and both keep the tag showAlertDialog.
     */
    override fun showAlertDialog(alert: Alert) {
        val command = ShowAlertDialog1Command(alert)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertDialog(alert)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideAlertDialog() {
        val command = HideAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideAlertDialog()
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(message: String?) {
        val command = ShowProgressDialogCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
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

        for (view in mViews) {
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

        for (view in mViews) {
            view.setLifecycleListener(lifecycleListener)
        }
        mViewCommands.afterApply(command)
    }

    override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
        val command = RemoveLifecycleListenerCommand(lifecycleListener)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.removeLifecycleListener(lifecycleListener)
        }
        mViewCommands.afterApply(command)
    }

    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(intent, requestCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showScreenForResult(intent, requestCode)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends every call, so repeated validations pile up and all replay in
     * order; for example, calls with false, false, true replay as three calls ending in true.
     */
    inner class OnValidateNameCommand(val isValid: Boolean, val errorMessage: String?) :
        ViewCommand<IProductAddView>("onValidateName", AddToEndStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.onValidateName(isValid, errorMessage)
        }
    }

    inner class OnValidateUpcCommand(val isValid: Boolean, val errorMessage: String?) :
        ViewCommand<IProductAddView>("onValidateUpc", AddToEndStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.onValidateUpc(isValid, errorMessage)
        }
    }

    inner class OnValidateDescriptionCommand(val isValid: Boolean, val errorMessage: String?) :
        ViewCommand<IProductAddView>("onValidateDescription", AddToEndStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.onValidateDescription(isValid, errorMessage)
        }
    }

    /**
     * One-execution: the event is delivered once and then removed in afterApply, so a re-attached
     * view is not told again that the product was added.
     */
    inner class OnProductAddedCommand :
        ViewCommand<IProductAddView>("onProductAdded", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.onProductAdded()
        }
    }

    /**
     * Appended like the validation commands, so every photo mode chosen is replayed in order, not
     * just the last one.
     */
    inner class OnPhotoModeSelectedCommand(val media: IMediaView.MEDIA_MODE) :
        ViewCommand<IProductAddView>("onPhotoModeSelected", AddToEndStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.onPhotoModeSelected(media)
        }
    }

    /**
     * AddToEndSingleStrategy drops any earlier command of the same class before appending, so only
     * the latest dismiss listener replays, even when that listener is null.
     */
    inner class SetAlertDismissListenerCommand(val doOnDismiss: (() -> Unit)?) :
        ViewCommand<IProductAddView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.setAlertDismissListener(doOnDismiss)
        }
    }

    /**
     * AlertStrategy is the project's own strategy, shared by this command, both alert commands and
     * the alert hide command.
     */
    inner class HandleErrorCommand(val throwable: Throwable) :
        ViewCommand<IProductAddView>("handleError", AlertStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.handleError(throwable)
        }
    }

    inner class ShowAlertDialogCommand(val message: String) :
        ViewCommand<IProductAddView>("showAlertDialog", AlertStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.showAlertDialog(message)
        }
    }

    inner class ShowAlertDialog1Command(val alert: Alert) :
        ViewCommand<IProductAddView>("showAlertDialog", AlertStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.showAlertDialog(alert)
        }
    }

    /**
     * Uses the tag ACTION_HIDE rather than its method name, as HideProgressDialogCommand does, so
     * any strategy that reads tags sees both hides alike.
     */
    inner class HideAlertDialogCommand : ViewCommand<IProductAddView>("ACTION_HIDE", AlertStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.hideAlertDialog()
        }
    }

    /**
     * ProgressDialogStrategy governs this command and HideProgressDialogCommand as a pair.
     */
    inner class ShowProgressDialogCommand(val message: String?) :
        ViewCommand<IProductAddView>("showProgressDialog", ProgressDialogStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.showProgressDialog(message)
        }
    }

    inner class HideProgressDialogCommand :
        ViewCommand<IProductAddView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Set and remove are different classes, so each keeps only its own latest command; for
     * example, set(A), remove(A), set(B) leaves remove(A) then set(B) in the queue.
     */
    inner class SetLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IProductAddView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.setLifecycleListener(lifecycleListener)
        }
    }

    inner class RemoveLifecycleListenerCommand(val lifecycleListener: MvpLifecycleListener) :
        ViewCommand<IProductAddView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.removeLifecycleListener(lifecycleListener)
        }
    }

    /**
     * One-execution, so the screen is started once and not reopened when a view re-attaches;
     * requestCode is passed through unchanged.
     */
    inner class ShowScreenForResultCommand(val intent: Intent, val requestCode: Int) :
        ViewCommand<IProductAddView>("showScreenForResult", OneExecutionStateStrategy::class.java) {

        override fun apply(view: IProductAddView) {
            view.showScreenForResult(intent, requestCode)
        }
    }
}
