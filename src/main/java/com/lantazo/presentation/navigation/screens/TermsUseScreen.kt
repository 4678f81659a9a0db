/*
 * Argument-free fragment screen that the fragment strategy resolves to TermsUseFragment.
 */
package com.lantazo.presentation.navigation.screens

class TermsUseScreen : FragmentScreen {

    override val screenKey: String = "TermsUseFragmentScreen"
}
