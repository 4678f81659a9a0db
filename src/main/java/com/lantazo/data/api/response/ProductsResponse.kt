/*
 * One page of NewProduct entries with page number, page size and total count; any missing JSON
 * field stays null.
 */
package com.lantazo.data.api.response

import com.lantazo.data.entity.NewProduct
import com.google.gson.annotations.SerializedName

data class ProductsResponse(
    @SerializedName("data")
    val data: List<NewProduct>? = null,

    @SerializedName("pageNumber")
    val pageNumber: Int? = null,

    @SerializedName("pageSize")
    val pageSize: Int? = null,

    @SerializedName("totalElement")
    val totalElement: Int? = null
)
