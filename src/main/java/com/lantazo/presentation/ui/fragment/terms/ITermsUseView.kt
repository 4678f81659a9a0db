/*
 * View contract for the terms-of-use screen, adding nothing beyond IView.
 */
package com.lantazo.presentation.ui.fragment.terms

import com.lantazo.presentation.presenter.IView

interface ITermsUseView : IView
