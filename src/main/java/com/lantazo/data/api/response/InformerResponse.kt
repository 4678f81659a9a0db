/*
 * Error body with the server's message, read by ApiModule's interceptor.
 */
package com.lantazo.data.api.response

import com.google.gson.annotations.SerializedName

data class InformerResponse(
    @SerializedName("message")
    val message: String? = null
)
