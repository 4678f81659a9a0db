/*
 * Lists dialysis entries page by page and lets the user pick one: a tap calls the stored onClick
 * callback and then records that entry in selectedDialysis. The setter of selectedDialysis
 * refreshes the whole list, and each rebind asks the holder to tick the checkbox only for the row
 * equal to it. The holder writes the name and an address built from whichever location fields are
 * present, and the row count is taken straight from itemList.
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

class DialysisRecyclerViewAdapter(onClick: (dialysis: Dialysis) -> Unit) :  AutoLoadingRecyclerViewAdapter<DialysisRecyclerViewAdapter.DialysisHolder, Dialysis>() {

    class DialysisHolder(
        itemView: View

    ): RecyclerView.ViewHolder(itemView){
        companion object {
            const val DIALYSIS_VIEW_RES = R.layout.item_dialysis
        }

        /**
         * Each present part gets its own separator: a space after index and state, and a comma
         * after street and city. For example, city "Lakeview" and zip "10001" with everything else
         * blank gives "Lakeview, 10001". Only the street is trimmed.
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

    /**
     * The click listener reads this property at click time, not at bind time, so a later
     * assignment applies to rows that are already bound.
     */
    protected var onClick: (dialysis: Dialysis) -> Unit = onClick

    override fun onNestedCreateViewHolder(parent: ViewGroup, viewType: Int): DialysisHolder {
        return DialysisHolder(
            LayoutInflater.from(parent.context).inflate(DialysisHolder.DIALYSIS_VIEW_RES, parent, false)
        )
    }

    override fun getItemCount() = itemList.size

    override fun onNestedBindViewHolder(holder: DialysisHolder, position: Int) {
        val dialysis = itemList[position]
        holder.bindView(dialysis, dialysis == selectedDialysis)
        // The listener is bound per row because holders are recycled. The callback fires before
        // selectedDialysis is updated, so it observes the old selection.
        holder.itemView.setOnClickListener {
            onClick.invoke(dialysis)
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
        // notifyDataSetChanged rebinds every visible row, which unchecks the old row and checks
        // the new one.
        field = value
        notifyDataSetChanged()
    }
}
