/*
 * Sits between a presenter and its IProfileUpdateView: the presenter calls this object as if it
 * were the view, and each call is wrapped in a command, recorded in Moxy's command queue, then
 * forwarded to every attached view. Because the early return skips afterApply, a command issued
 * while no view is attached stays queued and reaches the view once it attaches. Each inner command
 * class pairs one view method with a tag and a strategy class, and that strategy decides whether
 * the command stays queued for replay or is dropped after delivery.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import android.content.Intent
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.MvpLifecycleListener
import com.lantazo.presentation.presenter.strategy.AlertStrategy
import com.lantazo.presentation.presenter.strategy.ProgressDialogStrategy
import com.lantazo.presentation.util.alert.Alert
import java.io.File

/**
 * Implements the view interface itself so a presenter can hold it as its view. Every override
 * below has one shape: build the command, record it, return if no view is attached, deliver it,
 * then let the strategy clean up.
 */
class `IProfileUpdateView$$State` : MvpViewState<IProfileUpdateView>(), IProfileUpdateView {
	override fun onValidateName(isValid: Boolean, errorMessage: String?) {
		val command: ViewCommand<IProfileUpdateView> = OnValidateNameCommand(isValid, errorMessage)
		// Recording comes first so the command is in the queue even when no view can take it now.
		mViewCommands.beforeApply(command)
		// With no view attached the method returns before afterApply, leaving the command queued.
		// A one-shot command is then delivered on the next attach rather than lost.
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		// Delivers the same arguments to every attached view, so each attached screen gets the
		// same validation result.
		for (view in mViews!!) {
			view.onValidateName(isValid, errorMessage)
		}
		// Runs only after delivery. For the one-shot strategy this is the step that drops the
		// command, so a later attach does not show the same validation message again.
		mViewCommands.afterApply(command)
	}

