/*
 * Root navigator view, adding a pair of calls that start and stop a scheduler.
 */
package com.lantazo.presentation.navigation.navigator.view

import com.lantazo.presentation.navigation.IBaseNavigatorView

interface IRootViewNavigator : IBaseNavigatorView {
    fun startScheduler()
    fun stopScheduler()
}
