package com.lantazo.presentation.ui.activity.details.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.activity.details.IDetailsView
import javax.inject.Inject

/**
 * Presenter for show details to user
 */
@InjectViewState
class DetailsPresenter @Inject constructor() : BasePresenter<IDetailsView>()
