/*
 * Replaces a null timestamp with the current epoch time in milliseconds.
 */
package com.lantazo.presentation.util.ext

fun Long?.dateToNotNull() = this ?: System.currentTimeMillis()
