/*
 * A RecyclerView adapter base for paged lists. Subclasses create and bind the item rows, and this
 * class adds rows it builds itself. Pages arrive through mergeNewItemList. setFooterEnabled and
 * clearItems switch the row after the items between the progress and empty types. Each change
 * redraws the whole list with notifyDataSetChanged.
 */
package com.lantazo.presentation.util.pagination

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.presentation.ui.adapter.EmptyItem
import com.lantazo.presentation.util.ext.mergeNewItemList

/**
 * A list of pages of T. After the items it can show one more row: the emptyItem while there are
 * no items, or, where a subclass counts that row, a progress row while the footer is enabled.
 */
abstract class AutoLoadingRecyclerViewAdapter<VH : RecyclerView.ViewHolder, T>(
    private val emptyItem: EmptyItem? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val itemList: MutableList<T> = mutableListOf()

    private var isFooterEnabled = true

    abstract fun onNestedCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onNestedBindViewHolder(holder: VH, position: Int)

    abstract fun onNestedBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>)

    /**
     * Counts one extra row only while the list is empty and an emptyItem was given. For example, 0
     * items with an emptyItem gives 1, and 20 items gives 20.
     */
    override fun getItemCount() = itemList.size + if (itemList.isEmpty() && emptyItem != null) 1 else 0

    /**
     * Rows past the items pick a type. With 20 items and the footer enabled, position 20 is the
     * progress row; with no items and an emptyItem, position 0 is the empty row.
     */
    override fun getItemViewType(position: Int) = when {
        position < itemList.size -> VIEW_TYPE_ITEM
        isFooterEnabled && (itemList.isNotEmpty() || emptyItem == null) -> VIEW_TYPE_PROGRESSBAR
        else -> VIEW_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_PROGRESSBAR -> RowHolder(FrameLayout(parent.context).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        // Filled from emptyItem's text and icon when it is created, so binding it does nothing.
        VIEW_EMPTY -> RowHolder(TextView(parent.context).apply {
            gravity = Gravity.CENTER
            text = emptyItem?.text
            emptyItem?.iconRes?.let { setCompoundDrawablesWithIntrinsicBounds(0, it, 0, 0) }
        })
        else -> onNestedCreateViewHolder(parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only RowHolder rows come from this class; every other holder came from
        // onNestedCreateViewHolder, hence the cast to VH.
        if (holder !is RowHolder) onNestedBindViewHolder(holder as VH, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list asks for a full bind, as RecyclerView does.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else if (holder !is RowHolder) onNestedBindViewHolder(holder as VH, position, payloads)
    }

    fun getItem(position: Int): Any? = itemList.getOrNull(position)

    /**
     * Items equal to ones already listed replace them in place; the others go to the end.
     */
    fun mergeNewItemList(items: List<T>) {
        itemList.mergeNewItemList(items)
        notifyDataSetChanged()
    }

    fun removeByPosition(position: Int) {
        if (position in itemList.indices) itemList.removeAt(position)
    }

    /**
     * Starts the list over: no items, and the footer enabled for the pages to come.
     */
    fun clearItems() {
        itemList.clear()
        isFooterEnabled = true
        notifyDataSetChanged()
    }

    fun setFooterEnabled(enabled: Boolean) {
        isFooterEnabled = enabled
        notifyDataSetChanged()
    }

    private class RowHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_PROGRESSBAR = 1
        const val VIEW_EMPTY = 2
    }
}
