/*
 * Supplies a new ethnicity adapter per invoke; picking an item writes its text into the ethnicity
 * label and reports the ethnicity field as valid to the fragment.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import androidx.appcompat.widget.AppCompatTextView
import com.lantazo.R
import com.lantazo.presentation.ui.adapter.EthnicityRecyclerViewAdapter

class EthnicityAdapterProvider(private val fragment: ProfileUpdateFragment) : () -> EthnicityRecyclerViewAdapter {
    override fun invoke(): EthnicityRecyclerViewAdapter = EthnicityRecyclerViewAdapter {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.ethnicityTextView).text = it
        fragment.onValidateEthnicity(true, null)
    }
}
