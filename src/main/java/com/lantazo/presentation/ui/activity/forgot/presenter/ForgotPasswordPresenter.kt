/*
 * Checks an email address locally and, only when it passes, asks the auth interactor to reset that
 * account's password, then tells the forgot-password view on the main thread. A failed check sends
 * the validator's message to the view, and the interactor is never called.
 */
package com.lantazo.presentation.ui.activity.forgot.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.domain.interactors.IAuthInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.activity.forgot.IForgotPasswordView
import com.lantazo.presentation.util.validation.ValidationMessages
import com.lantazo.presentation.util.validation.impl.EmailValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@InjectViewState
class ForgotPasswordPresenter @Inject constructor(
    validationMessages: ValidationMessages,
    private val authInteractor: IAuthInteractor
) : BasePresenter<IForgotPasswordView>() {

    /**
     * Built once per presenter and handed the text from validationMessages.emailNotCorrect() as
     * its message.
     */
    private val emailValidator = EmailValidator(validationMessages.emailNotCorrect())

    fun resetPassword(email: String) {
        // An invalid email stops here: no request is made, and the view hears about it only
        // through the validator callback.
        if (validateEmail(email)) {
            // observeOn puts both subscribe handlers on the main thread, where viewState is
            // touched; errors go to the inherited handleError.
            addDisposable(
                authInteractor.resetPassword(email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(applyProgress())
                    .subscribe(
                        { viewState.onResetPassword("Instructions to complete password reset were sent to your email") },
                        ::handleError
                    )
            )
        }
    }

    // fields validation ===============================================================================================

    private fun validateEmail(email: String): Boolean {
        // message may be null, and message?.message then passes null to onValidateEmail instead of
        // throwing.
        return emailValidator.validate(email) { message -> viewState.onValidateEmail(false, message?.message) }
    }

}
