/*
 * One page of history products as Gson reads it; each field absent from the JSON stays null
 * through its default.
 */
package com.lantazo.data.api.response

import com.lantazo.data.entity.HistoryProduct
import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("data")
    val data: List<HistoryProduct>? = null,

    @SerializedName("pageNumber")
    val pageNumber: Int? = null,

    @SerializedName("pageSize")
    val pageSize: Int? = null,

    @SerializedName("totalElement")
    val totalElement: Int? = null
)
