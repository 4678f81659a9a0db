/*
 * Accepts a username only if it has at least three characters.
 */
package com.lantazo.presentation.util.validation.impl

import com.lantazo.presentation.util.validation.ValidationMessage
import com.lantazo.presentation.util.validation.Validator
import java.util.regex.Pattern

class UsernameValidator(override var validationMessage: ValidationMessage?) :
    Validator<String> {

    /**
     * ".{3,}" together with matches() needs at least three characters. The dot does not match line
     * terminators, so a value with a line break fails.
     */
    var usernamePattern = Pattern.compile(
        ".{3,}"
    )

    /**
     * The value is not trimmed, so three spaces pass this check, unlike MinLengthValidator.
     */
    override fun validate(value: String, onError: ((ValidationMessage?) -> Unit)?): Boolean {
        return if (!usernamePattern.matcher(value).matches()) {
            onError?.invoke(validationMessage)
            false
        } else true
    }
}
