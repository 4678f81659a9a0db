/*
 * Holds a parsed JSON body's token and user, with missing keys left null by Gson.
 */
package com.lantazo.data.api.response

import com.lantazo.data.entity.User
import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("user")
    val user: User? = null
)
