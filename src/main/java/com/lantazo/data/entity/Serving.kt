/*
 * One serving's nutrition data: five strings followed by 25 nullable Double amounts, all optional
 * for Gson. Because it is a data class, equals, hashCode, toString and copy cover all thirty
 * properties, so two servings are equal only when every color, text and amount matches. It is
 * Parcelable by hand: writeToParcel and the Parcel constructor walk the same fixed sequence,
 * strings first and then amounts, so a Serving can cross Android component boundaries. The whole
 * scheme depends on the two methods keeping that sequence identical.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One serving of a product. color, colorSodium and colorPotassium hold "green", "yellow" or "red";
 * nutrient amounts are per serving and null when not reported.
 */
data class Serving(
    @SerializedName("color") val color: String? = null,
    @SerializedName("colorSodium") val colorSodium: String? = null,
    @SerializedName("colorPotassium") val colorPotassium: String? = null,
    @SerializedName("servingDescription") val servingDescription: String? = null,
    @SerializedName("metricServingUnit") val metricServingUnit: String? = null,
    @SerializedName("servingSize") val servingSize: Double? = null,
    @SerializedName("calories") val calories: Double? = null,
    @SerializedName("totalFat") val totalFat: Double? = null,
    @SerializedName("saturatedFat") val saturatedFat: Double? = null,
    @SerializedName("protein") val protein: Double? = null,
    @SerializedName("carbohydrate") val carbohydrate: Double? = null,
    @SerializedName("calcium") val calcium: Double? = null,
    @SerializedName("iron") val iron: Double? = null,
    @SerializedName("sodium") val sodium: Double? = null,
    @SerializedName("phosphorus") val phosphorus: Double? = null,
    @SerializedName("potassium") val potassium: Double? = null,
    @SerializedName("cholesterol") val cholesterol: Double? = null,
    @SerializedName("vitaminC") val vitaminC: Double? = null,
    @SerializedName("vitaminA") val vitaminA: Double? = null,
    @SerializedName("thiamin") val thiamin: Double? = null,
    @SerializedName("riboflavin") val riboflavin: Double? = null,
    @SerializedName("niacin") val niacin: Double? = null,
    @SerializedName("pantothenicAcid") val pantothenicAcid: Double? = null,
    @SerializedName("vitaminB6") val vitaminB6: Double? = null,
    @SerializedName("folate") val folate: Double? = null,
    @SerializedName("vitaminD") val vitaminD: Double? = null,
    @SerializedName("magnesium") val magnesium: Double? = null,
    @SerializedName("selenium") val selenium: Double? = null,
    @SerializedName("manganese") val manganese: Double? = null,
    @SerializedName("zinc") val zinc: Double? = null
) : Parcelable {

    // Thirty reads matching the thirty writes below: positions 1 to 5 through readString,
    // positions 6 to 30 through readValue. The tag that writeValue stores tells readValue whether
    // a Double or a null follows, so the as Double? cast sees only those two as long as both
    // orders agree.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?
    )

    // Writes the properties in declaration order. That order is the only thing linking each value
    // to its field on the read side, because a Parcel holds no names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(colorSodium)
        parcel.writeString(colorPotassium)
        parcel.writeString(servingDescription)
        // metricServingUnit is the fifth and last string. Everything from here on is written and
        // read as a tagged value.
        parcel.writeString(metricServingUnit)
        // writeValue keeps a null amount null instead of 0.0
        parcel.writeValue(servingSize)
        // calories sits at position 7. For example, dropping the servingSize write above would
        // make the reader put calories into servingSize and shift every later amount by one.
        parcel.writeValue(calories)
        parcel.writeValue(totalFat)
        parcel.writeValue(saturatedFat)
        parcel.writeValue(protein)
        parcel.writeValue(carbohydrate)
        parcel.writeValue(calcium)
        parcel.writeValue(iron)
        // sodium is position 14 and potassium position 16; their colour strings sit at positions 2
        // and 3, so both numbers and colours survive a round trip only if all four positions hold.
        parcel.writeValue(sodium)
        parcel.writeValue(phosphorus)
        parcel.writeValue(potassium)
        parcel.writeValue(cholesterol)
        parcel.writeValue(vitaminC)
        parcel.writeValue(vitaminA)
        parcel.writeValue(thiamin)
        parcel.writeValue(riboflavin)
        parcel.writeValue(niacin)
        parcel.writeValue(pantothenicAcid)
        parcel.writeValue(vitaminB6)
        parcel.writeValue(folate)
        parcel.writeValue(vitaminD)
        parcel.writeValue(magnesium)
        parcel.writeValue(selenium)
        parcel.writeValue(manganese)
        // zinc is the thirtieth and last value. A new property has to be written here and read at
        // the same position in the Parcel constructor, or every value after it lands in the wrong
        // field.
        parcel.writeValue(zinc)
    }

    // 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Serving> = object : Parcelable.Creator<Serving> {
            override fun createFromParcel(parcel: Parcel): Serving = Serving(parcel)

            // arrayOfNulls gives an array of the requested size filled with null.
            override fun newArray(size: Int): Array<Serving?> = arrayOfNulls(size)
        }
    }
}
