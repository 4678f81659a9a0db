/*
 * Declares the diagnosis screen's view callbacks and, through annotations, how each call is kept
 * for replay when no view is attached.
 */
package com.lantazo.presentation.ui.fragment.details.diagnosis

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.IView

interface IDiagnosisView : IView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onDiagnosisLoaded(diagnosis: List<Diagnosis>?)

    /**
     * This method has no annotation, so it uses the default strategy, and the state class queues
     * it with AddToEndStrategy.
     */
    fun onValidateDiagnosis(isValid: Boolean, errorMessage: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProfileUpdated(user: User)
}
