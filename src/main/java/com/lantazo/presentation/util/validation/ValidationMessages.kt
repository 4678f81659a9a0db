/*
 * Builds the warning messages that the validators report on failure, each as a ValidationMessage
 * with the shared warning title and a text resolved from string resources. Every call reads the
 * resources again and returns a new instance. The caller passes the message to a validator's
 * constructor, and that validator hands it to onError or to makeAlert. The three messages about
 * disallowed password symbols fill their text with PasswordValidator.SPECIAL_SYMBOLS, so the list
 * the user sees is the same list the password pattern accepts.
 */
package com.lantazo.presentation.util.validation

import android.content.res.Resources
import com.lantazo.R
import com.lantazo.presentation.util.validation.impl.PasswordValidator
import javax.inject.Inject

class ValidationMessages @Inject constructor(private val resources: Resources) {


    /**
     * Meant for EmailValidator, which rejects any value that does not fully match the platform
     * email pattern.
     */
    fun emailNotCorrect() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.error_email_not_correct)
    )

    /**
     * Meant for a failed minimum length check, such as UsernameValidator's rule of at least three
     * characters.
     */
    fun usernameShort() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.error_username_short)
    )

    fun passwordShort() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.error_password_short)
    )

    fun newPasswordShort() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.error_new_password_short)
    )

    fun confirmPasswordShort() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.error_confirm_password_short)
    )

    /**
     * The format argument puts the allowed symbol list into the message text, so the message
     * changes whenever SPECIAL_SYMBOLS does.
     */
    fun passwordNotAllowedSymbols() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(
            R.string.error_password_not_allowed_symbols,
            PasswordValidator.SPECIAL_SYMBOLS
        )
    )


    /**
     * Meant for PasswordValidator.validatePasswords when the two entered values are not equal.
     */
    fun confirmPasswordsNotCorrect() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.error_confirm_password_not_correct)
    )

    fun newPasswordNotCorrect() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(
            R.string.error_new_password_not_allowed_symbols,
            PasswordValidator.SPECIAL_SYMBOLS
        )
    )

    fun confirmPasswordNotCorrect() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(
            R.string.error_confirm_password_not_allowed_symbols,
            PasswordValidator.SPECIAL_SYMBOLS
        )
    )

    /**
     * Meant for EmptySelectorValidator.validateList when no diagnosis is selected.
     */
    fun emptyDiagnosisList() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.diagnosis_not_correct)
    )

    fun emptyDialysisList() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.dialysis_not_correct)
    )

    /**
     * Meant for a selector that has no value, such as a null birthday or an empty text.
     */
    fun birthdayNotCorrect() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.error_birthday_empty)
    )

    fun emptyHeight() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.error_empty_height)
    )

    fun emptyWeight() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.error_empty_height)
    )

    fun ethnicityNotCorrect() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.ethnicity_not_correct)
    )

    fun genderNotCorrect() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.gender_not_correct)
    )

    fun upcNotCorrect() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.error_empty_upc)
    )

    fun descriptionNotCorrect() = ValidationMessage(
        resources.getString(R.string.warning),
        resources.getString(R.string.error_empty_description)
    )
}
