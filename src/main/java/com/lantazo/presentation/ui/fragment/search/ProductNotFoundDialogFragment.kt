/*
 * Shows a centred popup with a transparent window background and two buttons. Each button sends
 * its own result code through the navigable activity's router under the PRODUCT_NOT_FOUND key,
 * then dismisses the dialog.
 */
package com.lantazo.presentation.ui.fragment.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.lantazo.R
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.ui.fragment.base.BaseComponentDialogFragment

class ProductNotFoundDialogFragment :
        BaseComponentDialogFragment<IRootViewNavigator>() {

    override val layoutResId: Int = R.layout.fragment_dialog_search_popup

    /**
     * Runs on every start, so the wrap-content size and the cancelable flag are reapplied each
     * time.
     */
    override fun onStart() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // Because the dialog is cancelable, a cancel closes it without going through either
        // button, so no result is sent.
        dialog?.setCancelable(true)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        requireView().findViewById<AppCompatTextView>(R.id.addItemButton).setOnClickListener {
            exitWithResult(ADD_ITEM)
            dismiss()
        }
        requireView().findViewById<AppCompatTextView>(R.id.cancelButton).setOnClickListener {
            exitWithResult(REFRESH_SCAN)
            dismiss()
        }
    }

    /**
     * Both buttons call this with PRODUCT_NOT_FOUND as the key, so a receiver can tell ADD_ITEM
     * from REFRESH_SCAN only by resultCode.
     */
    private fun exitWithResult(resultCode: Int) {
        navigableActivity.router.sendResult(PRODUCT_NOT_FOUND, resultCode)
    }

    companion object {
        const val PRODUCT_NOT_FOUND = 102
        const val ADD_ITEM = 103
        const val REFRESH_SCAN = 104

        const val SCREEN_NAME = "ProductNotFoundDialogFragmentScreen"
    }
}
