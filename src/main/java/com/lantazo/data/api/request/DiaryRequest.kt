/*
 * Gson body carrying a color string and a productId, both optional and null by default.
 */
package com.lantazo.data.api.request

import com.google.gson.annotations.SerializedName

data class DiaryRequest(
    @SerializedName("color") val color: String? = null,
    @SerializedName("productId") val productId: String? = null
)
