/*
 * Empty view contract that inherits every method from IView and adds none.
 */
package com.lantazo.presentation.ui.fragment.root

import com.lantazo.presentation.presenter.IView

interface ISettingsContainerView : IView {
}
