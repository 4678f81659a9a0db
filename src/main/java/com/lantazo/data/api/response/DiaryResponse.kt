/*
 * Gson maps a JSON page of diary products into this class. Each field is nullable and stays null
 * when the response leaves it out.
 */
package com.lantazo.data.api.response

import com.lantazo.data.entity.DiaryProduct
import com.google.gson.annotations.SerializedName

data class DiaryResponse(
    @SerializedName("data")
    val data: List<DiaryProduct>? = null,
    @SerializedName("pageNumber")
    val pageNumber: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("totalElement")
    val totalElement: Int? = null
)
