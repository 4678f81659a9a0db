/*
 * Supplies a new gender adapter per invoke; choosing an item puts its text in the gender label and
 * tells the fragment the gender field is valid.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import androidx.appcompat.widget.AppCompatTextView
import com.lantazo.R
import com.lantazo.presentation.ui.adapter.GenderRecyclerViewAdapter

class GenderAdapterProvider(private val fragment: ProfileUpdateFragment) : () -> GenderRecyclerViewAdapter {
    override fun invoke(): GenderRecyclerViewAdapter = GenderRecyclerViewAdapter {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.genderTextView).text = it
        fragment.onValidateGender(true, null)
    }
}
