/*
 * Gson body holding a single optional email under the key email.
 */
package com.lantazo.data.api.request

import com.google.gson.annotations.SerializedName

data class ForgotPassRequest(
    @SerializedName("email") val email: String? = null
)
