/*
 * Fragment screen that carries an optional NewProduct, which may be null, to the nutrition view.
 */
package com.lantazo.presentation.navigation.screens

import com.lantazo.data.entity.NewProduct

class ProductNutritionsScreen(val product: NewProduct?) : FragmentScreen {

    override val screenKey: String = "ProductNutritionFragmentScreen"
}
