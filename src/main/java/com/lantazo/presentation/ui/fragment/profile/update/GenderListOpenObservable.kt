/*
 * Backs the fragment's gender-list open flag as a property delegate: after each assignment it
 * keeps the open checkbox and the list's visibility in step with it.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.presentation.util.ext.updateVisibility
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GenderListOpenObservable(initialValue: Boolean, private val fragment: ProfileUpdateFragment) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        val newVal = newValue
        val oldVal = oldValue

        // Views change only when the value flips, for example false to true; writing the current
        // value again leaves them alone, and a flip without a view makes requireView throw.
        if (oldVal != newVal) {
            fragment.requireView().findViewById<AppCompatCheckBox>(R.id.genderListOpenCheckBox).isChecked = newVal
            fragment.requireView().findViewById<RecyclerView>(R.id.genderRecyclerView).updateVisibility(newVal)
        }
    }
}
