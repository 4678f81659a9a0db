/*
 * Dialog screen for dialysis; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class DialysisDialogScreen : FragmentDialogScreen {

    override val screenKey: String = "DialysisDialogFragmentScreen"
}
