/*
 * Gson fills food with ProductInfo entries parsed from the response's food array.
 */
package com.lantazo.data.api.response

import com.lantazo.data.entity.ProductInfo
import com.google.gson.annotations.SerializedName

class FatsecretProducts(
    @SerializedName("food") val food: List<ProductInfo>
)
