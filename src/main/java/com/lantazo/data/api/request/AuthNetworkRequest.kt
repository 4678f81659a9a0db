/*
 * Gson-serialized body pairing a networkToken and networkType with a fireBase value; each field
 * defaults to null.
 */
package com.lantazo.data.api.request

import com.google.gson.annotations.SerializedName

data class AuthNetworkRequest(
    @SerializedName("fireBase") val fireBase: String? = null,
    @SerializedName("networkToken") val networkToken: String? = null,
    @SerializedName("networkType") val networkType: String? = null
)
