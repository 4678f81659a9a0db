/*
 * Fragment screen for favorites; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class FavoritesScreen : FragmentScreen {

    override val screenKey = "FavoritesFragmentScreen"
}
