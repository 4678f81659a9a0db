/*
 * Argument-free fragment screen that the fragment strategy resolves to AuthSignInFragment.
 */
package com.lantazo.presentation.navigation.screens

class SignInScreen : FragmentScreen {

    override val screenKey: String = "AuthSignInFragmentScreen"
}
