/*
 * Shows a list of gender names as rows with checkboxes, and at most one box is checked at a time.
 * Tapping a row passes its name to the callback and moves the selected index. That index is
 * observable: it notifies the old and new rows with a payload, so only their checkboxes change and
 * the rows are not fully rebound. addSelectedGender sets the selection by name from outside.
 */
package com.lantazo.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.presentation.util.ext.updateVisibility
import kotlin.properties.Delegates

class GenderRecyclerViewAdapter(
    private val onGenderClick: (String) -> Unit
) : RecyclerView.Adapter<GenderRecyclerViewAdapter.GenderHolder>() {

    companion object {
        const val MALE = "Male"
        const val FEMALE = "Female"
        const val ITEM_UNSELECTED = "ITEM_UNSELECTED"
        const val ITEM_SELECTED = "ITEM_SELECTED"
    }

    /**
     * The default order decides what the initial selectedIndex of 0 points at, so "Male" starts
     * checked.
     */
    var genders: List<String> = mutableListOf(MALE, FEMALE)

    // Changing the selection refreshes only the checkbox state of the old and new rows
    private var selectedIndex by Delegates.observable(0) { _, oldIndex, newIndex ->
        if (oldIndex != newIndex) {
            notifyItemChanged(oldIndex, ITEM_UNSELECTED)
            notifyItemChanged(newIndex, ITEM_SELECTED)
        }
    }

    override fun onBindViewHolder(holder: GenderHolder, position: Int, payloads: MutableList<Any>) {
        // A payload bind only toggles the checkbox. If both payloads arrive for one row,
        // unselected is applied last and wins. With no payload, the full bind below runs.
        if(payloads.contains(ITEM_SELECTED))
            holder.selectedStateChanged(true)

        if(payloads.contains(ITEM_UNSELECTED))
            holder.selectedStateChanged(false)

        if (payloads.isEmpty())
            super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(GenderHolder.GENDER_VIEW_RES, parent, false)
        return GenderHolder(view)
    }

    override fun onBindViewHolder(holder: GenderHolder, position: Int) {
        val currentItem = genders[position]
        // For the default two items, lastIndex is 1, so only the "Female" row hides its divider.
        holder.bindView(currentItem, position == genders.lastIndex)
        // A full bind checks the selected row.
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.genderCheckBox).isChecked = position == selectedIndex
        holder.itemView.setOnClickListener {
            // The callback fires before the selection moves. Tapping the already-checked row still
            // reports its name, but no rows are refreshed.
            onGenderClick.invoke(currentItem)
            selectedIndex = position
        }
    }

    override fun getItemCount(): Int = genders.size

    /**
     * This makes the matching row the selected one. A gender not in the list does nothing.
     */
    fun addSelectedGender(gender: String) {
        // find returns the matching string rather than a position. indexOf then gives its first
        // position, for example "Female" gives 1.
        val index = genders.find { it == gender }
        index?.let {
            selectedIndex = genders.indexOf(index)
        }
    }

    class GenderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(gender: String, isLastElement: Boolean) {
            itemView.run {
                findViewById<AppCompatTextView>(R.id.genderNameTextView).text = gender
                findViewById<View>(R.id.genderDividerView).updateVisibility(!isLastElement)
            }
        }

        fun selectedStateChanged(isSelected: Boolean) {
            itemView.findViewById<AppCompatCheckBox>(R.id.genderCheckBox).isChecked = isSelected
        }

        companion object {
            const val GENDER_VIEW_RES = R.layout.item_gender
        }
    }
}
