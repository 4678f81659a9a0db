/*
 * Fragment screen carrying a nullable email, handed to AuthSignUpFragment under EMAIL.
 */
package com.lantazo.presentation.navigation.screens

class SignUpScreen(val email: String?) : FragmentScreen {

    override val screenKey: String = "AuthSignUpFragmentScreen"
}
