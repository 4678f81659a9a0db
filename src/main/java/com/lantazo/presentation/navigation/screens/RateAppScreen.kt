/*
 * Dialog screen for rating the app; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class RateAppScreen : FragmentDialogScreen {
	
	override val screenKey = "RateDialogFragmentScreen"
}
