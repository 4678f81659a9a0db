/*
 * A title and message pair that a validator reports when it fails.
 */
package com.lantazo.presentation.util.validation

data class ValidationMessage(var title: String?, var message: String?)
