/*
 * Contract for showing a FragmentDialogScreen; the default implementation shows it on the
 * activity's fragment manager.
 */
package com.lantazo.presentation.navigation.strategy

import com.lantazo.presentation.navigation.screens.FragmentDialogScreen

interface IFragmentDialogNavigationStrategy {

    fun showFragmentDialogScreen(screen: FragmentDialogScreen)
}
