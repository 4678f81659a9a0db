/*
 * Parcelable, Gson-mapped wrapper around a list of servings. Its equality compares the whole list
 * by content, unlike the product entities, which compare only ids. Its contents are parceled as a
 * typed list of Serving objects.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class Nutrient(

    @SerializedName("serving")
    val serving: List<Serving>? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Nutrient> = object : Parcelable.Creator<Nutrient> {
            override fun createFromParcel(parcel: Parcel): Nutrient {
                return Nutrient(parcel)
            }

            override fun newArray(size: Int): Array<Nutrient?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rebuilds the list through Serving.CREATOR, and a null list stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Serving.CREATOR)
    )

    /**
     * Compares the serving lists element by element, so a list rebuilt from a parcel equals the
     * original when each Serving compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Nutrient) {
            return false
        } else {
            return serving == other.serving
        }
    }

    /**
     * The list hash stays consistent with the list-based equals, and a null list hashes to 0.
     */
    override fun hashCode(): Int {
        return serving?.hashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(serving)
    }

    override fun describeContents(): Int {
        return 0
    }
}
