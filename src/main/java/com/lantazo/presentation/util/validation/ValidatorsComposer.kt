/*
 * Chains validators so that a value passes only when every one of them accepts it.
 */
package com.lantazo.presentation.util.validation

/**
 * Because the parameter uses "in T", a validator for a wider type can check a T.
 */
class ValidatorsComposer<T>(vararg var validators: Validator<in T>) : Validator<T> {

    /**
     * This is never set from the children, so makeAlert on a composer shows an empty alert unless
     * the caller sets it.
     */
    override var validationMessage: ValidationMessage? = null

    override fun validate(value: T, onError: ((ValidationMessage?) -> Unit)?): Boolean {
        validators.forEach {
            // The chain stops at the first failure, so the later validators are not run and cannot
            // report their own errors.
            if (!it.validate(value, onError)) return false
        }
        return true
    }
}
