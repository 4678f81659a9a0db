/*
 * Represents one product eaten in a diary: colour, eating date, diary id, product id and product
 * name. It is mapped to JSON by Gson and passed as a Parcelable. Equality and hashCode key on
 * diaryId, falling back to dateEating when diaryId is null. The companion makes sample entries
 * with random ids and past timestamps. createFakeDiaries collects them into a list through
 * mergeItem, which is handed these equality rules.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.lantazo.presentation.util.ext.mergeItem
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Random
import java.util.UUID

data class DiaryProduct(
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("dateEating")
        val dateEating: String? = null,
        @SerializedName("diaryId")
        val diaryId: String? = null,
        @SerializedName("productId")
        val productId: String? = null,
        @SerializedName("productName")
        val productName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiaryProduct> = object : Parcelable.Creator<DiaryProduct> {
            override fun createFromParcel(source: Parcel): DiaryProduct = DiaryProduct(source)
            override fun newArray(size: Int): Array<DiaryProduct?> = arrayOfNulls(size)
        }
        /**
         * The number picks colour and name together. 0 gives "green" and "Green Apple", 1 gives
         * "red" and "White Bread", 2 gives "yellow" and "Banana", and any other number gives
         * "green" with "Fried Pork".
         */
        fun createFakeDiary(number: Int): DiaryProduct {
            val random = Random()
            // The eating date is a millisecond timestamp string. It is now minus
            // nextInt(Int.MAX_VALUE) times nextInt(10). The Long conversion happens before the
            // multiply, so there is no Int overflow. The offset reaches at most about 9 × 2.1e9
            // ms, roughly 224 days back. A multiplier of 0 gives the current time.
            return DiaryProduct(
                    when (number) {
                        0 -> "green"
                        1 -> "red"
                        2 -> "yellow"
                        else -> "green"
                    },
                    Date(System.currentTimeMillis() - random.nextInt(Int.MAX_VALUE).toLong() * random.nextInt(10)).time.toString(),
                    UUID.randomUUID().toString(),
                    UUID.randomUUID().toString(),
                    generateFakeName(number)
            )
        }
        /**
         * All ten items come from createFakeDiary(0), so they share colour and name. Each still
         * gets its own random diaryId, so under equals no two of them match.
         */
        fun createFakeDiaries(): List<DiaryProduct> {
            return mutableListOf<DiaryProduct>().also { list ->
                for (i in 0 until 10)
                    list.mergeItem(createFakeDiary(0))
            }
        }
        private fun generateFakeName(number: Int): String {
            return when (number) {
                0 -> "Green Apple"
                1 -> "White Bread"
                2 -> "Banana"
                else -> "Fried Pork"
            }
        }

    }

    /**
     * Reads the five strings in the same order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * Identity is the diary entry: diaryId, and for a day header (no diaryId) its date. hashCode
     * agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other is DiaryProduct)
            return other.diaryId == this.diaryId && (diaryId != null || other.dateEating == this.dateEating)

        return false
    }

    override fun hashCode(): Int {
        // With diaryId set, only it feeds the hash. With both keys null, the hash is 0. Either
        // way, objects that are equal under equals hash alike.
        return (diaryId ?: dateEating).hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(color)
        writeString(dateEating)
        writeString(diaryId)
        writeString(productId)
        writeString(productName)
    }

    override fun describeContents() = 0
}
