/*
 * Dialog screen for choosing a height; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class HeightSelectDialogScreen : FragmentDialogScreen {

    override val screenKey: String = "HeightSelectDialogFragmentScreen"
}
