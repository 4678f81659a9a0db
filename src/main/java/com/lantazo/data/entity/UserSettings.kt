/*
 * Holds three nullable switches that Gson maps from JSON and that Android components pass as a
 * Parcelable. The JSON keys differ from the property names: forwarding fills notification and
 * shareData fills shareProvider. Equality compares all three values, with null counted as distinct
 * from false.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserSettings(
    @SerializedName("forwarding") var notification: Boolean? = false,
    @SerializedName("shareData") val shareProvider: Boolean? = false,
    @SerializedName("sound") var sound: Boolean? = false
) : Parcelable {

    companion object {

        /**
         * Sample settings with every switch on.
         */
        fun createFakeSettings(): UserSettings =
            UserSettings(true, true, true)

        /**
         * Returns a separate instance with the same three values, so it equals its input.
         */
        fun updateFakeSettings(userSettings: UserSettings): UserSettings =
            UserSettings(userSettings.notification, userSettings.shareProvider, userSettings.sound)

        @JvmField
        val CREATOR: Parcelable.Creator<UserSettings> = object : Parcelable.Creator<UserSettings> {
            override fun createFromParcel(source: Parcel): UserSettings = UserSettings(source)
            override fun newArray(size: Int): Array<UserSettings?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the three values in the order writeToParcel writes them. readValue turns a stored null
     * back into null rather than false.
     */
    constructor(source: Parcel) : this(
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(notification)
        dest.writeValue(shareProvider)
        dest.writeValue(sound)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is UserSettings ->
                this.notification == other.notification &&
                this.shareProvider == other.shareProvider &&
                this.sound == other.sound
            else -> false
        }
    }
}
