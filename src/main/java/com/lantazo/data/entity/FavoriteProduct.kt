/*
 * Gson-mapped favorite product record that Android can pass as a Parcelable, identified only by
 * its product id. Gson fills the properties by their serialized names, and the Parcel constructor
 * rebuilds an instance from the four strings that writeToParcel writes. The companion supplies the
 * CREATOR that Android needs to unparcel, plus factories that build sample favorites with random
 * ids.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.lantazo.presentation.util.ext.mergeItem
import com.google.gson.annotations.SerializedName

import java.util.UUID

import kotlin.jvm.JvmField

data class FavoriteProduct(

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("favoritesProductId")
    val favoritesProductId: String? = null,

    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("productName")
    val productName: String? = null
) : Parcelable {

    /**
     * Reads the strings in the order writeToParcel writes them: color, favoritesProductId,
     * productId, productName. If either side is reordered, the values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Replaces the data-class equality, so two favorites match whenever their productId values
     * match, even if color or name differ. Two instances whose productId is null also count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return if (other !is FavoriteProduct) {
            false
        } else {
            other.productId == productId
        }
    }

    /**
     * Hashes only productId so that it stays consistent with equals; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return productId?.hashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(favoritesProductId)
        parcel.writeString(productId)
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteProduct> = object : Parcelable.Creator<FavoriteProduct> {
            override fun createFromParcel(parcel: Parcel): FavoriteProduct {
                return FavoriteProduct(parcel)
            }

            override fun newArray(size: Int): Array<FavoriteProduct?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each call gets fresh random UUIDs, so two calls give favorites that are never equal to
         * each other.
         */
        fun createFakeGreenFavorites() : FavoriteProduct {
            return FavoriteProduct(color = "green", favoritesProductId = UUID.randomUUID().toString(), productId = UUID.randomUUID().toString(), productName = "Green Apple")
        }

        fun createFakeOrangeFavorites() : FavoriteProduct {
            return FavoriteProduct(color = "orange", favoritesProductId = UUID.randomUUID().toString(), productId = UUID.randomUUID().toString(), productName = "White Bread")
        }

        fun createFakeRedFavorites() : FavoriteProduct {
            return FavoriteProduct(color = "red", favoritesProductId = UUID.randomUUID().toString(), productId = UUID.randomUUID().toString(), productName = "Popcorn")
        }

        /**
         * Builds the list through mergeItem with three instances whose random productIds all
         * differ, so they never match each other under equals.
         */
        fun createFakeFavorites(): MutableList<FavoriteProduct> {
            val list: MutableList<FavoriteProduct> = mutableListOf()
            list.mergeItem(createFakeGreenFavorites())
            list.mergeItem(createFakeOrangeFavorites())
            list.mergeItem(createFakeRedFavorites())
            return list
        }
    }
}
