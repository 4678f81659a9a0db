/*
 * Holds one page of dialysis records, where the "data" key maps to the field named date, alongside
 * the paging counters.
 */
package com.lantazo.data.api.response

import com.lantazo.data.entity.Dialysis
import com.google.gson.annotations.SerializedName

data class DialysisResponse(
    @SerializedName("data")
    val date: List<Dialysis>? = null,

    @SerializedName("pageNumber")
    val pageNumber: Int? = null,

    @SerializedName("pageSize")
    val pageSize: Int? = null,

    @SerializedName("totalElement")
    val totalElement: Int? = null
)
