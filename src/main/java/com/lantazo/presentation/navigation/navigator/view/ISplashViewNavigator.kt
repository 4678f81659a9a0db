/*
 * Splash navigator view that adds nothing beyond IBaseNavigatorView.
 */
package com.lantazo.presentation.navigation.navigator.view

import com.lantazo.presentation.navigation.IBaseNavigatorView

interface ISplashViewNavigator : IBaseNavigatorView
