/*
 * Wraps a mutable diagnosis list that Gson fills from the "diagnosis" key, so Android can pass it
 * between components as a Parcelable. The secondary constructor and writeToParcel must stay in
 * step, because the list is the only value written and read back. A companion also builds a fixed
 * nine-entry sample list without any network data.
 */
package com.lantazo.data.api.response

import android.os.Parcel
import android.os.Parcelable
import com.lantazo.data.entity.Diagnosis
import com.google.gson.annotations.SerializedName

data class DiagnosisResponse(
    @SerializedName("diagnosis")
    var diagnosis: MutableList<Diagnosis>? = null
) : Parcelable {
    /**
     * Rebuilds the list with Diagnosis.CREATOR, so a list written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Diagnosis.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(diagnosis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiagnosisResponse> = object : Parcelable.Creator<DiagnosisResponse> {
            override fun createFromParcel(parcel: Parcel): DiagnosisResponse {
                return DiagnosisResponse(parcel)
            }

            override fun newArray(size: Int): Array<DiagnosisResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns sample diagnoses with ids 1 to 9, each with its third field repeating the id as
         * a string.
         */
        fun getFakeDiagnosis(): DiagnosisResponse{
            return DiagnosisResponse(mutableListOf(
                Diagnosis(1,"Chronic kidney disease I (CKD)","1"),
                Diagnosis(2,"Chronic kidney disease II CKD)","2"),
                Diagnosis(3,"Chronic kidney disease III (CKD)","3"),
                Diagnosis(4,"Chronic Kidney disease IV (CKD)","4"),
                Diagnosis(5,"Chronic Kidney disease V (CKD)","5"),
                Diagnosis(6,"End stage Renal disease, hemodialysis (ESRD)","6"),
                Diagnosis(7,"End Stage Renal disease, peritoneal dialysis (ESRD)","7"),
                Diagnosis(8,"Congestive heart failure (CHF)","8"),
                Diagnosis(9,"Hypertension","9")))
        }
    }


}
