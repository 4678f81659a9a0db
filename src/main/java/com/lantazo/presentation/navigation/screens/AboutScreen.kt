/*
 * Fragment screen for the about page; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class AboutScreen : FragmentScreen {

    override val screenKey = "AboutFragmentScreen"
}
