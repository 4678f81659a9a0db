package com.lantazo.presentation.util.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

fun Activity.hideKeyboard() = (currentFocus ?: window.decorView).hideKeyboard()

fun View.clearFocusWithKeyboard() {
    clearFocus()
    hideKeyboard()
}

fun Activity.clearFocusWithKeyboard() = currentFocus?.clearFocusWithKeyboard()

fun View.requestFocusWithKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.updateVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@JvmName("updateVisibilityOf")
fun updateVisibility(view: View, isVisible: Boolean) = view.updateVisibility(isVisible)

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * Shows errorMessage under a field that is not valid, and hides it once the field is valid.
 */
fun TextView.validateTextView(isValid: Boolean, errorMessage: String?) {
    text = if (isValid) null else errorMessage
    updateVisibility(!isValid)
}

@JvmName("validateTextViewOf")
fun validateTextView(textView: TextView, isValid: Boolean, errorMessage: String?) =
    textView.validateTextView(isValid, errorMessage)

/**
 * Marks a field as not valid through its activated state, which its background can show.
 */
fun View.updateViewState(isValid: Boolean) {
    isActivated = !isValid
}

@JvmName("updateViewStateOf")
fun updateViewState(view: View, isValid: Boolean) = view.updateViewState(isValid)

fun ViewGroup.updateViewGroupState(isValid: Boolean) = updateViewState(isValid)

@JvmName("updateViewGroupStateOf")
fun updateViewGroupState(viewGroup: ViewGroup, isValid: Boolean) = viewGroup.updateViewGroupState(isValid)

/**
 * Null, and the text "null" of a missing number, show as empty.
 */
fun checkNull(value: String?): String = if (value == null || value == "null") "" else value

/**
 * Reads a date as shown in the profile, MM-dd-yyyy, into epoch milliseconds; null if it isn't one.
 */
fun convertDate(date: String?): Long? = try {
    date?.let {
        val position = ParsePosition(0)
        SimpleDateFormat("MM-dd-yyyy", Locale.US).apply { isLenient = false }
            .parse(it, position)?.takeIf { _ -> position.index == it.length }?.time
    }
} catch (e: ParseException) {
    null
}
