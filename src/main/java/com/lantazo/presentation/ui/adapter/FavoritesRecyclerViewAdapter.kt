/*
 * Shows a list of products from the inherited itemList, each row with a score-colour circle and
 * the product name, and reports row clicks through onProductClick. search and cancel rebuild
 * itemList from itemsCopy, so itemsCopy must hold the full set before either is called. Each
 * rebuild clears itemList, merges in the chosen items through mergeNewItemList, then redraws the
 * whole list.
 */
package com.lantazo.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.util.ext.mergeNewItemList
import com.lantazo.presentation.util.pagination.AutoLoadingRecyclerViewAdapter
import java.util.regex.Pattern

/**
 * Favorite [RecyclerView] adapter.
 */
class FavoritesRecyclerViewAdapter(
    private val onProductClick: (NewProduct) -> Unit
) : AutoLoadingRecyclerViewAdapter<FavoritesRecyclerViewAdapter.FavoritesHolder, NewProduct>() {

    /**
     * Unfiltered source for search and cancel; itemList holds only what is currently shown.
     */
    var itemsCopy: MutableList<NewProduct> = ArrayList()

    override fun onNestedCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoritesHolder {
        return FavoritesHolder(
            LayoutInflater.from(parent.context).inflate(
                FavoritesHolder.FAVORITE_VIEW_RES, parent, false
            )
        )
    }

    override fun onNestedBindViewHolder(
        holder: FavoritesHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

    }

    override fun onNestedBindViewHolder(holder: FavoritesHolder, position: Int) {
        with(itemList[position])  {
            holder.bindView(this)
            holder.itemView.setOnClickListener {
                // The click passes the product bound to this row, taken from itemList at bind
                // time.
                onProductClick(this)
            }
        }
    }

    /**
     * Keeps the items of itemsCopy whose productName contains query, ignoring case; an empty query
     * keeps every item.
     */
    fun search(query: String) {
        itemList.clear()

        mergeNewItemList(
            itemList, itemsCopy.filter {
                // Pattern.quote makes query match literally, so "a.b" finds "A.B" but not "axb".
                Pattern.compile(
                    Pattern.quote(query),
                    Pattern.CASE_INSENSITIVE
                ).matcher(
                    it.productName
                ).find()
            }.toMutableList()
        )
        notifyDataSetChanged()
    }

    /**
     * Shows all of itemsCopy again, undoing any search filter.
     */
    fun cancel() {
        itemList.clear()
        mergeNewItemList(itemList, itemsCopy)
        notifyDataSetChanged()
    }

    /**
     * Card view holder of the [FavoritesRecyclerViewAdapter].
     * Within this holder,
     * the product card view will display a
     * score color (green, yellow, or red), and the product name.
     */
    class FavoritesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            const val FAVORITE_VIEW_RES = R.layout.item_product
        }

        fun bindView(product: NewProduct) {
            with(itemView) {
                // Only "green", "red" and "yellow" set an image, and "yellow" uses the orange
                // drawable; any other value leaves the image view unchanged.
                when(product.color) {
                    "green" -> {
                        findViewById<AppCompatImageView>(R.id.productColorImageView)
                            .setImageResource(R.drawable.green_product_circle)
                    }
                    "red" -> {
                        findViewById<AppCompatImageView>(R.id.productColorImageView)
                            .setImageResource(R.drawable.red_product_circle)
                    }
                    "yellow" -> {
                        findViewById<AppCompatImageView>(R.id.productColorImageView)
                            .setImageResource(R.drawable.orange_product_circle)
                    }
                }
                val productNameTextView: AppCompatTextView =
                    findViewById(R.id.productNameTextView)
                productNameTextView.text = product.productName
            }
        }

        fun foreground(): View = itemView.findViewById<ConstraintLayout>(R.id.foregroundViewGroup)
    }
}
