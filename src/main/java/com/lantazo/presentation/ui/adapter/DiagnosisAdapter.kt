/*
 * Lists diagnoses in a RecyclerView, with one row per item that shows only its name. The adapter
 * owns its items list. setItems merges incoming diagnoses into that list and redraws every row.
 */
package com.lantazo.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.data.entity.Diagnosis
import com.lantazo.presentation.util.ext.mergeNewItemList

class DiagnosisAdapter : RecyclerView.Adapter<DiagnosisAdapter.DiagnosisViewHolder>() {

    val items: MutableList<Diagnosis> = mutableListOf()

    override fun onBindViewHolder(holder: DiagnosisViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiagnosisViewHolder {
        return DiagnosisViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(DiagnosisViewHolder.DIAGNOSIS_VIEW_RES, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null list leaves both the items and the view unchanged. The whole list is redrawn because
     * the merge does not report which positions changed.
     */
    fun setItems(diagnosis: List<Diagnosis>?) {
        diagnosis?.let {
            items.mergeNewItemList(diagnosis)
            notifyDataSetChanged()
        }
    }

    class DiagnosisViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            /**
             * The layout that onCreateViewHolder inflates for every row.
             */
            const val DIAGNOSIS_VIEW_RES = R.layout.item_diagnosis_profile
        }

        fun bindView(diagnosis: Diagnosis) {
            // The text view is looked up again on each bind, not cached in the holder.
            itemView.findViewById<AppCompatTextView>(R.id.diagnosisNameTextView).apply {
                text = diagnosis.name
            }
        }
    }
}
