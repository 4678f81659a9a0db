/*
 * Holds a user profile that Gson fills from JSON through the SerializedName keys and that Android
 * components pass between each other as a Parcelable. Identity rests on id alone: equals and
 * hashCode both use it, and toString shows only the name. The companion builds sample users with
 * fixed health data and random UUIDs. It also exposes the CREATOR that rebuilds a User from a
 * Parcel through the secondary constructor, which must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.lantazo.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.util.UUID
import kotlin.math.pow
import okhttp3.RequestBody

/**
 * The nullable numbers default to 0 and the strings to null when a caller omits them, while the
 * three mineral flags are plain Booleans that default to false.
 */
class User(
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("birthDay") var birthDay: Long? = 0,
    @SerializedName("bmi") var bmi: String? = null,
    @SerializedName("diagnosis") var diagnosis: MutableList<Diagnosis>? = null,
    @SerializedName("dialysis") var dialysis: Dialysis? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("ethnicity") var ethnicity: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("height") var height: Int? = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("phosphorus") var phosphorus: Boolean = false,
    @SerializedName("potassium") var potassium: Boolean = false,
    @SerializedName("sodium") var sodium: Boolean = false,
    @SerializedName("weight") var weight: Int? = 0,
    @SerializedName("years") var years: Int? = 0,
    @SerializedName("userId") var id: String? = null,
    @SerializedName("fatsecretProfile") val fatsecretProfile: FatsecretProfile? = null
) : Parcelable {
    /**
     * Two users are equal when their ids match, whatever their other fields hold, so two users
     * with null ids also compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is User) return false
        if (other.id != id) return false
        return true
    }

    /**
     * Falls back to an empty string so that a user without a name still renders.
     */
    override fun toString(): String {
        return name ?: ""
    }

    /**
     * Kotlin's hashCode on a nullable value yields 0 for a null id, which keeps this consistent
     * with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {

        /**
         * Worked BMI: 71 squared is 5041, 189 / 5041 ≈ 0.03749, and times 703 that is ≈ 26.36,
         * which the #.# pattern rounds to 26.4. DecimalFormat uses the default locale, so the
         * separator may be a comma.
         */
        fun createFakeUser(): User {
            // BMI from weight in pounds and height in inches
            val bmiBig = DecimalFormat("#.#")
                .format(189.toDouble() / 71.toDouble().pow(2.toDouble()) * 703.toDouble())
                .toString()
            val diagnosis = mutableListOf(
                Diagnosis(1, "Chronic kidney disease III", "2"),
                Diagnosis(2, "Chronic Kidney disease IV", "3")
            )
            val dialysis = Dialysis.createFakeDialysis(1)
            // Fresh UUIDs for email and id mean that each call yields a user that equals no
            // earlier one.
            return User(
                avatar = "https://static.example/media/avatar.jpg",
                birthDay = 0,
                bmi = bmiBig,
                diagnosis = diagnosis,
                dialysis = dialysis,
                email = UUID.randomUUID().toString(),
                ethnicity = "White",
                gender = "Male",
                height = 71,
                id = UUID.randomUUID().toString(),
                name = "Gregory House",
                phosphorus = true,
                potassium = true,
                sodium = true,
                weight = 189,
                years = 46,
                fatsecretProfile = FatsecretProfile.createFakeProfile()
            )
        }

        /**
         * Copies every field from the given user except two: sodium is forced to true and
         * fatsecretProfile is replaced with a new sample profile. The diagnosis list is shared by
         * reference, so a change to it through either user shows in both. The id is kept, so the
         * result equals the input.
         */
        fun updateFakeUser(user: User): User {
            return User(
                avatar = user.avatar,
                birthDay = user.birthDay,
                bmi = user.bmi,
                diagnosis = user.diagnosis,
                dialysis = user.dialysis,
                email = user.email,
                ethnicity = user.ethnicity,
                gender = user.gender,
                height = user.height,
                id = user.id,
                name = user.name,
                phosphorus = user.phosphorus,
                potassium = user.potassium,
                sodium = true,
                weight = user.weight,
                years = user.years,
                fatsecretProfile = FatsecretProfile.createFakeProfile()
            )
        }

        /**
         * Builds a new sample user the same way createFakeUser does, except that the diagnosis ids
         * are 2 and 3. Because its UUIDs are new, the result equals no earlier user.
         */
        fun updateFakeUserAvatar(image: RequestBody?): User {
            // BMI from weight in pounds and height in inches
            val bmiBig = DecimalFormat("#.#")
                .format(189.toDouble() / 71.toDouble().pow(2.toDouble()) * 703.toDouble())
                .toString()
            val diagnosis = mutableListOf(
                Diagnosis(2, "Chronic kidney disease III", "2"),
                Diagnosis(3, "Chronic Kidney disease IV", "3")
            )
            val dialysis = Dialysis.createFakeDialysis(1)
            return User(
                avatar = "https://static.example/media/avatar.jpg",
                birthDay = 0,
                bmi = bmiBig,
                diagnosis = diagnosis,
                dialysis = dialysis,
                email = UUID.randomUUID().toString(),
                ethnicity = "White",
                gender = "Male",
                height = 71,
                id = UUID.randomUUID().toString(),
                name = "Gregory House",
                phosphorus = true,
                potassium = true,
                sodium = true,
                weight = 189,
                years = 46,
                fatsecretProfile = FatsecretProfile.createFakeProfile()
            )
        }

        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable machinery
         * looks for it when it unparcels a User.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            override fun createFromParcel(source: Parcel): User = User(source)
            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }

    /**
     * Arguments are positional and must follow writeToParcel's order field for field. readValue
     * restores the nullable numbers, null included. Each flag comes back true only when the stored
     * int is 1.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.createTypedArrayList(Diagnosis.CREATOR),
        source.readParcelable<Dialysis>(Dialysis::class.java.classLoader),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readParcelable<FatsecretProfile>(FatsecretProfile::class.java.classLoader)
    )

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Nullable numbers go through writeValue so that a null survives the round trip.
     * writeTypedList and writeParcelable write null markers that createTypedArrayList and
     * readParcelable turn back into null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeValue(birthDay)
        dest.writeString(bmi)
        dest.writeTypedList(diagnosis)
        dest.writeParcelable(dialysis, 0)
        dest.writeString(email)
        dest.writeString(ethnicity)
        dest.writeString(gender)
        dest.writeValue(height)
        dest.writeString(name)
        dest.writeInt((if (phosphorus) 1 else 0))
        dest.writeInt((if (potassium) 1 else 0))
        dest.writeInt((if (sodium) 1 else 0))
        dest.writeValue(weight)
        dest.writeValue(years)
        dest.writeString(id)
        dest.writeParcelable(fatsecretProfile, 0)
    }
}
