package com.lantazo.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.presentation.util.ext.updateVisibility
import kotlin.properties.Delegates

/**
 * Ethnicity [RecyclerView] adapter.
 */
class EthnicityRecyclerViewAdapter(
    private val onEthnicityClick: (String) -> Unit
) : RecyclerView.Adapter<EthnicityRecyclerViewAdapter.EthnicityHolder>() {

    companion object {
        const val ITEM_SELECTED = "ITEM_SELECTED"
        const val ITEM_UNSELECTED = "ITEM_UNSELECTED"

        // Ethnicity types
        const val WHITE = "White"
        const val AFRO_AMERICAN = "African American"
        const val ASIAN = "Asian"
        const val INDIAN = "American Indian and Alaska Native"
        const val HAWAIIAN = "Native Hawaiian and Other Pacific Islander"
        const val HISPANIC = "Hispanic or Latino"
        const val OTHER = "Other"
    }

    /**
     * Changing the index sends payload-only updates, so the old row is unchecked and the new row
     * checked without a full rebind. Assigning the current index again sends nothing. The initial
     * 0 matches row 0, which a full bind checks.
     */
    var selectedIndex by Delegates.observable(0) { _, oldIndex, newSelectedIndex ->
        if (oldIndex != newSelectedIndex) {
            notifyItemChanged(oldIndex, ITEM_UNSELECTED)
            notifyItemChanged(newSelectedIndex, ITEM_SELECTED)
        }
    }

    var ethnicityList: MutableList<String> = mutableListOf(
        WHITE, AFRO_AMERICAN, ASIAN, INDIAN, HAWAIIAN, HISPANIC, OTHER
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EthnicityHolder {
        return EthnicityHolder(
            LayoutInflater.from(parent.context).inflate(
                EthnicityHolder.ETHNICITY_VIEW_RES, parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: EthnicityHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payload binds only toggle the checkbox. If both payloads arrive in one batch, the
        // current selected index decides the state.
        if (payloads.contains(ITEM_SELECTED) || payloads.contains(ITEM_UNSELECTED))
            holder.selectedStateChanged(position == selectedIndex)

        // A full bind runs only when no payload was sent.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: EthnicityHolder, position: Int) {
        with(ethnicityList[position]) {
            holder.bindView(this, position == ethnicityList.lastIndex)
            val ethnicityCheckBox: AppCompatCheckBox =
                holder.itemView.findViewById(R.id.ethnicityCheckBox)
            // A full bind checks the selected row; later selection changes arrive as payloads.
            ethnicityCheckBox.isChecked = position == selectedIndex
            holder.itemView.setOnClickListener {
                // The assignment notifies both rows before the callback gets the ethnicity name.
                selectedIndex = position
                onEthnicityClick(this)
            }
        }
    }

    override fun getItemCount(): Int = ethnicityList.size

    /**
     * Makes the matching row the selected one. A name not in the list is ignored.
     */
    fun selectEthnicity(ethnicity: String) {
        ethnicityList.firstOrNull {
            it == ethnicity
        }?.let {
            selectedIndex = ethnicityList.indexOf(it)
        }
    }

    /**
     * Card view holder of the [EthnicityRecyclerViewAdapter].
     * Within this holder,
     * the ethnicity card view will display a
     * ethnicity name and a divider line between the ethnicity list.
     *
     * Each card view item will also display a checkBox to
     * indicate which ethnicity is selected.
     */
    class EthnicityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            const val ETHNICITY_VIEW_RES = R.layout.item_ethnicity
        }

        fun bindView(ethnicity: String, isLastElement: Boolean) {
            with(itemView) {
                val ethnicityNameTextView: AppCompatTextView =
                    findViewById(R.id.ethnicityNameTextView)
                ethnicityNameTextView.text = ethnicity
                val ethnicityDividerView: View = findViewById(R.id.ethnicityDividerView)
                // The divider separates rows, so the last row hides it.
                ethnicityDividerView.updateVisibility(!isLastElement)
            }
        }

        fun selectedStateChanged(isChecked: Boolean) {
            val ethnicityTypeCheckBox: AppCompatCheckBox =
                itemView.findViewById(R.id.ethnicityCheckBox)
            ethnicityTypeCheckBox.isChecked = isChecked
        }
    }
}
