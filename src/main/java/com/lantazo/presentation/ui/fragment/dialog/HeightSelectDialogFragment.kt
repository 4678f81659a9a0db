/*
 * Lets the user pick a height as whole feet plus inches on two wheel pickers and sends it to the
 * activity router under the HEIGHT_SELECT key. No change listeners are used: both picker values
 * are read only when done is pressed, then the dialog closes.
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

class HeightSelectDialogFragment : BaseComponentDialogFragment<IRootViewNavigator>() {

    companion object {
        const val SCREEN_NAME = "HeightSelectDialogFragmentScreen"

        const val HEIGHT_SELECT = 113
    }

    override val layoutResId: Int = R.layout.fragment_dialog_height

    override fun onStart() {
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCancelable(true)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.gravity = Gravity.CENTER

        with(view.findViewById<NumberPicker>(R.id.feetPicker)) {
            minValue = 0
            // Feet range from 0 to 9.
            maxValue = 9
        }
        with(view.findViewById<NumberPicker>(R.id.inchPicker)) {
            minValue = 0
            // Inches stop at 11, so twelve inches is never shown; a full foot is chosen on the
            // feet picker instead.
            maxValue = 11
        }

        view.findViewById<AppCompatTextView>(R.id.doneButton).setOnClickListener {
            // Sent as Pair(feet, inches); for example, 5 ft 7 in arrives as Pair(5, 7).
            navigableActivity.router.sendResult(
                HEIGHT_SELECT,
                Pair(
                    view.findViewById<NumberPicker>(R.id.feetPicker).value,
                    view.findViewById<NumberPicker>(R.id.inchPicker).value
                )
            )
            dismiss()
        }
    }
}
