/*
 * Drives the profile editing screen by loading the profile and then the diagnosis list as soon as
 * it is built, validating form input, and sending profile and avatar changes through the profile
 * interactor. Every request observes on the main thread, sends errors to handleError and is
 * tracked by addDisposable. The dialysis field is set from outside, and only saveProfile sends it.
 * updateProfile instead resends the cached user's stored values with new phosphorus and potassium
 * flags.
 */
package com.lantazo.presentation.ui.fragment.profile.update.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.IDetailsInteractor
import com.lantazo.domain.interactors.IProfileInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.profile.update.IProfileUpdateView
import com.lantazo.presentation.util.ext.convertDate
import com.lantazo.presentation.util.validation.ValidationMessages
import com.lantazo.presentation.util.validation.impl.EmptySelectorValidator
import com.lantazo.presentation.util.validation.impl.UsernameValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject

@InjectViewState
class ProfileUpdatePresenter @Inject constructor(
    validationMessages: ValidationMessages,
    private val profileInteractor: IProfileInteractor,
    private val detailsInteractor: IDetailsInteractor,
    val preferenceManager: IPreferenceManager
) : BasePresenter<IProfileUpdateView>() {

    private val userNameValidator = UsernameValidator(validationMessages.usernameShort())
    private val diagnosisValidator = EmptySelectorValidator<Diagnosis>(validationMessages.emptyDiagnosisList())
    private val heightValidator = EmptySelectorValidator<String>(validationMessages.emptyHeight())
    private val weightValidator = EmptySelectorValidator<String>(validationMessages.emptyWeight())
    private val birthdayValidator = EmptySelectorValidator<String>(validationMessages.birthdayNotCorrect())
    private val ethnicityValidator = EmptySelectorValidator<String>(validationMessages.ethnicityNotCorrect())
    private val genderValidator = EmptySelectorValidator<String>(validationMessages.genderNotCorrect())
    private val dialysisValidator = EmptySelectorValidator<String>(validationMessages.emptyDialysisList())

    /**
     * Sent as-is by saveProfile, so it goes as null if nothing has set it.
     */
    var dialysis: Dialysis? = null

    init {
        // Runs once per presenter instance, during construction.
        getProfile()
    }

    fun saveProfile(
        username: String,
        diagnosis: List<Diagnosis>,
        height: String,
        weight: String,
        birthDay: String,
        ethnicity: String,
        gender: String,
        phosphorus: Boolean? = false,
        potassium: Boolean? = false
    ) {
        // The non-short-circuit `and` runs every validator, so each invalid field reports its
        // error in one pass. With `&&`, only the first failing field would be shown.
        if (validateUserName(username) and
            validateDiagnosis(diagnosis) and
            validateHeight(height) and
            validateWeight(weight) and
            validateBirthday(birthDay) and
            validateEthnicity(ethnicity) and
            validateGender(gender)
        ) {
            // bmi, id and years are not form fields and come from the cached user. If no user is
            // cached, they are sent as null.
            val user = preferenceManager.user
            // Integer.parseInt runs while the arguments are built, so a non-numeric height or
            // weight such as "170cm" throws here instead of reaching handleError.
            profileInteractor.updateProfile(
                username,
                diagnosis,
                dialysis,
                convertDate(birthDay),
                user?.bmi,
                ethnicity,
                gender,
                Integer.parseInt(height),
                user?.id,
                phosphorus,
                potassium,
                Integer.parseInt(weight),
                user?.years
            )
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyProgress())
                .subscribe({
                    // Set only after the update succeeds, before the view is told.
                    preferenceManager.isProfileFinished = true
                    viewState.onProfileUpdated()
                }, ::handleError)
                .let { addDisposable(it) }
        }
    }

    /**
     * Changes only the two flags and takes every other value from the cached user, so with no
     * cached user they all go as null. It shows no progress, and success has no effect.
     */
    fun updateProfile(phosphorus: Boolean?, potassium: Boolean?) {
        val user = preferenceManager.user
        profileInteractor.updateProfile(
            user?.name,
            user?.diagnosis,
            user?.dialysis,
            user?.birthDay,
            user?.bmi,
            user?.ethnicity,
            user?.gender,
            user?.height,
            user?.id,
            phosphorus,
            potassium,
            user?.weight,
            user?.years
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // do nothing
            }, ::handleError)
            .let { addDisposable(it) }
    }

    fun updateAvatar(imageFile: File?) {
        // A null file does nothing, with no request and no callback.
        imageFile?.let {
            profileInteractor.updateAvatar(imageFile)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyProgress())
                .subscribe({
                    viewState.onAvatarUploaded(imageFile)
                }, ::handleError)
                .let { addDisposable(it) }
        }
    }

    private fun getProfile() {
        profileInteractor.getProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                viewState.onProfileLoaded(it)
                detailsInteractor.getDiagnosis()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(applyProgress())
            .subscribe({
                viewState.onDiagnosisLoaded(it)
            }, ::handleError)
            .let { addDisposable(it) }
    }


    /**
     * Each helper returns its validator's verdict. The lambda reports the field as invalid with
     * the error's message, which may be null. Nothing here marks a field valid again.
     */
    private fun validateUserName(username: String): Boolean {
        return userNameValidator.validate(username) {
            viewState.onValidateName(false, it?.message)
        }
    }

    private fun validateDiagnosis(diagnosis: List<Diagnosis>): Boolean {
        return diagnosisValidator.validateList(diagnosis) {
            viewState.onValidateDiagnosis(false, it?.message)
        }
    }

    private fun validateHeight(height: String): Boolean {
        return heightValidator.validateEmpty(height) {
            viewState.onValidateHeight(false, it?.message)
        }
    }

    private fun validateWeight(weight: String): Boolean {
        return weightValidator.validateEmpty(weight) {
            viewState.onValidateWeight(false, it?.message)
        }
    }

    private fun validateBirthday(birthDay: String): Boolean {
        return birthdayValidator.validateEmpty(birthDay) {
            viewState.onValidateBirthday(false, it?.message)
        }
    }

    private fun validateEthnicity(ethnicity: String): Boolean {
        // Ethnicity and gender use validate, while height, weight and birthday use validateEmpty.
        return ethnicityValidator.validate(ethnicity) {
            viewState.onValidateEthnicity(false, it?.message)
        }
    }

    private fun validateGender(gender: String): Boolean {
        return genderValidator.validate(gender) {
            viewState.onValidateGender(false, it?.message)
        }
    }
}
