/*
 * Fragment screen for the privacy policy; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class PrivacyPolicyScreen : FragmentScreen {

    override val screenKey = "PrivacyPolicyFragmentScreen"
}
