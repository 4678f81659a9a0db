/*
 * Activity screen with the same optional product id and isScanRoute flag, false by default, as
 * ProductInfoScreen.
 */
package com.lantazo.presentation.navigation.screens

class ProductScreen(val productId: String?, val isScanRoute: Boolean = false) : ActivityScreen {

    override val screenKey: String = "ProductActivityScreen"
}
