/*
 * Shows nutrition rows as label and amount text pairs in a RecyclerView, with a separate header
 * layout for a leading serving-size row. setNewItems feeds itemList and redraws everything.
 * getItemViewType then picks the layout for each position, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder writes the Triple's first two strings into it. The Double
 * in each Triple is never read here.
 */
package com.lantazo.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.lantazo.R
import com.lantazo.presentation.util.ext.mergeNewItemList
import com.lantazo.presentation.util.ext.updateVisibility

class NutritionsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry is a label, an amount text and an optional number, and this one list drives the
     * count, the view type and the binding.
     */
    private val itemList = arrayListOf<Triple<String, String, Double?>>()

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setNewItems(items: List<Triple<String, String, Double?>>) {
        itemList.mergeNewItemList(items)
        // Every row is refreshed, since no finer change notification is sent.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList[position]
        // Only NutritionsHolder gets the last-row flag, so the header row never controls a
        // divider.
        when (holder) {
            is NutritionsHolder -> holder.bindView(
                item.first,
                item.second,
                position == itemList.lastIndex
            )
            is NutritionsFirstHolder -> holder.bindView(
                item.first,
                item.second
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FIRST -> NutritionsFirstHolder(
                LayoutInflater.from(parent.context)
                    .inflate(NutritionsFirstHolder.NUTRITIONS_FIRST_VIEW_RES, parent, false)
            )

            TYPE_OTHER -> NutritionsHolder(
                LayoutInflater.from(parent.context)
                    .inflate(NutritionsHolder.NUTRITIONS_VIEW_RES, parent, false)
            )

            else -> throw RuntimeException("Incompatible type")
        }
    }

    /**
     * Only position 0 whose label equals "Serving size: " exactly, trailing space included, gets
     * the header. For example, [("Serving size: ", "1 cup", null), ("Fat", "2 g", 1.0)] gives
     * TYPE_FIRST then TYPE_OTHER, while a first label of "Serving size:" would give TYPE_OTHER.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0 && itemList.first().first == "Serving size: ") TYPE_FIRST else TYPE_OTHER

    class NutritionsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            const val NUTRITIONS_VIEW_RES = R.layout.item_nutrition
        }

        fun bindView(
            product: String,
            amount: String,
            isLastElement: Boolean,
        ) {
            itemView.findViewById<AppCompatTextView>(R.id.categoryTextView)?.text = product
            itemView.findViewById<AppCompatTextView>(R.id.categoryAmmountTextView).text =
                amount
            // The divider's visibility follows whether this is the last row in itemList.
            itemView.findViewById<View>(R.id.dividerView).updateVisibility(!isLastElement)
        }
    }

    class NutritionsFirstHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            const val NUTRITIONS_FIRST_VIEW_RES = R.layout.item_nutrition_first
        }

        fun bindView(
            product: String,
            amount: String,
        ) {
            itemView.findViewById<AppCompatTextView>(R.id.servingTitleTextView).text =
                product
            itemView.findViewById<AppCompatTextView>(R.id.servingSizeTextView).text =
                amount
        }
    }

    companion object {

        const val TYPE_FIRST = 0
        const val TYPE_OTHER = 1

    }
}
