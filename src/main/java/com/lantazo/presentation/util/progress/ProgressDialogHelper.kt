/*
 * Shows one blocking, indeterminate progress dialog at a time and keeps it so it can be dismissed
 * later; the default title and message are read from string resources when the helper is built.
 */
package com.lantazo.presentation.util.progress

import android.app.ProgressDialog
import android.content.Context
import com.lantazo.R

class ProgressDialogHelper(private val context: Context) {

    private var dialog: ProgressDialog? = null

    val title: String = context.resources.getString(R.string.processing)

    val message: String = context.resources.getString(R.string.please_wait)

    fun showProgressDialog(title: String?, message: String? = "") {
        // Closing any earlier dialog first matters because the field is overwritten next, and a
        // dialog still showing would have no reference left to dismiss it by.
        dismissDialog()
        // The dialog is indeterminate (true) and cannot be cancelled by the user (false).
        dialog = ProgressDialog.show(context, title, message, true, false)
    }

    fun showProgressDialog() {
        showProgressDialog(title, message)
    }

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
