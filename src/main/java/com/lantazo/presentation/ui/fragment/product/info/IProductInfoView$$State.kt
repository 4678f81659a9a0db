/*
 * Moxy view state for IProductInfoView. Each view method wraps its arguments in a ViewCommand and
 * passes it to mViewCommands.beforeApply. It then calls the same method on every attached view and
 * finishes with afterApply. The command's strategy decides what stays queued, so calls made while
 * no view is attached can be replayed to a view that attaches later. Each inner command class only
 * stores its arguments and repeats the same call in apply.
 */
package com.lantazo.presentation.ui.fragment.product.info

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

class `IProductInfoView$$State` : MvpViewState<IProductInfoView>(), IProductInfoView {
    /**
     * OneExecutionStateStrategy queues the command in beforeApply and drops it in afterApply. With
     * a view attached it runs once; with none, the early return skips afterApply, so it waits to
     * run once on the next attach.
     */
    override fun onFavoritesUpdate(isFavorite: Boolean) {
        val command = OnFavoritesUpdateCommand(isFavorite)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onFavoritesUpdate(isFavorite)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Same flow as onFavoritesUpdate: a click recorded with no view attached fires once, when a
     * view attaches.
     */
    override fun onAddDiaryClick() {
        val command = OnAddDiaryClickCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onAddDiaryClick()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind, so a view that attaches
     * later gets the latest product, even if that product is null.
     */
    override fun onProductLoaded(product: NewProduct?) {
        val command = OnProductLoadedCommand(product)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onProductLoaded(product)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Also AddToEndSingleStrategy, so only the newest dismiss listener, which may be null, is
     * reapplied to a newly attached view.
     */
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

    /**
     * Queued under AlertStrategy with the tag handleError. What that strategy keeps in the queue
     * is decided by that strategy.
     */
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

    /**
     * This overload and showAlertDialog(Alert) share the tag showAlertDialog and AlertStrategy,
     * but each uses its own command class.
     */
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

    /**
     * Uses the tag ACTION_HIDE, which HideProgressDialogCommand also uses, but the two commands go
     * to different strategies.
     */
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

    /**
     * A null message is stored in the command and passed on unchanged.
     */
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

    /**
     * Set and remove use separate command classes under AddToEndSingleStrategy, so the queue can
     * hold the latest of each at the same time.
     */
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

    /**
     * The intent and request code are delivered once, either to a view attached now or to the next
     * view that attaches.
     */
    override fun showScreenForResult(nextScreenIntent: Intent, requestCode: Int) {
        val command = ShowScreenForResultCommand(nextScreenIntent, requestCode)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showScreenForResult(nextScreenIntent, requestCode)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Stores the arguments from the call so that apply can start the screen on a view that
     * attaches later.
     */
    inner class ShowScreenForResultCommand(intent: Intent, requestCode: Int) : ViewCommand<IProductInfoView>(
		    "showScreenForResult", OneExecutionStateStrategy::class.java) {
        val intent: Intent
        val requestCode: Int
        override fun apply(view: IProductInfoView) {
            view.showScreenForResult(intent, requestCode)
        }

        init {
            this.intent = intent
            this.requestCode = requestCode
        }
    }

    /**
     * Keeps the listener it was given so that the removal can be replayed on a later view.
     */
    inner class RemoveLifecycleListenerCommand(lifecycleListener: MvpLifecycleListener) : ViewCommand<IProductInfoView>(
		    "removeLifecycleListener", AddToEndSingleStrategy::class.java) {
        val lifecycleListener: MvpLifecycleListener
                get() = field
        override fun apply(view: IProductInfoView) {
            view.removeLifecycleListener(lifecycleListener)
        }

        init {
            this.lifecycleListener = lifecycleListener
        }
    }

    /**
     * Stores the listener passed to setLifecycleListener and hands it to each view in apply.
     */
    inner class SetLifecycleListenerCommand(lifecycleListener: MvpLifecycleListener) : ViewCommand<IProductInfoView>(
		    "setLifecycleListener", AddToEndSingleStrategy::class.java) {
        val lifecycleListener: MvpLifecycleListener
                get() = field
        override fun apply(view: IProductInfoView) {
            view.setLifecycleListener(lifecycleListener)
        }

        init {
            this.lifecycleListener = lifecycleListener
        }
    }

    /**
     * Has no arguments. ProgressDialogStrategy identifies it by the ACTION_HIDE tag.
     */
    inner class HideProgressDialogCommand : ViewCommand<IProductInfoView>(
		    "ACTION_HIDE", ProgressDialogStrategy::class.java) {
        override fun apply(view: IProductInfoView) {
            view.hideProgressDialog()
        }
    }

    /**
     * The tag showProgressDialog lets ProgressDialogStrategy tell this command apart from
     * HideProgressDialogCommand.
     */
    inner class ShowProgressDialogCommand(message: String?) : ViewCommand<IProductInfoView>(
		    "showProgressDialog", ProgressDialogStrategy::class.java) {
        val message: String?
        override fun apply(view: IProductInfoView) {
            view.showProgressDialog(message)
        }

        init {
            this.message = message
        }
    }

    /**
     * Has no arguments. AlertStrategy identifies it by the ACTION_HIDE tag.
     */
    inner class HideAlertDialogCommand : ViewCommand<IProductInfoView>(
		    "ACTION_HIDE", AlertStrategy::class.java) {
        override fun apply(view: IProductInfoView) {
            view.hideAlertDialog()
        }
    }

    /**
     * Command for the Alert overload of showAlertDialog. ShowAlertDialogCommand serves the String
     * overload.
     */
    inner class ShowAlertDialog1Command(alert: Alert) : ViewCommand<IProductInfoView>(
		    "showAlertDialog", AlertStrategy::class.java) {
        val alert: Alert           get() = field
        override fun apply(view: IProductInfoView) {
            view.showAlertDialog(alert)
        }

        init {
            this.alert = alert
        }
    }

    /**
     * Carries the plain text for the String overload of showAlertDialog.
     */
    inner class ShowAlertDialogCommand(message: String) : ViewCommand<IProductInfoView>(
		    "showAlertDialog", AlertStrategy::class.java) {
        val message: String
        override fun apply(view: IProductInfoView) {
            view.showAlertDialog(message)
        }

        init {
            this.message = message
        }
    }

    /**
     * The Throwable is kept in the command, so a replay passes the same error object to the new
     * view.
     */
    inner class HandleErrorCommand(throwable: Throwable) : ViewCommand<IProductInfoView>(
		    "handleError", AlertStrategy::class.java) {
        val throwable: Throwable
        override fun apply(view: IProductInfoView) {
            view.handleError(throwable)
        }

        init {
            this.throwable = throwable
        }
    }

    /**
     * Keeps the listener exactly as it was passed, including null.
     */
    inner class SetAlertDismissListenerCommand(doOnDismiss: (() -> Unit)?) : ViewCommand<IProductInfoView>(
		    "setAlertDismissListener", AddToEndSingleStrategy::class.java) {
        val doOnDismiss: (() -> Unit)?           get() = field
        override fun apply(view: IProductInfoView) {
            view.setAlertDismissListener(doOnDismiss)
        }

        init {
            this.doOnDismiss = doOnDismiss
        }
    }

    /**
     * The product captured when the call was made is what apply passes on, even if a replay
     * happens later.
     */
    inner class OnProductLoadedCommand(product: NewProduct?) : ViewCommand<IProductInfoView>(
		    "onProductLoaded", AddToEndSingleStrategy::class.java) {
        val product: NewProduct?           get() = field
        override fun apply(view: IProductInfoView) {
            view.onProductLoaded(product)
        }

        init {
            this.product = product
        }
    }

    /**
     * Has no arguments. A click queued with no view attached is dropped after its first replay.
     */
    inner class OnAddDiaryClickCommand : ViewCommand<IProductInfoView>(
		    "onAddDiaryClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IProductInfoView) {
            view.onAddDiaryClick()
        }
    }

    /**
     * Each call queues its own command, so several updates made with no view attached are all
     * replayed in the order they were made.
     */
    inner class OnFavoritesUpdateCommand(isFavorite: Boolean) : ViewCommand<IProductInfoView>(
		    "onFavoritesUpdate", OneExecutionStateStrategy::class.java) {
        val isFavorite: Boolean           get() = field
        override fun apply(view: IProductInfoView) {
            view.onFavoritesUpdate(isFavorite)
        }

        init {
            this.isFavorite = isFavorite
        }
    }
}
