/*
 * Shows a paged list of dialysis entries in which tapping a row reports that entry through the
 * constructor callback and marks it as the selected one. Each row is inflated from one layout and
 * filled by the holder with the name, a checkbox that mirrors selection, and an address joined
 * from the non-blank fields. The selection is kept in selectedDialysis, and changing it redraws
 * every row so that only the matching entry stays checked.
 */
package com.lantazo.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.lantazo.R
import com.lantazo.data.entity.Dialysis
import com.lantazo.presentation.util.pagination.AutoLoadingRecyclerViewAdapter

class DialysisProfileRecyclerViewAdapter(private val onDialysisClick: (Dialysis) -> Unit) :
    AutoLoadingRecyclerViewAdapter<DialysisProfileRecyclerViewAdapter.DialysisHolder, Dialysis>() {

    class DialysisHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView){
        companion object {
            const val DIALYSIS_VIEW_RES = R.layout.item_dialysis
        }

        /**
         * Joins index, street, city, state and zip in that order, skipping null or blank parts and
         * trimming only the street. For index "7", street " Oak Rd ", city "Lakeview", state "NY"
         * and no zip, the text is "7 Oak Rd, Lakeview, NY ".
         */
        fun bindView(dialysis: Dialysis, isSelected: Boolean) {
            itemView.findViewById<AppCompatTextView>(R.id.dialysisNameTextView).text = dialysis.dialysisName
            itemView.findViewById<AppCompatCheckBox>(R.id.dialysisCheckBox).isChecked = isSelected

            val stringBuilder = StringBuilder()

            if (!dialysis.dialysisIndex.isNullOrBlank())
                stringBuilder.append(dialysis.dialysisIndex + " ")

            if (!dialysis.dialysisStreet.isNullOrBlank())
                stringBuilder.append(dialysis.dialysisStreet?.trim() + ", ")

            if (!dialysis.dialysisCity.isNullOrBlank())
                stringBuilder.append(dialysis.dialysisCity + ", ")

            if (!dialysis.dialysisState.isNullOrBlank())
                stringBuilder.append(dialysis.dialysisState + " ")

            if (!dialysis.dialysisZipCode.isNullOrBlank())
                stringBuilder.append(dialysis.dialysisZipCode)

            itemView.findViewById<AppCompatTextView>(R.id.dialysisAddressTextView).text = stringBuilder.toString()
        }

    }

    override fun onNestedCreateViewHolder(parent: ViewGroup, viewType: Int): DialysisHolder {
        return DialysisHolder(
            LayoutInflater.from(parent.context).inflate(DialysisHolder.DIALYSIS_VIEW_RES, parent, false)
        )
    }

    override fun onNestedBindViewHolder(holder: DialysisHolder, position: Int) {
        val dialysis = itemList[position]
        // An entry counts as selected when it is == to selectedDialysis, so the equals of Dialysis
        // decides which row gets checked.
        holder.bindView(dialysis, dialysis == selectedDialysis)
        // The listener is set again on every bind because holders are reused, and it captures this
        // row's item. The callback runs before the selection changes, so it still sees the
        // previous selectedDialysis.
        holder.itemView.setOnClickListener {
            onDialysisClick(dialysis)
            selectedDialysis = dialysis
        }
    }

    override fun onNestedBindViewHolder(
        holder: DialysisHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        onBindViewHolder(holder, position, payloads)
    }

    var selectedDialysis: Dialysis? = null
    set(value) {
        field = value
        notifyDataSetChanged()
    }

}
