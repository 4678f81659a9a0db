/*
 * Fragment screen whose optional routeScreen, null by default, is forwarded to
 * SettingsContainerFragment.
 */
package com.lantazo.presentation.navigation.screens

class SettingsContainerScreen(val routeScreen: Screen? = null) : FragmentScreen {

    override val screenKey: String = "SettingsContainerFragmentScreen"
}
