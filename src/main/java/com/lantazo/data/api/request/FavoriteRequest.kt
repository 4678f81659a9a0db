/*
 * Gson body with the same color and productId keys as DiaryRequest, each null by default.
 */
package com.lantazo.data.api.request

import com.google.gson.annotations.SerializedName

data class FavoriteRequest(
    @SerializedName("color") val color: String? = null,
    @SerializedName("productId") val productId: String? = null
)
