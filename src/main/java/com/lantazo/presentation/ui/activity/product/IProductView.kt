/*
 * Declares the product screen view, which adds no members to IView.
 */
package com.lantazo.presentation.ui.activity.product

import com.lantazo.presentation.presenter.IView

interface IProductView : IView
