/*
 * The presenter for the terms-of-use screen has no logic of its own, and Dagger builds it through
 * its empty injected constructor.
 */
package com.lantazo.presentation.ui.fragment.terms.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.terms.ITermsUseView
import javax.inject.Inject

@InjectViewState
class TermsUsePresenter @Inject constructor() : BasePresenter<ITermsUseView>()
