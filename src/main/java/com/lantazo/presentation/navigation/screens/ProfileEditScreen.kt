/*
 * Profile edit fragment screen with two flags, isProfileFinished and isFromEthnicity; neither may
 * be null and both are false by default.
 */
package com.lantazo.presentation.navigation.screens

class ProfileEditScreen(val isProfileFinished: Boolean = false, val isFromEthnicity: Boolean = false) : FragmentScreen {

    override val screenKey = "ProfileUpdateFragmentScreen"
}
