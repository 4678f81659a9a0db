/*
 * Builds an AlertDialog titled with the app name: Rate opens STORE_URL with ACTION_VIEW, and Later
 * only closes the dialog.
 */
package com.lantazo.presentation.ui.fragment.rate

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.lantazo.R

/**
 * Asks the user to rate the app; Rate opens the app's store page.
 */
class RateDialogFragment : AppCompatDialogFragment() {

    /**
     * Built in onCreateDialog, so the fragment manager recreates the dialog after rotation;
     * requireContext throws if the fragment is not attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_name)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(R.string.rate) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)))
            }
            .setNegativeButton(R.string.later, null)
            .create()

    companion object {
        const val STORE_URL = "http://play.google.com/store/apps/details?id=com.lantazo"
    }
}
