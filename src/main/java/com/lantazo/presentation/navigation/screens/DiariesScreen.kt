/*
 * Fragment screen for the diaries; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class DiariesScreen : FragmentScreen {

    override val screenKey = "DiaryFragmentScreen"
}
