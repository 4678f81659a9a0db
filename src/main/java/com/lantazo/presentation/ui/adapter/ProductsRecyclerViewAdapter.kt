/*
 * Shows a list of products that loads more items automatically, with one row per NewProduct
 * inflated from ProductHolder's layout. The base adapter receives an EmptyItem carrying
 * emptyString and holds itemList, while this class supplies only the nested create and bind steps.
 * Binding picks one serving to set a color circle, writes the product name with its brand when one
 * is present, drives the divider from the last-row check and forwards taps to onProductClick.
 */
package com.lantazo.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.lantazo.R
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.pagination.AutoLoadingRecyclerViewAdapter

class ProductsRecyclerViewAdapter(
    private val onProductClick: (NewProduct) -> Unit,
    emptyString: String,
) : AutoLoadingRecyclerViewAdapter<ProductsRecyclerViewAdapter.ProductHolder, NewProduct>(
    EmptyItem(null, emptyString)
) {
    override fun onNestedCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {

        return ProductHolder(
            LayoutInflater.from(parent.context)
                .inflate(ProductHolder.PRODUCT_VIEW_RES, parent, false)
        )
    }

    /**
     * Reads from the base class's itemList, so position must index that list.
     */
    override fun onNestedBindViewHolder(holder: ProductHolder, position: Int) {
        val curProduct = itemList[position]

        holder.bindView(curProduct, position == itemList.lastIndex)
        // The listener is set on every bind, so a recycled holder reports the product it now shows
        // rather than an earlier one.
        holder.itemView.setOnClickListener { onProductClick.invoke(curProduct) }
    }

    override fun onNestedBindViewHolder(
        holder: ProductHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
    }

    class ProductHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(productInfo: NewProduct, isLastItem: Boolean) {
            // Branded products prefer a "1 cup" serving, then a "100 g" one, then the first
            val itemServingInfo =
                if (productInfo.brandName.isNullOrEmpty()) {
                    // Unbranded products take the first serving; a null or empty list gives no
                    // serving.
                    productInfo.servings?.firstOrNull()
                } else {
                    // Matching ignores case, and a serving with no description never matches. For
                    // example, descriptions "2 tbsp", "100 G" and "1 Cup" pick "1 Cup"; without
                    // it, "100 G" is picked; with neither, the first serving is used.
                    productInfo.servings?.firstOrNull {
                        it.servingDescription?.contains(
                            "1 cup",
                            true
                        ) ?: false
                    }
                        ?: productInfo.servings?.firstOrNull {
                            it.servingDescription?.contains("100 g", true) ?: false
                        }
                        ?: productInfo.servings?.firstOrNull()
                }

            // "yellow" is drawn with the orange circle. Any other color, or no serving, clears the
            // image.
            when (itemServingInfo?.color) {
                "yellow" -> itemView.findViewById<AppCompatImageView>(R.id.productColorImageView)
                    .setImageResource(R.drawable.orange_product_circle)

                "red" -> itemView.findViewById<AppCompatImageView>(R.id.productColorImageView)
                    .setImageResource(R.drawable.red_product_circle)

                "green" -> itemView.findViewById<AppCompatImageView>(R.id.productColorImageView)
                    .setImageResource(R.drawable.green_product_circle)

                else -> itemView.findViewById<AppCompatImageView>(R.id.productColorImageView)
                    .setImageDrawable(null)
            }

            // The divider's visibility follows whether this is the last row in itemList.
            itemView.findViewById<View>(R.id.divider).updateVisibility(!isLastItem)
            // Any non-null brand, even an empty one, is formatted together with the product name
            // through the name_by_manufacturer string; only a null brand shows the bare product
            // name.
            itemView.findViewById<AppCompatTextView>(R.id.productNameTextView).text =
                productInfo.brandName?.let {
                    val format = itemView.context.getString(R.string.name_by_manufacturer)
                    String.format(format, productInfo.productName, it)
                } ?: productInfo.productName
        }


        companion object {

            const val PRODUCT_VIEW_RES = R.layout.item_product
        }
    }
}
