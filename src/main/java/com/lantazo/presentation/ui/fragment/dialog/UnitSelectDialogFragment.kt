/*
 * Shows a full-width, centered dialog with one wheel picker limited to 70 through 400 and a done
 * button. The done button only closes the dialog; the picker's value is not read or sent anywhere
 * here, so nothing leaves this dialog.
 */
package com.lantazo.presentation.ui.fragment.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.NumberPicker

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.lantazo.R
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.ui.fragment.base.BaseComponentDialogFragment

class UnitSelectDialogFragment : BaseComponentDialogFragment<IRootViewNavigator>() {

    companion object {
        const val SCREEN_NAME = "UnitSelectDialogFragmentScreen"
    }

    override val layoutResId: Int = R.layout.fragment_unit_select_dialog

    /**
     * Width fills the parent here, while the other selection dialogs wrap their content; the
     * height still wraps the content.
     */
    override fun onStart() {
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCancelable(true)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.gravity = Gravity.CENTER

        with(view.findViewById<NumberPicker>(R.id.numberPicker)) {
            // Inclusive range, so the picker offers 331 values, from 70 to 400.
            minValue = 70
            maxValue = 400
        }

        view.findViewById<AppCompatTextView>(R.id.doneButton).setOnClickListener {
            // Closes without posting a router result.
            dismiss()
        }
    }
}
