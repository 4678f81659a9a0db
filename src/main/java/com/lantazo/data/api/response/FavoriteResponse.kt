/*
 * Gson maps a JSON page of favorite products here, along with its page number, page size and total
 * element count. Every field is nullable.
 */
package com.lantazo.data.api.response

import com.lantazo.data.entity.FavoriteProduct
import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
    @SerializedName("data")
    val data: List<FavoriteProduct>? = null,
    @SerializedName("pageNumber")
    val pageNumber: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("totalElement")
    val totalElement: Int? = null
)
