/*
 * Carries one date with nullable healthy, unhealthy and bad counts, mapped to JSON by Gson and
 * passed as a Parcelable. Equality and hashing look only at the date. So two entries for the same
 * date with different counts compare equal, and they collapse into one in sets or map keys.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiaryData(
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("healthy")
    var healthy: Int? = null,
    @SerializedName("unhealthy")
    var unhealthy: Int? = null,
    @SerializedName("bad")
    var bad: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiaryData> = object : Parcelable.Creator<DiaryData> {
            override fun createFromParcel(source: Parcel): DiaryData = DiaryData(source)
            override fun newArray(size: Int): Array<DiaryData?> = arrayOfNulls(size)
        }
    }

    /**
     * The counts go through readValue and writeValue rather than plain ints, so a null count
     * survives the round trip. The read order must match writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other is DiaryData)
            return other.date == this.date

        return false
    }

    override fun hashCode(): Int {
        // A null date hashes to 0 through Kotlin's nullable hashCode, which stays consistent with
        // equals treating two null dates as equal.
        return date.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(date)
        writeValue(healthy)
        writeValue(unhealthy)
        writeValue(bad)
    }

    override fun describeContents() = 0
}
