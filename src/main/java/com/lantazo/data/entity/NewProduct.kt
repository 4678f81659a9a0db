/*
 * Gson-mapped product record that Android can pass as a Parcelable, holding its identifiers,
 * display data, serving details and diary and favorite flags. Gson maps renamed JSON keys such as
 * productUPC, productGTIN and servingCount onto upc, gtin and servingSize. writeToParcel and the
 * Parcel constructor must handle the eleven fields in the same order. Equality and hashing use
 * productId alone.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class NewProduct(

    @SerializedName("productId")
    val productId: String? = "",

    @SerializedName("sourceId")
    val sourceId: String? = "",

    @SerializedName("productName")
    val productName: String? = "",

    @SerializedName("productUPC")
    val upc: String? = "",

    @SerializedName("productGTIN")
    val gtin: String? = "",

    @SerializedName("color")
    val color: String? = "",

    @SerializedName("servingCount")
    val servingSize: Double? = 0.0,

    @SerializedName("diary")
    val diary: Boolean = false,

    @SerializedName("favorites")
    val favorites: Boolean = false,

    @SerializedName("servings")
    val servings: MutableList<Serving>? = null,

    @SerializedName("brandName")
    val brandName: String? = null,

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewProduct> = object : Parcelable.Creator<NewProduct> {
            override fun createFromParcel(parcel: Parcel): NewProduct {
                return NewProduct(parcel)
            }

            override fun newArray(size: Int): Array<NewProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the fields back in write order. servingSize uses readValue so that a null written by
     * writeValue comes back as null rather than 0.0. The two flags are restored from ints, where 1
     * means true. The servings list is rebuilt through Serving.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.createTypedArrayList(Serving.CREATOR),
        parcel.readString()
    )

    /**
     * Products are equal when their productId values match, whatever their servings or flags are.
     * With the defaults, two products built without an id both have an empty productId and compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return if (other !is NewProduct) {
            false
        } else {
            other.productId == productId
        }
    }

    /**
     * Uses only productId, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int {
        return productId?.hashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(sourceId)
        parcel.writeString(productName)
        parcel.writeString(upc)
        parcel.writeString(gtin)
        parcel.writeString(color)
        parcel.writeValue(servingSize)
        // Booleans are stored as 1 or 0 ints, and the Parcel constructor reads them back with ==
        // 1.
        parcel.writeInt(if (diary) 1 else 0)
        parcel.writeInt(if (favorites) 1 else 0)
        // A null servings list is written as a marker that createTypedArrayList turns back into
        // null.
        parcel.writeTypedList(servings)
        parcel.writeString(brandName)
    }

    override fun describeContents(): Int {
        return 0
    }

}
