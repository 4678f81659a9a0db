/*
 * Holds one page of diary products along with green, yellow and red counts and percentages, filled
 * by Gson from the JSON keys named in @SerializedName. The class is also Parcelable, so instances
 * can travel between Android components: writeToParcel writes the product list and then nine
 * nullable ints, and the Parcel constructor reads them back in that same order. CREATOR hands
 * parcels to that constructor. The companion factories build instances with random counts for a
 * day, a month or three months, and derive the percentages from those counts.
 */
package com.lantazo.data.api.response

import android.os.Parcel
import android.os.Parcelable
import com.lantazo.data.entity.DiaryProduct
import com.google.gson.annotations.SerializedName
import java.util.Random

data class DiaryDayResponse(
    @SerializedName("data")
    val products: List<DiaryProduct>? = null,
    @SerializedName("greenCount")
    val greenCount: Int? = 0,
    @SerializedName("greenPercent")
    val greenPercent: Int? = 0,
    @SerializedName("redCount")
    val redCount: Int? = 0,
    @SerializedName("redPercent")
    val redPercent: Int? = 0,
    @SerializedName("totalElement")
    val totalElement: Int? = 0,
    @SerializedName("yellowCount")
    val yellowCount: Int? = 0,
    @SerializedName("yellowPercent")
    val yellowPercent: Int? = 0,
    @SerializedName("pageNumber")
    val pageNumber: Int? = 0,
    @SerializedName("pageSize")
    val pageSize: Int? = 0
) : Parcelable {

    /**
     * Each readValue must match a writeValue in writeToParcel, in the same position. Moving a
     * field on only one side shifts every later value into the wrong property. readValue keeps a
     * null Int distinct from 0.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(DiaryProduct.CREATOR),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The list goes first because the constructor reads it first with createTypedArrayList. A
        // null list is written as a marker and read back as null, not as an empty list.
        writeTypedList(products)
        writeValue(greenCount)
        writeValue(greenPercent)
        writeValue(redCount)
        writeValue(redPercent)
        writeValue(totalElement)
        writeValue(yellowCount)
        writeValue(yellowPercent)
        writeValue(pageNumber)
        writeValue(pageSize)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiaryDayResponse> = object : Parcelable.Creator<DiaryDayResponse> {
            override fun createFromParcel(source: Parcel): DiaryDayResponse =
                DiaryDayResponse(source)

            override fun newArray(size: Int): Array<DiaryDayResponse?> = arrayOfNulls(size)
        }

        /**
         * Each count falls in 0..49, so the total falls in 0..147. pageNumber and pageSize keep
         * their default of 0.
         */
        fun createFakeDiaryDay(products: List<DiaryProduct>): DiaryDayResponse {
            val random = Random()
            val greenCount = random.nextInt(50)
            val redCount = random.nextInt(50)
            val yellowCount = random.nextInt(50)
            val total = greenCount + redCount + yellowCount
            // Integer division truncates, so the three percentages can sum to less than 100. For
            // example, counts of 1, 1 and 1 give 33% each, 99% in all. coerceAtLeast(1) keeps an
            // all-zero draw from dividing by zero, so every percentage comes out as 0.
            val greenPercent = greenCount * 100 / total.coerceAtLeast(1)
            val redPercent = redCount * 100 / total.coerceAtLeast(1)
            val yellowPercent = yellowCount * 100 / total.coerceAtLeast(1)

            return DiaryDayResponse(
                products = products,
                greenCount = greenCount,
                greenPercent = greenPercent,
                redCount = redCount,
                redPercent = redPercent,
                totalElement = total,
                yellowCount = yellowCount,
                yellowPercent = yellowPercent
            )
        }

        /**
         * This works the same way as createFakeDiaryDay, except that each count falls in 0..99.
         */
        fun createFakeDiaryMonth(products: List<DiaryProduct>): DiaryDayResponse {
            val random = Random()
            val greenCount = random.nextInt(100)
            val redCount = random.nextInt(100)
            val yellowCount = random.nextInt(100)
            val total = greenCount + redCount + yellowCount
            val greenPercent = greenCount * 100 / total.coerceAtLeast(1)
            val redPercent = redCount * 100 / total.coerceAtLeast(1)
            val yellowPercent = yellowCount * 100 / total.coerceAtLeast(1)

            return DiaryDayResponse(
                products = products,
                greenCount = greenCount,
                greenPercent = greenPercent,
                redCount = redCount,
                redPercent = redPercent,
                totalElement = total,
                yellowCount = yellowCount,
                yellowPercent = yellowPercent
            )
        }

        /**
         * Counts fall in 0..299. Green and red are truncated as in the other factories, and yellow
         * absorbs the remainder. For example, counts of 1, 1 and 1 give 33, 33 and 34. If all
         * three counts are zero, yellow still gets 100% while its count is 0.
         */
        fun createFakeDiaryThreeMonths(products: List<DiaryProduct>): DiaryDayResponse {
            val random = Random()
            val greenCount = random.nextInt(300)
            val redCount = random.nextInt(300)
            val yellowCount = random.nextInt(300)
            val total = greenCount + redCount + yellowCount
            val greenPercent = greenCount * 100 / total.coerceAtLeast(1)
            val redPercent = redCount * 100 / total.coerceAtLeast(1)

            return DiaryDayResponse(
                products = products,
                greenCount = greenCount,
                greenPercent = greenPercent,
                redCount = redCount,
                redPercent = redPercent,
                totalElement = total,
                yellowCount = yellowCount,
                // yellow takes the remainder so the three percentages sum to 100
                yellowPercent = 100 - redPercent - greenPercent
            )
        }
    }
}
