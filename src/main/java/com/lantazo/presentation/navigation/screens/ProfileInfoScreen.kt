/*
 * Fragment screen for profile info; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class ProfileInfoScreen : FragmentScreen {

    override val screenKey = "ProfileFragmentScreen"
}
