/*
 * Declares a presenter for IPrivacyPolicyView with no members of its own; @InjectViewState gives
 * it a view state, and @Inject lets dependency injection create it.
 */
package com.lantazo.presentation.ui.fragment.privacy.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.privacy.IPrivacyPolicyView

import javax.inject.Inject

@InjectViewState
class PrivacyPolicyPresenter @Inject constructor(): BasePresenter<IPrivacyPolicyView>()
