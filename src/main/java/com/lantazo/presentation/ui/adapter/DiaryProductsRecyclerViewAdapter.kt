/*
 * Shows diary products as a list of product rows and date header rows, built on an auto-loading
 * paging adapter. A row whose productId is null or empty is typed and bound as a date header.
 * Every other row is a product row, and clicking one passes its DiaryProduct to the constructor
 * callback. filterColor sets one of three observable flags, and each flag moves one color's items
 * between the full itemsCopy set and the shown itemList. itemsCopy must be filled before any
 * filter is toggled.
 */
package com.lantazo.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lantazo.R
import com.lantazo.data.entity.DiaryProduct
import com.lantazo.presentation.util.DateTimeHelper
import com.lantazo.presentation.util.ext.mergeNewItemList
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.pagination.AutoLoadingRecyclerViewAdapter

import kotlinx.android.synthetic.main.item_day_divider.view.*
import kotlinx.android.synthetic.main.item_product.view.*

import kotlin.properties.Delegates

class DiaryProductsRecyclerViewAdapter(private var onDiaryProductClick: (DiaryProduct) -> Unit) : AutoLoadingRecyclerViewAdapter<RecyclerView.ViewHolder, DiaryProduct>(null) {

    companion object {
        const val TYPE_PRODUCT = 11
        const val TYPE_DATE = 12
    }

    /**
     * Holds the full set that the color flags filter from, while itemList holds only what is
     * shown.
     */
    var itemsCopy: MutableList<DiaryProduct> = arrayListOf()

    /**
     * Acts only when the value changes. Turning it on merges this color's items from itemsCopy
     * back into itemList, under their day headers, and turning it off removes them. So itemsCopy
     * must hold the full, unfiltered set.
     */
    private var greenSelected: Boolean by Delegates.observable(true) { _, oldValue, newValue ->
        // An item without a productName sorts as an empty name.
        val list = itemsCopy.filter { it.color == "green" }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.productName.orEmpty() })
        if (oldValue != newValue) {
            if (newValue) {
                mergeNewItemList(itemList, list)
                // Sorting restores order by eating time, newest first, and sortByDescending places
                // items with a null dateEating last.
                itemList.sortByDescending { it.dateEating?.toLong() }
            } else {
                // removeAll matches by DiaryProduct equality, so the shown items must be equal to
                // their itemsCopy counterparts to be removed.
                itemList.removeAll(list)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Works like greenSelected, but for items whose color is "red".
     */
    private var redSelected: Boolean by Delegates.observable(true) { _, oldValue, newValue ->
        val list = itemsCopy.filter { it.color == "red" }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.productName.orEmpty() })
        if (oldValue != newValue) {
            if (newValue) {
                mergeNewItemList(itemList, list)
                itemList.sortByDescending { it.dateEating?.toLong() }
            } else {
                itemList.removeAll(list)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Despite its name, this flag filters the "yellow" color value, the same value that
     * filterColor and bindView use.
     */
    private var orangeSelected: Boolean by Delegates.observable(true) { _, oldValue, newValue ->
        val list = itemsCopy.filter { it.color == "yellow" }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.productName.orEmpty() })
        if (oldValue != newValue) {
            if (newValue) {
                mergeNewItemList(itemList, list)
                itemList.sortByDescending { it.dateEating?.toLong() }
            } else {
                itemList.removeAll(list)
            }
            notifyDataSetChanged()
        }
    }

    override fun onNestedCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PRODUCT -> DiaryProductHolder(LayoutInflater.from(parent.context).inflate(DiaryProductHolder.DIARY_VIEW_RES, parent, false))
            TYPE_DATE -> DateHolder(LayoutInflater.from(parent.context).inflate(DateHolder.ITEM_DATE_RES, parent, false))
            else -> throw RuntimeException("Incompatible type")
        }
    }

    override fun onNestedBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentProduct = itemList[position]
        if (holder is DiaryProductHolder) {
            // Passing isLast hides the divider under the final row, for example at position 4 of a
            // five-item list.
            holder.bindView(currentProduct, position == itemList.lastIndex)
            // The listener is set again on every bind, so it always captures the item at the row's
            // current position.
            holder.itemView.setOnClickListener {
                onDiaryProductClick(currentProduct)
            }
        } else if (holder is DateHolder) {
            holder.bindHeaderData(currentProduct.dateEating?.toLong())
        }
    }

    override fun onNestedBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
    }

    /**
     * For an item position, the base type is refined by productId. An empty or null productId
     * gives TYPE_DATE, and a value such as "p1" gives TYPE_PRODUCT. Progress and empty types from
     * the base pass through unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        var type = super.getItemViewType(position)
        if (type == VIEW_TYPE_PROGRESSBAR || type == VIEW_EMPTY) return type
        else if (itemList.isEmpty()) return VIEW_EMPTY
        else if (type == VIEW_TYPE_ITEM) type = if (itemList[position].productId.isNullOrEmpty()) TYPE_DATE else TYPE_PRODUCT
        return type
    }

    /**
     * Adds one position past itemList, so three items give a count of four. That extra position
     * has no itemList entry, so its type must not be a product or date type.
     */
    override fun getItemCount() = itemList.size + 1

    /**
     * Colors other than these three are ignored. Setting a flag to the value it already has
     * changes nothing, because the observers check for a change.
     */
    fun filterColor(color: String, isSelected: Boolean) {
        when (color) {
            "yellow" -> orangeSelected = isSelected
            "red" -> redSelected = isSelected
            "green" -> greenSelected = isSelected
        }
    }

    class DiaryProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            const val DIARY_VIEW_RES = R.layout.item_product
        }

        fun bindView(product: DiaryProduct, isLast: Boolean) {

            with(itemView) {
                // A row without a productId hides its whole layout instead of showing a name.
                if (!product.productId.isNullOrEmpty()) {
                    when (product.color) {
                        "green" -> productColorImageView.setImageResource(R.drawable.green_product_circle)
                        "red" -> productColorImageView.setImageResource(R.drawable.red_product_circle)
                        "yellow" -> productColorImageView.setImageResource(R.drawable.orange_product_circle)
                    }
                    productNameTextView.text = product.productName
                    divider.updateVisibility(!isLast)
                } else {
                    globalLayout.updateVisibility(false)
                }
            }
        }

        /**
         * Looks up foregroundViewGroup each time it is called instead of keeping a reference.
         */
        fun foreground(): View {
            val foregroundView = itemView.findViewById<ConstraintLayout>(R.id.foregroundViewGroup)
            return foregroundView
        }
    }

    class DateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            const val ITEM_DATE_RES = R.layout.item_day_divider
        }

        fun bindHeaderData(date: Long?) {
            // A null date is passed as is to DateTimeHelper.convertDate, and the text is set only
            // when dayTextView is found in this layout.
            itemView.dayTextView?.text = DateTimeHelper.convertDate(date)
        }
    }
}
