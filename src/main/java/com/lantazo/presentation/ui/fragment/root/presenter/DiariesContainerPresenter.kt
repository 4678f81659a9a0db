/*
 * Moxy presenter for IDiariesContainerView that receives a LocalCiceroneHolder through constructor
 * injection and exposes it as a public property; everything else comes from BasePresenter.
 */
package com.lantazo.presentation.ui.fragment.root.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.presentation.navigation.base.LocalCiceroneHolder
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.root.IDiariesContainerView

import javax.inject.Inject

@InjectViewState
class DiariesContainerPresenter @Inject constructor(
        val localCiceroneHolder: LocalCiceroneHolder
) : BasePresenter<IDiariesContainerView>() {
}
