/*
 * Limits a password to letters, digits and the listed special symbols, and separately checks that
 * two entries are equal.
 */
package com.lantazo.presentation.util.validation.impl

import com.lantazo.presentation.util.validation.ValidationMessage
import com.lantazo.presentation.util.validation.Validator
import java.util.regex.Pattern

class PasswordValidator(override var validationMessage: ValidationMessage?) :
    Validator<String> {

    /**
     * The symbols are placed inside one character class. Because the class ends with *, an empty
     * string also matches.
     */
    var passwordPattern = Pattern.compile(
        "[a-zA-Z0-9" +
                SPECIAL_SYMBOLS + "]*"
    )

    override fun validate(value: String, onError: ((ValidationMessage?) -> Unit)?): Boolean {
        return if (!passwordPattern.matcher(value).matches()) {
            onError?.invoke(validationMessage)
            false
        } else true
    }

    /**
     * Compares the two values exactly, case included, and reports the same validationMessage that
     * validate uses.
     */
    fun validatePasswords(
        valueOne: String,
        valueTwo: String,
        onError: ((ValidationMessage?) -> Unit)?
    ): Boolean {
        return if (valueOne != valueTwo) {
            onError?.invoke(validationMessage)
            false
        } else true
    }

    companion object {
        /**
         * The symbols go into the regex character class, where the escaped square brackets are
         * needed to keep the class from closing early.
         */
        const val SPECIAL_SYMBOLS = """!"#$%&'()*+,-.\[/\]:;<=>?@^_`{|}~"""
    }
}
