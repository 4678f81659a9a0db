/*
 * Bus event carrying green, red and yellow counts and percentages, plus a product total.
 */
package com.lantazo.presentation.util.bus

class DiaryPercentData(
    var greenCount: Int = 0,
    val greenPercent: Int = 0,
    var redCount: Int = 0,
    val redPercent: Int = 0,
    var yellowCount: Int = 0,
    val yellowPercent: Int = 0,
    val productsCount: Int = 0
) : RxBusEvent()
