/*
 * Holds a shared constant for API calls that page their results.
 */
package com.lantazo.data.api

object ApiConstants {
    const val DEFAULT_LIMIT = 20
}
