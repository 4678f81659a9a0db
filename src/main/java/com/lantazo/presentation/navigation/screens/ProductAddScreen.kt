/*
 * Fragment screen for adding a product, which needs a barcode string that cannot be null.
 */
package com.lantazo.presentation.navigation.screens

class ProductAddScreen(val barcode: String) : FragmentScreen {

    override val screenKey = "ProductAddFragmentScreen"
}
