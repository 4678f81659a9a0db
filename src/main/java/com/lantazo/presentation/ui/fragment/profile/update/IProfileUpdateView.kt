/*
 * Declares the calls a presenter makes on the profile-editing screen: a valid/invalid result with
 * an optional message for each form field, loaded diagnoses and profile, dialysis changes, a
 * selected height, an uploaded avatar and save completion, on top of the IView base calls. The
 * strategy annotations decide which calls Moxy replays to a view that attaches later.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.IView
import java.io.File

/**
 * Methods with no annotation of their own, such as every onValidate call, use this one-shot
 * strategy.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface IProfileUpdateView : IView {

    fun onValidateName(isValid: Boolean, errorMessage: String?)

    fun onValidateDiagnosis(isValid: Boolean, errorMessage: String?)

    fun onValidateHeight(isValid: Boolean, errorMessage: String?)

    fun onValidateWeight(isValid: Boolean, errorMessage: String?)

    fun onValidateBirthday(isValid: Boolean, errorMessage: String?)

    fun onValidateEthnicity(isValid: Boolean, errorMessage: String?)

    fun onValidateGender(isValid: Boolean, errorMessage: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onDiagnosisLoaded(diagnosis: List<Diagnosis>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onDialysisChanged(dialysis: Dialysis)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfileUpdated()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onHeightSelected(feet: Int?, inch: Int?)

    /**
     * Loaded data keeps only the latest such command, so a recreated view is refilled with the
     * newest profile.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onProfileLoaded(user: User)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAvatarUploaded(imageFile: File?)
}
