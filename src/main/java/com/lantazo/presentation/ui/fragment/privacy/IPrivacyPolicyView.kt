/*
 * Adds no members, so the privacy screen's view contract comes wholly from IView.
 */
package com.lantazo.presentation.ui.fragment.privacy

import com.lantazo.presentation.presenter.IView

interface IPrivacyPolicyView : IView
