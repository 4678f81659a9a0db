package com.lantazo.presentation.presenter.google

import android.content.Intent
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.presenter.IView

interface IGoogleView : IView {

    /**
     * The launch runs once and is not replayed. AddToEndSingle keeps only the latest call of each
     * result method below queued, so those are replayed to a view that attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startGoogleActivity(signInIntent: Intent, requestCode: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onGoogleSignIn(accessToken: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onGoogleFailed(errorMessage: String?)
}
