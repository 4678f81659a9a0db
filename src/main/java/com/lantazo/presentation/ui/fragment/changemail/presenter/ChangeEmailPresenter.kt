/*
 * Runs the change-email flow by checking the entered address locally and only then asking the
 * profile interactor to change it. A failed check reaches the view as onValidateEmail(false,
 * message). A completed change reaches it as emailChanged on the main thread, and an error from
 * the request goes to handleError.
 */
package com.lantazo.presentation.ui.fragment.changemail.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.domain.interactors.IProfileInteractor
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.changemail.IChangeEmailView
import com.lantazo.presentation.util.validation.ValidationMessages
import com.lantazo.presentation.util.validation.impl.EmailValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import javax.inject.Inject

@InjectViewState
class ChangeEmailPresenter @Inject constructor(
        validationMessages: ValidationMessages,
        private val profileInteractor: IProfileInteractor,
        val router: Router
) : BasePresenter<IChangeEmailView>() {

    /**
     * Built once per presenter, using the not-correct message from validationMessages.
     */
    private val emailValidator = EmailValidator(validationMessages.emailNotCorrect())

    fun changeEmail(email: String) {
        // An address that fails validation sends no request; the view hears about it only through
        // the validator's callback.
        if (validateEmail(email)) {
            profileInteractor.changeEmail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyCompletableProgress())
                .subscribe(Action { viewState.emailChanged() }, ::handleError)
                .let(::addDisposable)
        }
    }

    private fun validateEmail(email: String): Boolean{
        // error is nullable, so the view may receive a null errorMessage alongside isValid false.
        return emailValidator.validate(email) { error ->
            viewState.onValidateEmail(false, error?.message)
        }
    }
}
