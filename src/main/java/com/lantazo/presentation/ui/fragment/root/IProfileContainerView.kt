/*
 * Declares a view type that inherits every IView method and adds none.
 */
package com.lantazo.presentation.ui.fragment.root

import com.lantazo.presentation.presenter.IView

interface IProfileContainerView : IView {
}
