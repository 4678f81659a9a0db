/*
 * A diagnosis that Gson fills from the diagnosisId, diagnosisName and diagnosisType keys, and that
 * Android can pass between components in a Parcel.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Equality and hashing rest on id alone, so a user's diagnoses match the catalogue entries
 * whatever isSelected holds. isSelected is screen state: neither sent nor parcelled.
 */
class Diagnosis(
    @SerializedName("diagnosisId") val id: Int,
    @SerializedName("diagnosisName") val name: String?,
    @SerializedName("diagnosisType") val type: String?
) : Parcelable {

    @Transient
    var isSelected: Boolean = false

    /**
     * Reads id, name, type in the order writeToParcel writes them; changing one order without the
     * other shifts the fields. After a round trip, isSelected is false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is Diagnosis && other.id == id
    }

    /**
     * Matches equals: two entries with id 3 both hash to 3 and compare equal, even when their
     * names differ.
     */
    override fun hashCode(): Int = id

    /**
     * A null name shows as an empty string, never as the text "null".
     */
    override fun toString(): String = name ?: ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Diagnosis> = object : Parcelable.Creator<Diagnosis> {
            override fun createFromParcel(parcel: Parcel): Diagnosis = Diagnosis(parcel)

            override fun newArray(size: Int): Array<Diagnosis?> = arrayOfNulls(size)
        }
    }
}
