/*
 * Exposes the ProductInfoFragment's productId, possibly null, as a String named PRODUCT to objects
 * built for that fragment.
 */
package com.lantazo.presentation.inject.module.view.fragment

import com.lantazo.presentation.ui.fragment.product.info.ProductInfoFragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class ProductInfoFragmentModule {

    @Provides
    @Named("PRODUCT")
    fun provideProductId(productInfoFragment: ProductInfoFragment): String? = productInfoFragment.productId
}
