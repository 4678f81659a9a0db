/*
 * Opens the height dialog and hands its answer to the fragment through a one-shot router result
 * listener set up before navigation.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import android.view.View
import com.lantazo.presentation.navigation.screens.HeightSelectDialogScreen
import com.lantazo.presentation.ui.fragment.dialog.HeightSelectDialogFragment

class HeightClickListener(private val fragment: ProfileUpdateFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.navigableActivity.router.setResultListener(HeightSelectDialogFragment.HEIGHT_SELECT) { result ->
            fragment.navigableActivity.router.removeResultListener(HeightSelectDialogFragment.HEIGHT_SELECT)

            (result as? Pair<*, *>)?.let {
                fragment.onHeightSelected(it.first as Int, it.second as Int)
            }
        }
        fragment.navigableActivity.router.navigateTo(HeightSelectDialogScreen())
        // Height is reported valid as soon as the dialog opens, before any value comes back.
        fragment.onValidateHeight(true, null)
    }
}
