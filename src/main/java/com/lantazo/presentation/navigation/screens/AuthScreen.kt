/*
 * Activity screen for authentication; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class AuthScreen : ActivityScreen {

    override val screenKey = "AuthActivityScreen"
}
