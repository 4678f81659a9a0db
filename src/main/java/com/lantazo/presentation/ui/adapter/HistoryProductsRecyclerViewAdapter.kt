/*
 * Shows a list of recent searches and lets the user hide or show each of three colours. itemsCopy
 * keeps every item received, while itemList holds only the items whose colour is switched on.
 * filterColor sets one of three observable flags. That flag's callback then either merges that
 * colour's items from itemsCopy back into itemList or removes them, and refreshes the whole list.
 * New data from setNewItemList or addItem always goes into itemsCopy, and into itemList only when
 * its colour is visible.
 */
package com.lantazo.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.lantazo.R
import com.lantazo.data.entity.RecentSearch
import com.lantazo.presentation.util.ext.mergeItem
import com.lantazo.presentation.util.ext.mergeNewItemList
import com.lantazo.presentation.util.ext.updateVisibility

import kotlin.properties.Delegates

class HistoryProductsRecyclerViewAdapter(
    private var onHistoryProductClick: (RecentSearch) -> Unit
): RecyclerView.Adapter<HistoryProductsRecyclerViewAdapter.HistoryProductHolder>() {

    /**
     * Rows currently on screen, in display order; getItemCount and onBindViewHolder read only this
     * list.
     */
    private val itemList: MutableList<RecentSearch> = mutableListOf()
    /**
     * Every received item regardless of colour; the toggles take their matching items from here.
     */
    private var itemsCopy: MutableList<RecentSearch> = mutableListOf()

    /**
     * Each flag starts true, so all colours show until filterColor turns one off. The callback
     * runs after the new value is stored; setting the same value twice, e.g. filterColor("green",
     * false) twice, changes nothing the second time.
     */
    private var greenSelected by Delegates.observable(true) {
            _, oldValue, newValue ->

        val filteredResults = itemsCopy.filter {
            // Matching is an exact string compare, so items with a null or other colour are never
            // removed by a toggle.
            it.color == "green"
        }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
            // An item without a productName sorts as an empty name.
            it.productName.orEmpty()
        })

        if (oldValue != newValue) {
            if (newValue)
                // Switching back on merges this colour's items from itemsCopy, sorted by name
                // ignoring case, into the visible list.
                mergeNewItemList(itemList, filteredResults)
            else
                itemList.removeAll(filteredResults)

            notifyDataSetChanged()
        }
    }

    /**
     * Same steps as greenSelected, applied to items whose colour is "red".
     */
    private var redSelected by Delegates.observable(true) {
        _, oldValue, newValue ->

        val filteredResults = itemsCopy.filter {
            it.color == "red"
        }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
            it.productName.orEmpty()
        })

        if (oldValue != newValue) {
            if (newValue)
                mergeNewItemList(itemList, filteredResults)
            else
                itemList.removeAll(filteredResults)

            notifyDataSetChanged()
        }
    }

    /**
     * Tied to the colour string "yellow": filterColor and isColorVisible both map "yellow" to this
     * flag.
     */
    private var orangeSelected by Delegates.observable(true) {
        _, oldValue, newValue ->

        val filteredResults = itemsCopy.filter {
            it.color == "yellow"
        }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
            it.productName.orEmpty()
        })

        if (oldValue != newValue) {
            if (newValue)
                mergeNewItemList(itemList, filteredResults)
            else
                itemList.removeAll(filteredResults)

            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryProductHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            HistoryProductHolder.HISTORY_VIEW_RES, parent, false)
        return HistoryProductHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryProductHolder, position: Int) {
        val currentProduct = itemList[position]
        // Only the final row hides its divider; because every change calls notifyDataSetChanged,
        // the former last row is rebound and gets its divider back after an append.
        holder.bindView(currentProduct, position == itemList.lastIndex)
        // A fresh listener is set on each bind, replacing the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener {
            onHistoryProductClick(currentProduct)
        }
    }

    /**
     * Any colour other than the three strings below is ignored and changes no flag.
     */
    fun filterColor(color: String, isSelected: Boolean) {

        when (color) {
            "red" -> {
                redSelected = isSelected
            }
            "yellow" -> {
                orangeSelected = isSelected
            }
            "green" -> {
                greenSelected = isSelected
            }
        }
    }

    fun setNewItemList(items: List<RecentSearch>) {
        // Items go into itemsCopy, so a later colour toggle can find them there, and into
        // itemList only when their colour is selected.
        mergeNewItemList(itemsCopy, items)
        // The filter reads the flags' current values, so items of a hidden colour stay only in
        // itemsCopy.
        mergeNewItemList(itemList, items.filter { isColorVisible(it.color) })
        notifyDataSetChanged()
    }

    fun addItem(recentSearch: RecentSearch) {
        mergeItem(itemsCopy, recentSearch)
        if (isColorVisible(recentSearch.color))
            mergeItem(itemList, recentSearch)
        notifyDataSetChanged()
    }

    /**
     * Colours without a toggle, null included, fall to else and are always visible.
     */
    private fun isColorVisible(color: String?): Boolean = when (color) {
        "red" -> redSelected
        "yellow" -> orangeSelected
        "green" -> greenSelected
        else -> true
    }

    class HistoryProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(product: RecentSearch, isLastItem: Boolean) {
            with(itemView) {
                // For any colour outside these three, the image view is not set here.
                when (product.color) {
                    "red" -> {
                        findViewById<AppCompatImageView>(R.id.productColorImageView).setImageResource(
                            R.drawable.red_product_circle)
                    }
                    "yellow" -> {
                        findViewById<AppCompatImageView>(R.id.productColorImageView).setImageResource(
                            R.drawable.orange_product_circle)
                    }
                    "green" -> {
                        findViewById<AppCompatImageView>(R.id.productColorImageView).setImageResource(
                            R.drawable.green_product_circle)
                    }
                }

                findViewById<AppCompatTextView>(R.id.productNameTextView).text = product.productName

                // The divider separates rows, so the last row gets none.
                findViewById<View>(R.id.divider).updateVisibility(isVisible = !isLastItem)
            }
        }

        companion object {
            /**
             * Row layout inflated once per holder in onCreateViewHolder.
             */
            const val HISTORY_VIEW_RES: Int = R.layout.item_product
        }
    }
}
