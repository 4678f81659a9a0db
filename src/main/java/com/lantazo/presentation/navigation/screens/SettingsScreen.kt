/*
 * Argument-free fragment screen that the fragment strategy resolves to SettingsFragment.
 */
package com.lantazo.presentation.navigation.screens

class SettingsScreen : FragmentScreen {

    override val screenKey: String = "SettingsFragmentScreen"
}
