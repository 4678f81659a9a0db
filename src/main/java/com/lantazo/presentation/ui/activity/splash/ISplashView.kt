/*
 * View contract that adds no members of its own beyond IView's.
 */
package com.lantazo.presentation.ui.activity.splash

import com.lantazo.presentation.presenter.IView

interface ISplashView : IView
