/*
 * Profile container fragment screen with an optional routeScreen, null by default, and a nullable
 * isProfileFinished flag, false by default.
 */
package com.lantazo.presentation.navigation.screens

class ProfileContainerScreen(val routeScreen: Screen? = null, val isProfileFinished: Boolean? = false) : FragmentScreen {

    override val screenKey = "ProfileContainerFragmentScreen"
}
