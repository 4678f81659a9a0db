/*
 * Fragment screen for the scanner; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class ScannerScreen : FragmentScreen {
    override val screenKey = "ScannerFragmentScreen"
}
