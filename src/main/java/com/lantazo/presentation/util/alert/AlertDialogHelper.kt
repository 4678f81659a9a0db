/*
 * Shows at most one AlertDialog at a time for a Context, building it from an Alert's type,
 * message, callbacks and cancelable flag. Each new dialog first dismisses the previous one with
 * its listener cleared, so the old dialog's callbacks do not fire. dismissDialog closes the
 * current dialog and forgets it.
 */
package com.lantazo.presentation.util.alert

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.lantazo.R

class AlertDialogHelper(private val context: Context) {

    private var alertDialog: AlertDialog? = null
    var doOnDismiss: (() -> Unit)? = null

    fun showAlertDialog(message: String, doOnError: (() -> Unit)?) =
        showAlertDialog(
            Alert.newBuilder()
                .setMessage(message)
                .setDoOnError(doOnError)
                .create()
        )

    fun showAlertDialog(alert: Alert) {
        alertDialog?.let {
            it.setOnDismissListener(null)
            it.dismiss()
        }
        val builder = AlertDialog.Builder(context)

        // Type 0 is a warning, type 1 a success; anything else uses the alert's own title
        when (alert.type) {
            0L -> builder.setTitle(R.string.warning)
            1L -> builder.setTitle(R.string.success)
            else -> builder.setTitle(alert.title)
        }

        alert.message?.let {
            builder.setMessage(it)
        }

        // Runs on every dismissal, including after either button closes the dialog, so doOnError
        // and doOnDismiss also follow doOnSuccess or doOnCancel.
        builder.setOnDismissListener {
            alert.doOnError?.invoke()
            doOnDismiss?.invoke()
        }

        builder.setPositiveButton(R.string.ok) { _, _ ->
            alert.doOnSuccess?.invoke()
        }

        // The negative button appears only when a cancel callback exists, labelled with cancelText
        // or the default cancel string.
        alert.doOnCancel?.let {
            builder.setNegativeButton(alert.cancelText ?: context.getString(R.string.cancel)) { _, _ ->
                alert.doOnCancel?.invoke()
            }
        }

        alert.isCancelable?.let {
            builder.setCancelable(it)
        }

        alertDialog = builder.create()
        alertDialog?.show()
    }

    fun dismissDialog(isActivityDestroy: Boolean) {
        val alert = alertDialog ?: return

        // Clearing the listener first keeps doOnError and doOnDismiss from running while the
        // activity is being destroyed.
        if (isActivityDestroy) {
            alert.setOnDismissListener(null)
        }
        dismissDialog()
    }

    fun dismissDialog() {
        val alert = alertDialog ?: return

        if (alert.isShowing) {
            alert.dismiss()
        }
        alertDialog = null
    }

}
