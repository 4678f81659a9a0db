/*
 * Binds IProductsInteractor to the ProductsInteractor that Dagger constructs, so consumers depend
 * only on the interface.
 */
package com.lantazo.presentation.inject.module

import com.lantazo.domain.interactors.IProductsInteractor
import com.lantazo.domain.interactors.impl.ProductsInteractor

import dagger.Module
import dagger.Provides

@Module
class ProductsInteractorModule {

    @Provides
    fun provideProductsInteractor(productsInteractor: ProductsInteractor): IProductsInteractor = productsInteractor
}
