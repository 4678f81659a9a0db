/*
 * Lets the user pick one entry from AppConstants.states with a wheel picker and sends the chosen
 * string to the activity router under the DIALYSIS_STATE_SELECTOR key. The picker works by index:
 * the change listener maps each new index back to a string in `state`, and the done button sends
 * whatever `state` holds at that moment. Closing the dialog without pressing done sends nothing.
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
import com.lantazo.data.AppConstants
import com.lantazo.presentation.navigation.IBaseNavigatorView
import com.lantazo.presentation.ui.fragment.base.BaseComponentDialogFragment

class DialysisDialogFragment : BaseComponentDialogFragment<IBaseNavigatorView>() {

    companion object {
        const val SCREEN_NAME = "DialysisDialogFragmentScreen"

        const val DIALYSIS_STATE_SELECTOR = 101
    }

    private val states = AppConstants.states
    /**
     * Starts at the first entry, matching the picker's initial index 0, so pressing done without
     * scrolling sends states[0]; falls back to an empty string when the list is empty.
     */
    private var state: String = states.firstOrNull() ?: ""

    override val layoutResId: Int = R.layout.fragment_dialog_dialysis

    override fun onStart() {
        dialog?.window?.setLayout(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        dialog?.setCancelable(true)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.gravity = Gravity.CENTER

        // The listener is a property initialised when the fragment is constructed, so it already
        // exists here even though it is declared further down.
        view.findViewById<NumberPicker>(R.id.numberPicker).setOnValueChangedListener(numberPickerValueChangeListener)

        with(view.findViewById<NumberPicker>(R.id.numberPicker)) {
            minValue = 0
            // Indices run from 0 to size - 1, one per entry, so a list of 3 states gives the range
            // 0..2.
            maxValue = states.size - 1
            displayedValues = states
            // Keeps the picker's inner text field from taking focus, so values can only be chosen
            // by scrolling and no keyboard opens.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }

        view.findViewById<AppCompatTextView>(R.id.doneButton).setOnClickListener {
            exitWithResult(state)
            dismiss()
        }
    }

    /**
     * newVal is a picker index within 0..size - 1; for example, newVal 2 stores states[2].
     */
    private val numberPickerValueChangeListener =
        NumberPicker.OnValueChangeListener { _, _, newVal ->
            state = states[newVal]
        }

    private fun exitWithResult(result: String) {
        navigableActivity.router.sendResult(DIALYSIS_STATE_SELECTOR, result)
        dismiss()
    }
}
