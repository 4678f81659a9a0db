/*
 * Accepts a string only if the whole value matches the platform email pattern.
 */
package com.lantazo.presentation.util.validation.impl

import android.util.Patterns
import com.lantazo.presentation.util.validation.ValidationMessage
import com.lantazo.presentation.util.validation.Validator

class EmailValidator(override var validationMessage: ValidationMessage?) :
    Validator<String> {

    override fun validate(value: String, onError: ((ValidationMessage?) -> Unit)?): Boolean {
        // matches() tests the entire string, so an address with extra text around it fails.
        return if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            onError?.invoke(validationMessage)
            false
        } else true
    }
}
