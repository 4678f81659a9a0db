/*
 * Gson-serialized body naming a product along with its list of parameter strings; both fields are
 * optional.
 */
package com.lantazo.data.api.request

import com.google.gson.annotations.SerializedName

data class CreateProductsRequest(
    @SerializedName("parameters") val parameters: List<String>? = null,
    @SerializedName("productName") val productName: String? = null
)
