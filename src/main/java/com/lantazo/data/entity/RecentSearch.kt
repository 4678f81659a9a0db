package com.lantazo.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A product the user scanned or picked from a search, kept in preferences. Equality rests on
 * productId alone, so a product is kept once.
 */
class RecentSearch(
    @SerializedName("color") val color: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("productName") val productName: String?
) {
    var isScanned: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is RecentSearch && other.productId == productId
    }

    override fun hashCode(): Int = productId?.hashCode() ?: 0
}
