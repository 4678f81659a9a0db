/*
 * Gson-serialized body holding email, password, name and a fireBase value; with Gson's default
 * settings, fields left null are omitted from the JSON.
 */
package com.lantazo.data.api.request

import com.google.gson.annotations.SerializedName

data class AuthEmailRequest(
    @SerializedName("email") val email: String? = null,
    @SerializedName("fireBase") val fireBase: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("name") val name: String? = null
)
