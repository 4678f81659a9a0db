/*
 * Supplies a new DiagnosisRecyclerViewAdapter on each invoke. Its callback copies the chosen text
 * into the diagnosis label and then works out again from the fragment's diagnosisList whether the
 * dialysis section shows.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantazo.R
import com.lantazo.presentation.ui.adapter.DiagnosisRecyclerViewAdapter
import com.lantazo.presentation.util.ext.updateVisibility

class DiagnosisAdapterProvider(private val fragment: ProfileUpdateFragment) : () -> DiagnosisRecyclerViewAdapter {
    override fun invoke(): DiagnosisRecyclerViewAdapter = DiagnosisRecyclerViewAdapter {
        fragment.requireView().findViewById<AppCompatTextView>(R.id.diagnosisTextView).text = it
        // The dialysis section is shown only while diagnosis 6 or 7 is selected
        val isHDSelected = fragment.diagnosisList.filter { diag -> diag.id == 6 || diag.id == 7 }.toMutableList().any { diag -> diag.isSelected }
        // For example, with id 6 selected the section appears, and with only other ids selected it
        // hides.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.dialysisViewGroup).updateVisibility(isHDSelected)
    }
}
