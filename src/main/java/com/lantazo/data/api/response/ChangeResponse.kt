/*
 * Holds a status code string and its numeric value, both read from JSON by Gson.
 */
package com.lantazo.data.api.response

import com.google.gson.annotations.SerializedName

data class ChangeResponse(
    @SerializedName("statusCode")
    val statusCode: String? = null,

    @SerializedName("statusCodeValue")
    val statusCodeValue: Int? = null
)
