/*
 * Gson-mapped entry of scanned-product history that Android can pass as a Parcelable, matched by
 * product id. The CREATOR and the Parcel constructor read the four strings back in the same order
 * that writeToParcel writes them. A companion factory produces sample history rows.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.UUID

import kotlin.jvm.JvmField

data class HistoryProduct(

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("productName")
    val productName: String? = null,

    @SerializedName("scanHistoryId")
    val scanHistoryId: String? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryProduct> = object : Parcelable.Creator<HistoryProduct> {
            override fun createFromParcel(parcel: Parcel): HistoryProduct {
                return HistoryProduct(parcel)
            }

            override fun newArray(size: Int): Array<HistoryProduct?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Turns the counter into a color: 0 gives green, 1 gives red, 2 gives yellow, and any
         * other value gives green, so counter 5 gives green. Each call gets new random UUIDs for
         * productId and scanHistoryId.
         */
        fun createFakeHistoryItem(counter: Int): HistoryProduct {
            val color = when (counter) {
                0 -> "green"
                1 -> "red"
                2 -> "yellow"
                else -> "green"
            }
            // Arguments are positional: color, productId, productName, scanHistoryId.
            return HistoryProduct(color, UUID.randomUUID().toString(), "Green Apple", UUID.randomUUID().toString())
        }
    }

    /**
     * The read order color, productId, productName, scanHistoryId must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Two entries are equal only when their productId matches, so scans of the same product with
     * different scanHistoryId compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return if (other !is HistoryProduct) {
            false
        } else {
            other.productId == productId
        }
    }

    /**
     * Hashes only productId to keep hashing consistent with equals.
     */
    override fun hashCode(): Int {
        return productId?.hashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(scanHistoryId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
