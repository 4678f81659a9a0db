/*
 * Defines a check that returns whether a value passes and calls an optional onError callback with
 * its message when it fails.
 */
package com.lantazo.presentation.util.validation

import com.lantazo.presentation.util.alert.Alert

interface Validator<T> {

    var validationMessage: ValidationMessage?

    fun validate(value: T, onError: ((ValidationMessage?) -> Unit)?): Boolean

    /**
     * Builds an alert from the stored message. If validationMessage is null, the alert gets a null
     * title and a null message.
     */
    fun makeAlert(): Alert = Alert.newBuilder()
        .setTitle(validationMessage?.title)
        .setMessage(validationMessage?.message)
        .create()
}
