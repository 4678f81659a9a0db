/*
 * Presenter for choosing diagnoses: as soon as it is constructed it requests the diagnosis list
 * and passes it to the view, and updateUser sends a profile update only after the chosen list
 * passes validation. The update copies every other field from the injected user and swaps in the
 * new diagnoses. Both requests deliver results on the main thread, send errors to handleError, and
 * register their subscriptions with addDisposable.
 */
package com.lantazo.presentation.ui.fragment.details.diagnosis.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.User
import com.lantazo.domain.interactors.IDetailsInteractor
import com.lantazo.domain.interactors.IProfileInteractor
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.details.diagnosis.IDiagnosisView
import com.lantazo.presentation.util.validation.ValidationMessages
import com.lantazo.presentation.util.validation.impl.EmptySelectorValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

@InjectViewState
class DiagnosisPresenter @Inject constructor(private val detailsInteractor: IDetailsInteractor,
                                             private val profileInteractor: IProfileInteractor,
                                             validationMessages: ValidationMessages,
                                             @Named("USER_ID") val userId: String?,
                                             @Named("USER") val user: User?,
                                             val router: Router) : BasePresenter<IDiagnosisView>() {
    private val diagnosisValidator: EmptySelectorValidator<Diagnosis> =
        EmptySelectorValidator<Diagnosis>(validationMessages.emptyDiagnosisList())

    init {
        // Loading starts in init, so the list request goes out when the presenter is built, not
        // when a view calls anything.
        getDiagnosis()
    }

    fun updateUser(diagnosis: List<Diagnosis>) {
        // When validation fails no request is sent; the validator callback has already reported
        // the message to the view.
        if (validateDiagnosis(diagnosis)) {
            // Each argument except diagnosis is read from the injected user, so a null user sends
            // null for all of them.
            val disposable = profileInteractor.updateProfile(
                    user?.name,
                    diagnosis,
                    null,
                    user?.birthDay,
                    user?.bmi,
                    user?.ethnicity,
                    user?.gender,
                    user?.height,
                    user?.id,
                    user?.phosphorus,
                    user?.potassium,
                    user?.weight,
                    user?.years,
                    user?.avatar
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.onProfileUpdated(it) }, { handleError(it) })
            addDisposable(disposable)
        }
    }

    private fun getDiagnosis() {
        val disposable = detailsInteractor.getDiagnosis()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    viewState.onDiagnosisLoaded(it)
                }, { handleError(it) })
        addDisposable(disposable)
    }

    private fun validateDiagnosis(diagnosis: List<Diagnosis>): Boolean {
        // The Boolean from validateList decides whether updateUser proceeds; on failure the lambda
        // forwards false and the possibly null message.
        return diagnosisValidator.validateList(diagnosis) {
            viewState.onValidateDiagnosis(false, it?.message)
        }
    }
}
