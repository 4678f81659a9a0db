/*
 * Rejects strings whose trimmed length is shorter than the given minimum.
 */
package com.lantazo.presentation.util.validation.impl

import com.lantazo.presentation.util.validation.ValidationMessage
import com.lantazo.presentation.util.validation.Validator

class MinLengthValidator(
    override var validationMessage: ValidationMessage?,
    private var minLength: Int
) : Validator<String> {

    override fun validate(value: String, onError: ((ValidationMessage?) -> Unit)?): Boolean {
        // The value is trimmed first, so spaces do not count: "  ab " with a minLength of 3 trims
        // to "ab", whose length is 2, so it fails.
        return if (value.trim().length < minLength) {
            onError?.invoke(validationMessage)
            false
        } else true
    }
}
