/*
 * Gson reads the JSON "data" array into a list of diary products.
 */
package com.lantazo.data.api.response

import com.lantazo.data.entity.DiaryProduct
import com.google.gson.annotations.SerializedName

class CreateDiaryResponse(
    @SerializedName("data")
    val data: List<DiaryProduct>? = null
)
