/*
 * Gson body whose Kotlin fields name and type are written under the JSON keys diagnosisName and
 * diagnosisType.
 */
package com.lantazo.data.api.request

import com.google.gson.annotations.SerializedName

data class DeleteDiagnosisRequest(
    @SerializedName("diagnosisName") val name: String? = null,
    @SerializedName("diagnosisType") val type: String? = null
)
