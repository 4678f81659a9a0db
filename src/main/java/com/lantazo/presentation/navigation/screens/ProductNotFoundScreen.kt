/*
 * Dialog screen shown when no product is found; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class ProductNotFoundScreen : FragmentDialogScreen {

    override val screenKey: String = "ProductNotFoundDialogFragmentScreen"
}
