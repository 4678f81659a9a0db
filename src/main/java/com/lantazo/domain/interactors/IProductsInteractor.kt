/*
 * Declares product search by name, lookup by barcode or id, a paged history, and creating,
 * deleting and updating products, where the writes are Completables.
 */
package com.lantazo.domain.interactors

import com.lantazo.data.entity.HistoryProduct
import com.lantazo.data.entity.NewProduct

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

interface IProductsInteractor {

    fun getProductsByName(productName: String?, page: Int?): Single<List<NewProduct>>
    fun getProductByUpcGtin(barcode: String?): Single<NewProduct>
    fun getProductById(productId: String?): Single<NewProduct>
    fun getProductsHistory(page: Int?): Single<List<HistoryProduct>>

    /**
     * The image defaults to null, so callers may create a product without a picture file;
     * updateProduct has no such default.
     */
    fun createProduct(productName: String?, upcOrGtin: String?,
                      description: String?, image: File? = null): Completable

    fun deleteProduct(clientProductId: String?): Completable

    fun updateProduct(productId: String?, productName: String?,
                      upcOrGtin: String?, description: String?, image: File?): Completable

}
