/*
 * Diaries container fragment screen that can carry another Screen as routeScreen, which is null by
 * default.
 */
package com.lantazo.presentation.navigation.screens

class DiariesContainerScreen(val routeScreen: Screen? = null) : FragmentScreen {

    override val screenKey = "DiariesContainerFragmentScreen"
}
