/*
 * Turns product form fields into multipart request parts for create and update, and forwards the
 * other product calls to IApiManager. Non-null text fields become form-data parts and null ones
 * are passed as null. A photo part is always sent. Single-product lookups keep only the first
 * element of the returned list, and list lookups turn null data into an empty list.
 */
package com.lantazo.domain.interactors.impl

import com.lantazo.data.api.ApiConstants
import com.lantazo.data.entity.HistoryProduct
import com.lantazo.data.entity.NewProduct
import com.lantazo.data.manager.IApiManager
import com.lantazo.domain.interactors.IProductsInteractor
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProductsInteractor @Inject constructor(private val apiManager: IApiManager) : IProductsInteractor {

    override fun createProduct(productName: String?, upcOrGtin: String?, description: String?, image: File?): Completable {
        // The photo part is always built. With no image, the body is empty. The file name
        // becomes productName + "_photo", e.g. "Apple_photo".
        var rf = if (image == null) RequestBody.create(MediaType.parse("image/jpeg"), ByteArray(0))
        else RequestBody.create(MediaType.parse("image/jpeg"), image)
        // When an image is given, its own file name is sent as the part's file name.
        var fn: String? = if (image == null)
            productName + "_photo"
        else image.name
        var photo = MultipartBody.Part.createFormData("photo", fn, rf)
        // ignoreElement drops the response body, so the caller learns only whether the request
        // completed or failed.
        return apiManager.createProduct(
                if (productName == null) null else RequestBody.create(MediaType.parse("multipart/form-data"), productName),
                if (upcOrGtin == null) null else RequestBody.create(MediaType.parse("multipart/form-data"), upcOrGtin),
                if (description == null) null else RequestBody.create(MediaType.parse("multipart/form-data"), description),
                photo).ignoreElement()
    }

    override fun deleteProduct(clientProductId: String?): Completable {
        return apiManager.deleteProduct(clientProductId)
    }

    override fun getProductsByName(productName: String?, page: Int?): Single<List<NewProduct>> {
        return apiManager.getProductsByName(productName, page, ApiConstants.DEFAULT_LIMIT).map { it.data.orEmpty() }
    }

    override fun getProductByUpcGtin(barcode: String?): Single<NewProduct> {
        // first() throws on an empty list; inside map this reaches the subscriber as onError with
        // NoSuchElementException.
        return apiManager.getProductByUpcGtin(barcode).map { it.first() }
    }

    override fun getProductById(productId: String?): Single<NewProduct> {
        // This uses the same first-element rule, so an empty result fails the Single.
        return apiManager.getProductById(productId).map { it.first() }
    }

    /**
     * Builds the multipart request the same way as createProduct, with productId added as its own
     * text part.
     */
    override fun updateProduct(productId: String?, productName: String?, upcOrGtin: String?, description: String?, image: File?): Completable {
        var rf = if (image == null) RequestBody.create(MediaType.parse("image/jpeg"), ByteArray(0))
        else RequestBody.create(MediaType.parse("image/jpeg"), image)
        var fn: String? = if (image == null)
            productName + "_photo"
        else image.name
        var photo = MultipartBody.Part.createFormData("photo", fn, rf)

        return apiManager.updateProduct(
                if (productId == null) null else RequestBody.create(MediaType.parse("multipart/form-data"), productId),
                if (productName == null) null else RequestBody.create(MediaType.parse("multipart/form-data"), productName),
                if (upcOrGtin == null) null else RequestBody.create(MediaType.parse("multipart/form-data"), upcOrGtin),
                if (description == null) null else RequestBody.create(MediaType.parse("multipart/form-data"), description),
                photo).ignoreElement()
    }

    override fun getProductsHistory(page: Int?): Single<List<HistoryProduct>> {
        // Pages through history DEFAULT_LIMIT items at a time, and null data becomes an empty
        // list.
        return apiManager.getProductsHistory(page, ApiConstants.DEFAULT_LIMIT).map { it.data.orEmpty() }
    }
}
