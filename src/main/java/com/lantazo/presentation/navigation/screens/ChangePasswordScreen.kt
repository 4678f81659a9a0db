/*
 * Fragment screen for changing the password; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class ChangePasswordScreen : FragmentScreen {

    override val screenKey = "ChangePasswordFragmentScreen"
}
