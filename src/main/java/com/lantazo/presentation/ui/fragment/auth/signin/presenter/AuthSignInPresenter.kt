/*
 * Validates the email and password entered on the sign-in screen and, when both pass, signs in
 * through the auth interactor and hands the returned User to the view state. A validation failure
 * reaches the view as onValidateEmail or onValidatePassword with isValid false and the error's
 * message. Errors from the request go to the base presenter's handleError, and the subscription is
 * registered through addDisposable.
 */
package com.lantazo.presentation.ui.fragment.auth.signin.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.domain.interactors.IAuthInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.auth.signin.IAuthSignInView
import com.lantazo.presentation.util.validation.ValidationMessages
import com.lantazo.presentation.util.validation.ValidatorsComposer
import com.lantazo.presentation.util.validation.impl.EmailValidator
import com.lantazo.presentation.util.validation.impl.MinLengthValidator
import com.lantazo.presentation.util.validation.impl.PasswordValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Презентер авторизации
 *
 * @property authInteractor взаимодействие с сервисом авторизации
 */
@InjectViewState
class AuthSignInPresenter @Inject constructor(
    validationMessages: ValidationMessages,
    private val authInteractor: IAuthInteractor
) : BasePresenter<IAuthSignInView>() {

    /**
     * Валидатор email
     */
    private val emailValidator = EmailValidator(
        validationMessages.emailNotCorrect()
    )

    /**
     * Валидатор пароля
     */
    private val passwordValidator = ValidatorsComposer(
        MinLengthValidator(validationMessages.passwordShort(), 1),
        PasswordValidator(validationMessages.passwordNotAllowedSymbols())
    )

    /**
     * Войти по [email] и [password]
     */
    fun signInEmail(email: String, password: String) {
        // The infix and is the non-short-circuit Boolean operator, so both validators run and both
        // fields show their error at once, password first; with && a bad password would keep the
        // email error from appearing.
        if (validatePassword(password) and validateEmail(email)) {
            val single = authInteractor.signInEmail(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyProgress())
            // Because observeOn comes before compose, applyProgress and both callbacks run on the
            // main thread, where the view state is called.
            val disposable = single.subscribe({ viewState.onSignedIn(it) }, this::handleError)
            addDisposable(disposable)
        }
    }

    /**
     * Валидация данных
     */
    private fun validateEmail(email: String) = emailValidator.validate(email) {
        viewState.onValidateEmail(false, it?.message)
    }

    private fun validatePassword(password: String) = passwordValidator.validate(password) {
        viewState.onValidatePassword(false, it?.message)
    }
}
