/*
 * Exposes the ProductNutritionFragment's product, a NewProduct that may be null, under the name
 * PRODUCT to objects built for that fragment.
 */
package com.lantazo.presentation.inject.module.view.fragment

import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.ui.fragment.product.nutrition.ProductNutritionFragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class ProductNutritionFragmentModule {

    @Provides
    @Named("PRODUCT")
    fun provideProduct(productNutritionFragment: ProductNutritionFragment): NewProduct? = productNutritionFragment.product
}
