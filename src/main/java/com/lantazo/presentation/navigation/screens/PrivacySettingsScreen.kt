/*
 * Fragment screen for privacy settings; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class PrivacySettingsScreen : FragmentScreen {

    override val screenKey = "PrivacySettingsFragmentScreen"
}