	override fun onValidateDiagnosis(isValid: Boolean, errorMessage: String?) {
		val command: ViewCommand<IProfileUpdateView> = OnValidateDiagnosisCommand(isValid, errorMessage)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onValidateDiagnosis(isValid, errorMessage)
		}
		mViewCommands.afterApply(command)
	}

	override fun onValidateHeight(isValid: Boolean, errorMessage: String?) {
		val command: ViewCommand<IProfileUpdateView> = OnValidateHeightCommand(isValid, errorMessage)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onValidateHeight(isValid, errorMessage)
		}
		mViewCommands.afterApply(command)
	}

	override fun onValidateWeight(isValid: Boolean, errorMessage: String?) {
		val command: ViewCommand<IProfileUpdateView> = OnValidateWeightCommand(isValid, errorMessage)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onValidateWeight(isValid, errorMessage)
		}
		mViewCommands.afterApply(command)
	}

	override fun onValidateBirthday(isValid: Boolean, errorMessage: String?) {
		val command: ViewCommand<IProfileUpdateView> = OnValidateBirthdayCommand(isValid, errorMessage)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onValidateBirthday(isValid, errorMessage)
		}
		mViewCommands.afterApply(command)
	}

	override fun onValidateEthnicity(isValid: Boolean, errorMessage: String?) {
		val command: ViewCommand<IProfileUpdateView> = OnValidateEthnicityCommand(isValid, errorMessage)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onValidateEthnicity(isValid, errorMessage)
		}
		mViewCommands.afterApply(command)
	}

	override fun onValidateGender(isValid: Boolean, errorMessage: String?) {
		val command: ViewCommand<IProfileUpdateView> = OnValidateGenderCommand(isValid, errorMessage)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onValidateGender(isValid, errorMessage)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Add-to-end-single means that after two loads only the second list is kept for replay. A view
	 * attaching later gets the latest diagnoses, not both lists.
	 */
	override fun onDiagnosisLoaded(diagnosis: List<Diagnosis>) {
		val command: ViewCommand<IProfileUpdateView> = OnDiagnosisLoadedCommand(diagnosis)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onDiagnosisLoaded(diagnosis)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * One-shot: once delivered to an attached view, a dialysis change is not given again to a view
	 * that is recreated afterwards.
	 */
	override fun onDialysisChanged(dialysis: Dialysis) {
		val command: ViewCommand<IProfileUpdateView> = OnDialysisChangedCommand(dialysis)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onDialysisChanged(dialysis)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Save completion is one-shot, so the view's reaction runs once per delivered update instead
	 * of on every reattach.
	 */
	override fun onProfileUpdated() {
		val command: ViewCommand<IProfileUpdateView> = OnProfileUpdatedCommand()
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onProfileUpdated()
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * feet and inch may be null and are passed to every view unchanged.
	 */
	override fun onHeightSelected(feet: Int?, inch: Int?) {
		val command: ViewCommand<IProfileUpdateView> = OnHeightSelectedCommand(feet, inch)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onHeightSelected(feet, inch)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * The new user replaces any earlier onProfileLoaded command in the queue, so reattaching fills
	 * the form with the most recent profile.
	 */
	override fun onProfileLoaded(user: User) {
		val command: ViewCommand<IProfileUpdateView> = OnProfileLoadedCommand(user)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onProfileLoaded(user)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * A null imageFile is forwarded as is. The command is one-shot, so it is not replayed after
	 * delivery.
	 */
	override fun onAvatarUploaded(imageFile: File?) {
		val command: ViewCommand<IProfileUpdateView> = OnAvatarUploadedCommand(imageFile)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.onAvatarUploaded(imageFile)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * The dismiss callback uses add-to-end-single, so a new view gets the latest listener. Passing
	 * null still records a command and so replaces a stored listener.
	 */
	override fun setAlertDismissListener(doOnDismiss: (() -> Unit)?) {
		val command: ViewCommand<IProfileUpdateView> = SetAlertDismissListenerCommand(doOnDismiss)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.setAlertDismissListener(doOnDismiss)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Errors, both alert overloads and hideAlertDialog all use AlertStrategy, so they are queued
	 * under the same rule. How the throwable is shown is left to the view.
	 */
	override fun handleError(throwable: Throwable) {
		val command: ViewCommand<IProfileUpdateView> = HandleErrorCommand(throwable)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.handleError(throwable)
		}
		mViewCommands.afterApply(command)
	}

	override fun showAlertDialog(message: String) {
		val command: ViewCommand<IProfileUpdateView> = ShowAlertDialogCommand(message)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.showAlertDialog(message)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * This overload takes an Alert. Its command class carries a 1 suffix so it does not clash with
	 * ShowAlertDialogCommand, yet both commands use the tag showAlertDialog.
	 */
	override fun showAlertDialog(alert: Alert) {
		val command: ViewCommand<IProfileUpdateView> = ShowAlertDialog1Command(alert)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.showAlertDialog(alert)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Its command is tagged ACTION_HIDE rather than with the method name. The progress hide
	 * command uses the same tag and differs from it only by strategy class.
	 */
	override fun hideAlertDialog() {
		val command: ViewCommand<IProfileUpdateView> = HideAlertDialogCommand()
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.hideAlertDialog()
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Show and hide progress both go through ProgressDialogStrategy, so they are queued under one
	 * rule. message may be null.
	 */
	override fun showProgressDialog(message: String?) {
		val command: ViewCommand<IProfileUpdateView> = ShowProgressDialogCommand(message)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.showProgressDialog(message)
		}
		mViewCommands.afterApply(command)
	}

	override fun hideProgressDialog() {
		val command: ViewCommand<IProfileUpdateView> = HideProgressDialogCommand()
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.hideProgressDialog()
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Adding and removing a lifecycle listener are both stored with add-to-end-single. Each
	 * replaces only the earlier command of its own class, so a reattaching view receives the last
	 * add and the last remove, in the order they were last issued.
	 */
	override fun setLifecycleListener(lifecycleListener: MvpLifecycleListener) {
		val command: ViewCommand<IProfileUpdateView> = SetLifecycleListenerCommand(lifecycleListener)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.setLifecycleListener(lifecycleListener)
		}
		mViewCommands.afterApply(command)
	}

	override fun removeLifecycleListener(lifecycleListener: MvpLifecycleListener) {
		val command: ViewCommand<IProfileUpdateView> = RemoveLifecycleListenerCommand(lifecycleListener)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.removeLifecycleListener(lifecycleListener)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Opening another screen is one-shot, so a view recreated after delivery does not open it a
	 * second time. requestCode is passed through unchanged for matching the result.
	 */
	override fun showScreenForResult(intent: Intent, requestCode: Int) {
		val command: ViewCommand<IProfileUpdateView> = ShowScreenForResultCommand(intent, requestCode)
		mViewCommands.beforeApply(command)
		if ((mViews == null) || mViews.isEmpty()) {
			return
		}
		for (view in mViews!!) {
			view.showScreenForResult(intent, requestCode)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * Holds the arguments so the call can be replayed later. The tag is the method name and the
	 * strategy matches the interface's default.
	 */
	inner class OnValidateNameCommand(
			val isValid: Boolean,
			val errorMessage: String?
	) : ViewCommand<IProfileUpdateView>(
			"onValidateName",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onValidateName(isValid, errorMessage)
		}
	}

	inner class OnValidateDiagnosisCommand(
			val isValid: Boolean,
			val errorMessage: String?
	) : ViewCommand<IProfileUpdateView>(
			"onValidateDiagnosis",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onValidateDiagnosis(isValid, errorMessage)
		}
	}

	inner class OnValidateHeightCommand(
			val isValid: Boolean,
			val errorMessage: String?
	) : ViewCommand<IProfileUpdateView>(
			"onValidateHeight",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onValidateHeight(isValid, errorMessage)
		}
	}

	inner class OnValidateWeightCommand(
			val isValid: Boolean,
			val errorMessage: String?
	) : ViewCommand<IProfileUpdateView>(
			"onValidateWeight",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onValidateWeight(isValid, errorMessage)
		}
	}

	inner class OnValidateBirthdayCommand(
			val isValid: Boolean,
			val errorMessage: String?
	) : ViewCommand<IProfileUpdateView>(
			"onValidateBirthday",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onValidateBirthday(isValid, errorMessage)
		}
	}

	inner class OnValidateEthnicityCommand(
			val isValid: Boolean,
			val errorMessage: String?
	) : ViewCommand<IProfileUpdateView>(
			"onValidateEthnicity",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onValidateEthnicity(isValid, errorMessage)
		}
	}

	inner class OnValidateGenderCommand(
			val isValid: Boolean,
			val errorMessage: String?
	) : ViewCommand<IProfileUpdateView>(
			"onValidateGender",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onValidateGender(isValid, errorMessage)
		}
	}

	/**
	 * Keeps the list object it was given without copying it. If the caller later changes that
	 * list, a replay delivers the changed contents.
	 */
	inner class OnDiagnosisLoadedCommand(
			val diagnosis: List<Diagnosis>
	) : ViewCommand<IProfileUpdateView>(
			"onDiagnosisLoaded",
			AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onDiagnosisLoaded(diagnosis)
		}
	}

	inner class OnDialysisChangedCommand(
			val dialysis: Dialysis
	) : ViewCommand<IProfileUpdateView>(
			"onDialysisChanged",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onDialysisChanged(dialysis)
		}
	}

	/**
	 * Carries no data, so only its presence in the queue matters.
	 */
	inner class OnProfileUpdatedCommand : ViewCommand<IProfileUpdateView>(
			"onProfileUpdated",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onProfileUpdated()
		}
	}

	inner class OnHeightSelectedCommand(
			val feet: Int?,
			val inch: Int?
	) : ViewCommand<IProfileUpdateView>(
			"onHeightSelected",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onHeightSelected(feet, inch)
		}
	}

	/**
	 * The queue consults the strategy named here, so it has to match the interface annotation for
	 * replay to work as declared.
	 */
	inner class OnProfileLoadedCommand(
			val user: User
	) : ViewCommand<IProfileUpdateView>(
			"onProfileLoaded",
			AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onProfileLoaded(user)
		}
	}

	inner class OnAvatarUploadedCommand(
			val imageFile: File?
	) : ViewCommand<IProfileUpdateView>(
			"onAvatarUploaded",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.onAvatarUploaded(imageFile)
		}
	}

	/**
	 * Stores a callback that may be null, and apply hands it to the view exactly as stored.
	 */
	inner class SetAlertDismissListenerCommand(
			val doOnDismiss: (() -> Unit)?
	) : ViewCommand<IProfileUpdateView>(
			"setAlertDismissListener",
			AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.setAlertDismissListener(doOnDismiss)
		}
	}

	/**
	 * Replaying this on a new view reports the same throwable again, subject to AlertStrategy.
	 */
	inner class HandleErrorCommand(
			val throwable: Throwable
	) : ViewCommand<IProfileUpdateView>(
			"handleError",
			AlertStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.handleError(throwable)
		}
	}

	inner class ShowAlertDialogCommand(
			val message: String
	) : ViewCommand<IProfileUpdateView>(
			"showAlertDialog",
			AlertStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.showAlertDialog(message)
		}
	}

	/**
	 * Same tag and strategy as ShowAlertDialogCommand; only the argument type differs.
	 */
	inner class ShowAlertDialog1Command(
			val alert: Alert
	) : ViewCommand<IProfileUpdateView>(
			"showAlertDialog",
			AlertStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.showAlertDialog(alert)
		}
	}

	/**
	 * Tagged ACTION_HIDE instead of its method name, which is the tag any strategy reading the
	 * command sees.
	 */
	inner class HideAlertDialogCommand : ViewCommand<IProfileUpdateView>(
			"ACTION_HIDE",
			AlertStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.hideAlertDialog()
		}
	}

	inner class ShowProgressDialogCommand(
			val message: String?
	) : ViewCommand<IProfileUpdateView>(
			"showProgressDialog",
			ProgressDialogStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.showProgressDialog(message)
		}
	}

	/**
	 * Shares the ACTION_HIDE tag with the alert hide command but is paired with
	 * ProgressDialogStrategy.
	 */
	inner class HideProgressDialogCommand : ViewCommand<IProfileUpdateView>(
			"ACTION_HIDE",
			ProgressDialogStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.hideProgressDialog()
		}
	}

	/**
	 * Keeps a reference to the listener for replay until a newer command of this class replaces
	 * it.
	 */
	inner class SetLifecycleListenerCommand(
			val lifecycleListener: MvpLifecycleListener
	) : ViewCommand<IProfileUpdateView>(
			"setLifecycleListener",
			AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.setLifecycleListener(lifecycleListener)
		}
	}

	/**
	 * Stored separately from the add command, so recording a removal does not delete the queued
	 * add.
	 */
	inner class RemoveLifecycleListenerCommand(
			val lifecycleListener: MvpLifecycleListener
	) : ViewCommand<IProfileUpdateView>(
			"removeLifecycleListener",
			AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.removeLifecycleListener(lifecycleListener)
		}
	}

	/**
	 * Holds the Intent itself. The one-shot strategy drops it after delivery, so the queue does
	 * not keep it for replay.
	 */
	inner class ShowScreenForResultCommand(
			val intent: Intent,
			val requestCode: Int
	) : ViewCommand<IProfileUpdateView>(
			"showScreenForResult",
			OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: IProfileUpdateView) {
			view.showScreenForResult(intent, requestCode)
		}
	}
}
