/*
 * Turns a numeric barcode format code into its display name, and contains tells whether a code has
 * a name.
 */
package com.lantazo.presentation.util

object BarcodeFormatter {
    // Barcode format codes mapped to their display names
    private val barcodeFormats = mapOf(
        1 to "CODE128",
        2 to "CODE39",
        4 to "CODE93",
        32 to "EAN13",
        64 to "EAN8",
        128 to "ITF",
        256 to "QR_CODE",
        512 to "UPCA",
        1024 to "UPCE",
        2048 to "PDF417",
        4096 to "AZTEC",
        3 to "ISBN",
        5 to "PRODUCT"
    )

    /**
     * A null or unmapped code throws here, so callers check contains first.
     */
    fun format(barcodeFormat: Int?): String? = barcodeFormats.filter { it.key == barcodeFormat }.getValue(barcodeFormat!!)

    fun contains(barcodeFormat: Int?) = barcodeFormats.filter { it.key == barcodeFormat }.isNotEmpty()
}
