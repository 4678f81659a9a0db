/*
 * Fragment screen that carries an optional product id and an isScanRoute flag, which is false by
 * default.
 */
package com.lantazo.presentation.navigation.screens

class ProductInfoScreen(val productId: String?, val isScanRoute: Boolean = false) :
    FragmentScreen {

    override val screenKey: String = "ProductInfoFragmentScreen"
}
