/*
 * Activity screen for the root; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class RootScreen : ActivityScreen {

    override val screenKey = "RootActivityScreen"
}
