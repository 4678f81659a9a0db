/*
 * Dialog screen for a product photo; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class ProductPhotoDialogScreen : FragmentDialogScreen {

    override val screenKey = "ProductPhotoDialogFragmentScreen"
}
