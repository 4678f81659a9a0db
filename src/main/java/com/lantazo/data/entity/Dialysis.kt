/*
 * Holds one dialysis entry as seven nullable strings (city, id, index, name, state, street, zip
 * code), mapped to JSON keys by Gson and passed between Android components as a Parcelable. The
 * Parcel constructor reads the strings in the order writeToParcel writes them, so the two must
 * change together. The companion also builds sample entries from a fixed city table keyed by a
 * number, with fresh random UUIDs for id and index.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class Dialysis(
    @SerializedName("dialysisCity")
    var dialysisCity: String?,
    @SerializedName("dialysisId")
    var dialysisId: String?,
    @SerializedName("dialysisIndex")
    var dialysisIndex: String?,
    @SerializedName("dialysisName")
    var dialysisName: String?,
    @SerializedName("dialysisState")
    val dialysisState: String?,
    @SerializedName("dialysisStreet")
    var dialysisStreet: String?,
    @SerializedName("dialysisZipCode")
    val dialysisZipCode: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dialysis> = object : Parcelable.Creator<Dialysis> {
            override fun createFromParcel(source: Parcel): Dialysis = Dialysis(source)

            override fun newArray(size: Int): Array<Dialysis?> = arrayOfNulls(size)
        }

        /**
         * City, street and name all come from getName(number). For example, 3 gives city
         * "Chicago", street "Chicago" and name "Chicago Hospital". Id and index are new random
         * UUIDs on every call, so two calls with the same number still differ in those two fields.
         */
        fun createFakeDialysis(number: Int): Dialysis {
            return Dialysis(
                getName(number),
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString(),
                "${getName(number)} Hospital",
                "State",
                getName(number),
                "zipcode"
            )
        }

        /**
         * Any number outside 0..20, including negatives, falls back to "Arlington", the same city
         * as 0.
         */
        private fun getName(number: Int): String {
            return when (number) {
                0 -> "Arlington"
                1 -> "New York City"
                2 -> "Los Angeles"
                3 -> "Chicago"
                4 -> "Houston"
                5 -> "Philadelphia"
                6 -> "Phoenix"
                7 -> "San Antonio"
                8 -> "San Diego"
                9 -> "Dallas"
                10 -> "San Jose"
                11 -> "Austin"
                12 -> "Jacksonville"
                13 -> "San Francisco"
                14 -> "Indianapolis"
                15 -> "Columbus"
                16 -> "Fort Worth"
                17 -> "Charlotte"
                18 -> "Seattle"
                19 -> "Denver"
                20 -> "El Paso"
                else -> "Arlington"
            }
        }
    }

    /**
     * Positional: the first string read becomes dialysisCity, and so on, in the exact order of
     * writeToParcel. Reordering either side silently shifts every field into its neighbour.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Shows only city and name, for example "Chicago, Chicago Hospital". A null field prints as
     * the text "null".
     */
    override fun toString(): String {
        return "$dialysisCity, $dialysisName"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(dialysisCity)
        writeString(dialysisId)
        writeString(dialysisIndex)
        writeString(dialysisName)
        writeString(dialysisState)
        writeString(dialysisStreet)
        writeString(dialysisZipCode)
    }

    override fun describeContents() = 0
}
