/*
 * Turns each profile-view call made on it into a ViewCommand and forwards that call to the views
 * currently attached to this Moxy MvpViewState. Each method builds its matching inner command and
 * hands it to mViewCommands.beforeApply, so the command's strategy can queue it. It then calls the
 * same method on each attached view and finally calls afterApply. When no view is attached, the
 * method returns before afterApply, and the command stays queued for replay to a view that
 * attaches later. The inner command classes only keep the call's arguments and repeat the call in
 * apply.
 */
package com.lantazo.presentation.ui.fragment.profile.show

import android.content.Intent

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert

public class `IProfileView$$State` : MvpViewState<IProfileView>(), IProfileView {
	public override fun onUserLoaded(user: User?) {
		val command: ViewCommand<IProfileView> = OnUserLoadedCommand(user)
		// beforeApply has to run before the empty check because it is what stores the command, so
		// a user loaded while no view is attached still reaches a later view.
		mViewCommands.beforeApply(command)
		// Returning here skips afterApply, so the strategy cannot drop the queued command before
		// it has reached any view.
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view: IProfileView in mViews) {
			view.onUserLoaded(user)
		}
		// afterApply runs once, after all attached views have been called, not once per view.
		mViewCommands.afterApply(command)
	}

	public override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
		val command: ViewCommand<IProfileView> =
				SetAlertDismissListenerCommand(doOnDismiss)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view: IProfileView in mViews) {
			view.setAlertDismissListener(doOnDismiss)
		}
		mViewCommands.afterApply(command)
	}

	public override fun handleError(throwable: Throwable) {
		val command: ViewCommand<IProfileView> = HandleErrorCommand(throwable)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view: IProfileView in mViews) {
			view.handleError(throwable)
		}
		mViewCommands.afterApply(command)
	}

	public override fun showAlertDialog(message: String) {
		val command: ViewCommand<IProfileView> = ShowAlertDialogCommand(message)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view: IProfileView in mViews) {
			view.showAlertDialog(message)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * The Alert overload has its own command class but shares the "showAlertDialog" tag and
	 * AlertStrategy with the String overload.
	 */
	public override fun showAlertDialog(alert: Alert) {
		val command: ViewCommand<IProfileView> = ShowAlertDialog1Command(alert)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view: IProfileView in mViews) {
			view.showAlertDialog(alert)
		}
		mViewCommands.afterApply(command)
	}

	public override fun hideAlertDialog() {
		val command: ViewCommand<IProfileView> = HideAlertDialogCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view: IProfileView in mViews) {
			view.hideAlertDialog()
		}
		mViewCommands.afterApply(command)
	}

	public override fun showProgressDialog(message: String?) {
		val command: ViewCommand<IProfileView> = ShowProgressDialogCommand(message)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view: IProfileView in mViews) {
			view.showProgressDialog(message)
		}
		mViewCommands.afterApply(command)
	}

	public override fun hideProgressDialog() {
		val command: ViewCommand<IProfileView> = HideProgressDialogCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view: IProfileView in mViews) {
			view.hideProgressDialog()
		}
		mViewCommands.afterApply(command)
	}

	public override fun setLifecycleListener(listener: MvpLifecycleListener) {
		val command: ViewCommand<IProfileView> =
				SetLifecycleListenerCommand(listener)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view: IProfileView in mViews) {
			view.setLifecycleListener(listener)
		}
		mViewCommands.afterApply(command)
	}

	public override fun removeLifecycleListener(listener: MvpLifecycleListener) {
		val command: ViewCommand<IProfileView> =
				RemoveLifecycleListenerCommand(listener)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view: IProfileView in mViews) {
			view.removeLifecycleListener(listener)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Because the command uses OneExecutionStateStrategy, afterApply removes it once the intent
	 * has gone to the attached views, so a view that attaches later does not launch the screen
	 * again.
	 */
	public override fun showScreenForResult(intent: Intent, requestCode: Int) {
		val command: ViewCommand<IProfileView> =
				ShowScreenForResultCommand(intent, requestCode)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view: IProfileView in mViews) {
			view.showScreenForResult(intent, requestCode)
		}
		mViewCommands.afterApply(command)
	}

	 /**
	  * Keeps the intent and request code, so a deferred replay passes exactly the values the
	  * caller gave.
	  */
	 inner class ShowScreenForResultCommand(intent: Intent, requestCode: Int) : ViewCommand<IProfileView>("showScreenForResult", OneExecutionStateStrategy::class.java) {
		 val intent: Intent
		 val requestCode: Int
		 init {
			 this.intent = intent
			 this.requestCode = requestCode
		 }
		public override fun apply(mvpView: IProfileView) {
			return mvpView.showScreenForResult(intent, requestCode)
		}
	}

	 /**
	  * AddToEndSingleStrategy keeps at most one command of this class in the queue, dropping the
	  * earlier one before appending. A new remove therefore replaces an older remove but leaves a
	  * queued SetLifecycleListenerCommand in place.
	  */
	 inner class RemoveLifecycleListenerCommand(lifecycleListener: MvpLifecycleListener) : ViewCommand<IProfileView>("removeLifecycleListener", AddToEndSingleStrategy::class.java) {
		 val lifecycleListener: MvpLifecycleListener
		 init {
			 this.lifecycleListener = lifecycleListener
		 }
		public override fun apply(mvpView: IProfileView) {
			return mvpView.removeLifecycleListener(lifecycleListener)
		}
	}

	 inner class SetLifecycleListenerCommand(lifecycleListener: MvpLifecycleListener) : ViewCommand<IProfileView>("setLifecycleListener", AddToEndSingleStrategy::class.java) {
		 val lifecycleListener: MvpLifecycleListener
		 init {
			 this.lifecycleListener = lifecycleListener
		 }
		public override fun apply(mvpView: IProfileView) {
			return mvpView.setLifecycleListener(lifecycleListener)
		}
	}

	 /**
	  * The tag is "ACTION_HIDE" rather than the method name used by most other commands.
	  * HideAlertDialogCommand carries the same tag under AlertStrategy.
	  */
	 inner class HideProgressDialogCommand : ViewCommand<IProfileView>("ACTION_HIDE", ProgressDialogStrategy::class.java) {
		public override fun apply(mvpView: IProfileView) {
			return mvpView.hideProgressDialog()
		}
	}

	 /**
	  * The message may be null and is replayed as null.
	  */
	 inner class ShowProgressDialogCommand(message: String?) : ViewCommand<IProfileView>("showProgressDialog", ProgressDialogStrategy::class.java) {
		 val message: String?
		 init {
			 this.message = message
		 }
		public override fun apply(mvpView: IProfileView) {
			return mvpView.showProgressDialog(message)
		}
	}

	 inner class HideAlertDialogCommand : ViewCommand<IProfileView>("ACTION_HIDE", AlertStrategy::class.java) {
		public override fun apply(mvpView: IProfileView) {
			return mvpView.hideAlertDialog()
		}
	}

	 /**
	  * The "1" suffix separates this class from ShowAlertDialogCommand, since both interface
	  * methods are named showAlertDialog.
	  */
	 inner class ShowAlertDialog1Command(alert: Alert) : ViewCommand<IProfileView>("showAlertDialog", AlertStrategy::class.java) {
		 val alert: Alert
		 init {
			 this.alert = alert
		 }
		public override fun apply(mvpView: IProfileView) {
			return mvpView.showAlertDialog(alert)
		}
	}

	 inner class ShowAlertDialogCommand(message: String) : ViewCommand<IProfileView>("showAlertDialog", AlertStrategy::class.java) {
		 val message: String
		 init {
			 this.message = message
		 }
		public override fun apply(mvpView: IProfileView) {
			return mvpView.showAlertDialog(message)
		}
	}

	 /**
	  * Errors are queued under AlertStrategy, the same strategy as the alert commands, and with
	  * their own "handleError" tag.
	  */
	 inner class HandleErrorCommand(throwable: Throwable) : ViewCommand<IProfileView>("handleError", AlertStrategy::class.java) {
		 val throwable: Throwable
		 init {
			 this.throwable = throwable
		 }
		public override fun apply(mvpView: IProfileView) {
			return mvpView.handleError(throwable)
		}
	}

	 /**
	  * The callback is kept by reference in the queue. Under AddToEndSingleStrategy only the most
	  * recently set callback is replayed, and null is replayed as null.
	  */
	 inner class SetAlertDismissListenerCommand(doOnDismiss: Function0<Unit>?) : ViewCommand<IProfileView>("setAlertDismissListener", AddToEndSingleStrategy::class.java) {
		 val doOnDismiss: Function0<Unit>?
		 init {
			 this.doOnDismiss = doOnDismiss
		 }
		public override fun apply(mvpView: IProfileView) {
			return mvpView.setAlertDismissListener(doOnDismiss)
		}
	}

	 /**
	  * Under AddToEndSingleStrategy only the latest user stays queued, so a view that attaches
	  * later receives only the most recently loaded user, even when that user is null.
	  */
	 inner class OnUserLoadedCommand(user: User?) : ViewCommand<IProfileView>("onUserLoaded", AddToEndSingleStrategy::class.java) {
		 val user: User?
		 init {
			 this.user = user
		 }
		public override fun apply(mvpView: IProfileView) {
			return mvpView.onUserLoaded(user)
		}
	}
}
