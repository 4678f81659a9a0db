/*
 * Fragment screen for changing the email; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class ChangeEmailScreen : FragmentScreen {

    override val screenKey = "ChangeEmailFragmentScreen"
}
