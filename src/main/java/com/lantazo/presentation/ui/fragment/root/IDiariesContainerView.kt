/*
 * Declares the diaries container view contract, adding nothing to IView.
 */
package com.lantazo.presentation.ui.fragment.root

import com.lantazo.presentation.presenter.IView

interface IDiariesContainerView : IView
