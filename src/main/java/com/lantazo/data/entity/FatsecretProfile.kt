/*
 * Holds an auth secret, auth token and profile id as nullable strings, mapped from snake_case JSON
 * keys by Gson and passed as a Parcelable. It is a plain class rather than a data class, so
 * equality is by reference. The Parcel constructor must read the three strings in writeToParcel's
 * order.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.UUID

class FatsecretProfile(
    @SerializedName("auth_secret")
    val authSecret: String?,
    @SerializedName("auth_token")
    val authToken: String?,
    @SerializedName("profile_id")
    val profileId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FatsecretProfile> = object : Parcelable.Creator<FatsecretProfile> {
            override fun createFromParcel(source: Parcel): FatsecretProfile = FatsecretProfile(source)

            override fun newArray(size: Int): Array<FatsecretProfile?> = arrayOfNulls(size)
        }

        /**
         * Fills all three fields with independent random UUIDs, so no two sample profiles share
         * any value.
         */
        fun createFakeProfile(): FatsecretProfile {
            return FatsecretProfile(
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString()
            )
        }
    }

    /**
     * Positional reads: secret, then token, then profile id, matching writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(authSecret)
        writeString(authToken)
        writeString(profileId)
    }

    override fun describeContents() = 0
}
