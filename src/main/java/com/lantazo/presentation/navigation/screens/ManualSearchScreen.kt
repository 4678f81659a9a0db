/*
 * Fragment screen for manual search; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class ManualSearchScreen : FragmentScreen {
    override val screenKey = "SearchFragmentScreen"

}
