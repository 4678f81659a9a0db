/*
 * Backs the fragment's diagnosis-list open flag as a property delegate: after each assignment it
 * mirrors the new value into the open checkbox and the list's visibility.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.presentation.util.ext.updateVisibility
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DiagnosisListOpenObservable(initialValue: Boolean, private val fragment: ProfileUpdateFragment) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        val newVal = newValue
        val oldVal = oldValue

        // Only a real change touches the views, so writing true over true does nothing; a change
        // while the fragment has no view makes requireView throw.
        if (oldVal != newVal) {
            fragment.requireView().findViewById<AppCompatCheckBox>(R.id.diagnosisListOpenCheckBox).isChecked = newVal
            fragment.requireView().findViewById<RecyclerView>(R.id.diagnosisRecyclerView).updateVisibility(newVal)
        }
    }
}
