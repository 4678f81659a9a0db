/*
 * Fragment screen for the dialysis profile; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class ProfileDialysisScreen : FragmentScreen {

    override val screenKey = "DialysisProfileFragmentScreen"
}
