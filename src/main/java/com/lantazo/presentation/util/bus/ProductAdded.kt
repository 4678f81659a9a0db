/*
 * Bus event with a product and a colour, both possibly null.
 */
package com.lantazo.presentation.util.bus

import com.lantazo.data.entity.NewProduct

class ProductAdded(
    val color: String?,
    val currentProduct: NewProduct?
) : RxBusEvent()
