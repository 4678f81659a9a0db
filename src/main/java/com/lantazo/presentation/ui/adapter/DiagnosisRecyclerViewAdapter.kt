/*
 * Lists diagnoses as rows with a checkbox, and lets the user select or unselect them. Selection is
 * stored in each Diagnosis's isSelected. Each holder's clickCount mirrors that value for its
 * current item. A click flips the flag and redraws only the checkbox through a payload bind. Then
 * onClick receives the selected items joined into one string. setNewItems, addUserDiagnosis and
 * change load the list and mark items as selected.
 */
package com.lantazo.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.data.entity.Diagnosis
import com.lantazo.presentation.util.ext.mergeNewItemList
import com.lantazo.presentation.util.ext.updateVisibility

class DiagnosisRecyclerViewAdapter(onClick: (String) -> Unit) : RecyclerView.Adapter<DiagnosisRecyclerViewAdapter.DiagnosisHolder>() {

    companion object {
        const val ITEM_SELECTED = "ITEM_SELECTED"
        const val ITEM_UNSELECTED = "ITEM_UNSELECTED"
    }

    protected var onClick: (String) -> Unit = onClick

    var items: MutableList<Diagnosis> = mutableListOf()

    override fun onBindViewHolder(holder: DiagnosisHolder, position: Int) {
        val currentItem = items[position]
        // Only the last position gets true, which hides that row's divider.
        holder.bindView(currentItem, position == items.lastIndex)
        holder.itemView.setOnClickListener {
            // clickCount, set from the item on bind, alternates 0 and 1: a click selects an
            // unselected item and unselects a selected one, and any other value changes nothing.
            when (holder.clickCount) {
                0 -> {
                    // The item is looked up by id, and the first match wins. indexOf then finds
                    // its position by equality. For example, with items [A(id 1), B(id 2)] and an
                    // unselected B, a click sets B.isSelected, calls notifyItemChanged(1,
                    // ITEM_SELECTED) and raises clickCount to 1.
                    items.filter { it.id == currentItem.id }
                        .firstOrNull()?.apply {
                            isSelected = true
                            notifyItemChanged(items.indexOf(this),
                                ITEM_SELECTED
                            )
                            holder.clickCount++
                        }
                }
                1 -> {
                    items.filter { it.id == currentItem.id }
                        .firstOrNull()?.apply {
                            isSelected = false
                            notifyItemChanged(
                                items.indexOf(this),
                                ITEM_UNSELECTED
                            )
                            holder.clickCount--
                        }
                }
            }
            // Runs after every click, whether or not anything changed. It joins the toString of
            // each selected item in list order, for example "A, B", and gives an empty string when
            // nothing is selected.
            onClick.invoke(items
                .filter { it.isSelected }
                .joinToString(separator = ", ") { it.toString() })
        }
    }

    /**
     * A payload bind only updates the checkbox and keeps the text, divider and click listener. If
     * both payloads are present, ITEM_UNSELECTED is applied last. With no payloads, super falls
     * through to the full two-argument bind.
     */
    override fun onBindViewHolder(holder: DiagnosisHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(ITEM_SELECTED)) {
            holder.selectedStateChanged(true)
        }
        if (payloads.contains(ITEM_UNSELECTED)) {
            holder.selectedStateChanged(false)
        }
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiagnosisHolder {
        return DiagnosisHolder(
            LayoutInflater.from(parent.context)
                .inflate(DiagnosisHolder.DIAGNOSIS_VIEW_RES, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setNewItems(diagnosis: List<Diagnosis>?) {
        diagnosis?.let {
            items.mergeNewItemList(diagnosis)
            notifyDataSetChanged()
        }
    }

    /**
     * Marks each held item that equals a given diagnosis and unselects nothing. The redraw happens
     * even when the list is null.
     */
    fun addUserDiagnosis(diagnosis: List<Diagnosis>?) {
        diagnosis?.let {
            it.forEach { item ->
                items.find { attachedItem ->
                    attachedItem == item
                }?.apply {
                    isSelected = true
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Loads the new list first, then marks the user's diagnoses in it. The list is redrawn twice,
     * once inside setNewItems and once here.
     */
    fun change(userDiagnosis: List<Diagnosis>?, diagnosis: List<Diagnosis>) {
        setNewItems(diagnosis)
        userDiagnosis?.let {
            it.forEach { item ->
                items.find { attachedItem ->
                    attachedItem == item
                }?.apply {
                    isSelected = true
                }
            }
        }
        notifyDataSetChanged()
    }

    class DiagnosisHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            const val DIAGNOSIS_VIEW_RES = R.layout.item_diagnosis
        }

        /**
         * The annotation documents the range but does not enforce it at runtime.
         */
        @IntRange(from = 0, to = 1)
        var clickCount = 0

        fun bindView(diagnosis: Diagnosis, isLastElement: Boolean) {
            // Reset from the item on every full bind, so a recycled holder does not keep the
            // previous item's count.
            clickCount = if (diagnosis.isSelected) 1 else 0
            itemView.findViewById<AppCompatTextView>(R.id.diagnosisNameTextView).apply {
                text = diagnosis.toString()
            }
            itemView.findViewById<AppCompatCheckBox>(R.id.diagnosisCheckBox).apply {
                isChecked = diagnosis.isSelected
            }
            itemView.findViewById<View>(R.id.diagnosisDividerView).apply {
                updateVisibility(!isLastElement)
            }
        }

        fun selectedStateChanged(isSelected: Boolean) {
            itemView.findViewById<AppCompatCheckBox>(R.id.diagnosisCheckBox).apply {
                isChecked = isSelected
            }
        }
    }
}
