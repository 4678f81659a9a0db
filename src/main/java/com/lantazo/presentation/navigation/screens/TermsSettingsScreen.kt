/*
 * Argument-free fragment screen that the fragment strategy resolves to TermsSettingsFragment.
 */
package com.lantazo.presentation.navigation.screens

class TermsSettingsScreen : FragmentScreen {

    override val screenKey: String = "TermsSettingsFragmentScreen"
}
