/*
 * Reports an unfilled selection; it provides separate checks for a null value, an empty string and
 * an empty list.
 */
package com.lantazo.presentation.util.validation.impl

import android.text.TextUtils
import com.lantazo.presentation.util.validation.ValidationMessage
import com.lantazo.presentation.util.validation.Validator

class EmptySelectorValidator<T>(override var validationMessage: ValidationMessage?) :
    Validator<T> {

    override fun validate(value: T, onError: ((ValidationMessage?) -> Unit)?): Boolean {
        // Only null fails here; a non-null value passes even when it is blank.
        return if (value == null) {
            onError?.invoke(validationMessage)
            false
        } else true
    }

    fun validateEmpty(value: String?, onError: ((ValidationMessage?) -> Unit)?): Boolean {
        // Both null and "" count as empty, but "  " passes because whitespace is not checked.
        return if (TextUtils.isEmpty(value)) {
            onError?.invoke(validationMessage)
            false
        } else true
    }

    /**
     * Fails only when the list has zero items, whatever those items are.
     */
    fun validateList(list: List<T>, onError: ((ValidationMessage?) -> Unit)?): Boolean =
        if (list.isEmpty()) {
            onError?.invoke(validationMessage)
            false
        } else true

}
