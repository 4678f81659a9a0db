/*
 * View contract for the details screen, adding nothing beyond what IView declares.
 */
package com.lantazo.presentation.ui.activity.details

import com.lantazo.presentation.presenter.IView

interface IDetailsView : IView
