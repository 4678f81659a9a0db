/*
 * Validates the three fields of a change-password form and, once they pass, asks the profile
 * interactor to change the password. changePassword runs every per-field check and then the
 * new-versus-confirm check, and each check that fails sends a false flag and its message to the
 * matching view method. Only when all checks return true is the interactor's Completable
 * subscribed, with results observed on the Android main thread and wrapped in the base presenter's
 * progress transformer.
 */
package com.lantazo.presentation.ui.fragment.changepass.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.domain.interactors.IProfileInteractor
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.changepass.IChangePasswordView
import com.lantazo.presentation.util.validation.ValidationMessage
import com.lantazo.presentation.util.validation.ValidationMessages
import com.lantazo.presentation.util.validation.ValidatorsComposer
import com.lantazo.presentation.util.validation.impl.MinLengthValidator
import com.lantazo.presentation.util.validation.impl.PasswordValidator

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Presenter for ChangePassword screen
 */
@InjectViewState
class ChangePasswordPresenter
/**
 * validationMessages is not kept as a field; it only supplies the message texts built into the
 * validators below.
 */
@Inject constructor(validationMessages: ValidationMessages,
                    private val profileInteractor: IProfileInteractor,
                    val router: Router)
    : BasePresenter<IChangePasswordView>() {

    // The old password must be at least one character long and pass the symbol check, so with a
    // minimum of 1 an empty string fails.
    private val passwordValidator: ValidatorsComposer<String> = ValidatorsComposer(
        MinLengthValidator(validationMessages.passwordShort(), 1),
        PasswordValidator(validationMessages.passwordNotAllowedSymbols()))
    // Used only for comparing the new and confirm values, and carries the mismatch message.
    private val passwordsValidator: PasswordValidator = PasswordValidator(
        validationMessages.confirmPasswordsNotCorrect())
    private val newPasswordValidator: ValidatorsComposer<String> = ValidatorsComposer(
        MinLengthValidator(validationMessages.newPasswordShort(), 1),
        PasswordValidator(validationMessages.newPasswordNotCorrect()))
    private val confirmPasswordValidator: ValidatorsComposer<String> = ValidatorsComposer(
        MinLengthValidator(validationMessages.confirmPasswordShort(), 1),
        PasswordValidator(validationMessages.confirmPasswordNotCorrect()))

    fun changePassword(oldPass: String, newPass: String, confirmPass: String) {

        // Non-short-circuit "and" so every field reports its validation state
        val valid = validateOldPass(oldPass) and validateNewPass(newPass) and validateConfirm(confirmPass)

        // The second `and` is also non-short-circuit, so the pair comparison runs and can flag
        // both fields even when a field check has already failed.
        if (valid and validatePasswords(newPass, confirmPass)) {
            // The subscription is handed to addDisposable; on success the view is told the
            // password changed, and errors go to handleError.
            addDisposable(profileInteractor.changePassword(oldPass, newPass)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyCompletableProgress())
                .subscribe({ viewState.passwordChanged() }, this::handleError))
        }
    }

    private fun validateOldPass(password: String): Boolean =
        passwordValidator.validate(password) { message: ValidationMessage? ->
            viewState.onValidateOldPassword(false, message?.message)
        }

    private fun validateNewPass(password: String): Boolean =
        newPasswordValidator.validate(password) { message: ValidationMessage? ->
            viewState.onValidateNewPassword(false, message?.message)
        }

    private fun validateConfirm(password: String): Boolean =
        confirmPasswordValidator.validate(password) { message: ValidationMessage? ->
            viewState.onValidateConfirmPassword(false, message?.message)
        }

    private fun validatePasswords(newPassword: String, confirmPassword: String): Boolean =
        passwordsValidator.validatePasswords(newPassword, confirmPassword) { message: ValidationMessage? ->
            viewState.onValidateNewPassword(false, message?.message)
            // A mismatch marks both the new and the confirm field with the same message.
            viewState.onValidateConfirmPassword(false, message?.message)
        }
}
