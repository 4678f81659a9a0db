/*
 * Checks the three sign-up fields and, only when all pass, asks the auth interactor to register by
 * email, reporting results to the view state. Each field has a validator built once from
 * ValidationMessages, and a failing check sends false with its message to the matching view
 * callback.
 */
package com.lantazo.presentation.ui.fragment.auth.signup.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.domain.interactors.IAuthInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.auth.signup.IAuthSignUpView
import com.lantazo.presentation.util.validation.ValidationMessages
import com.lantazo.presentation.util.validation.ValidatorsComposer
import com.lantazo.presentation.util.validation.impl.EmailValidator
import com.lantazo.presentation.util.validation.impl.MinLengthValidator
import com.lantazo.presentation.util.validation.impl.PasswordValidator
import com.lantazo.presentation.util.validation.impl.UsernameValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@InjectViewState
class AuthSignUpPresenter @Inject constructor(
    validationMessages: ValidationMessages,
    private val authInteractor: IAuthInteractor
) : BasePresenter<IAuthSignUpView>() {

    private val userNameValidator = UsernameValidator(validationMessages.usernameShort())
    private val emailValidator = EmailValidator(validationMessages.emailNotCorrect())
    /**
     * The password goes through both a minimum-length validator with a limit of 1 and an
     * allowed-symbols validator, and each has its own message.
     */
    private val passwordValidator = ValidatorsComposer<String>(
        MinLengthValidator(validationMessages.passwordShort(), 1),
        PasswordValidator(validationMessages.passwordNotAllowedSymbols())
    )

    fun signUpEmail(name: String, email: String, password: String) {
        // Non-short-circuit "and" so every field gets validated and reported
        if (validatePassword(password) and validateEmail(email) and validateUserName(name)) {
            // The interactor takes email before name, unlike this method's parameters. Results are
            // observed on the main thread, so view callbacks run there, and the subscription is
            // handed to addDisposable.
            addDisposable(
                authInteractor.signUpEmail(email, name, password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(applyProgress())
                    .subscribe({ viewState.onSignedUp(it) }, this::handleError)
            )
        }
    }

    /**
     * Only false is ever sent to the view from here, so a passing username triggers no view call
     * in this presenter.
     */
    private fun validateUserName(username: String): Boolean = userNameValidator.validate(username) {
        viewState.onValidateUsername(false, it?.message)
    }

    private fun validateEmail(email: String): Boolean = emailValidator.validate(email) {
        viewState.onValidateEmail(false, it?.message)
    }

    private fun validatePassword(password: String): Boolean = passwordValidator.validate(password) {
        viewState.onValidatePassword(false, it?.message)
    }
}
