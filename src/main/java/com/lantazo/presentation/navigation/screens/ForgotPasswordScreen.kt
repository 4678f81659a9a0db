/*
 * Activity screen for password recovery that carries an optional email, which may be null.
 */
package com.lantazo.presentation.navigation.screens

class ForgotPasswordScreen(val email: String?) : ActivityScreen {

    override val screenKey = "ForgotPasswordActivityScreen"
}
