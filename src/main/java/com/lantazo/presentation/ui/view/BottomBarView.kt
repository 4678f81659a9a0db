/*
 * Builds a horizontal bottom navigation bar from BottomIcon entries, inflating one item view per
 * icon and highlighting the selected one by swapping its drawable and text color. setBottomIcons
 * must run before selectTabByPosition or state restore, because selection pairs each non-Space
 * child with bottomItems by index. The selected position is carried through SavedState so it is
 * reapplied after the view is recreated.
 */
package com.lantazo.presentation.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.legacy.widget.Space

import com.lantazo.R

class BottomBarView : LinearLayout {
    /**
     * Last selected position, compared against child tags; this is the value onSaveInstanceState
     * stores.
     */
    private var position: Int = 0
    private var bottomItems: MutableList<BottomIcon> = mutableListOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    fun setBottomIcons(vararg bottomIcons: BottomIcon) {
        this.bottomItems.clear()
        this.bottomItems.addAll(bottomIcons)

        this.bottomItems.forEach {
            addBottomIcon(it)
        }
    }

    /**
     * Children are paired with bottomItems by their index after skipping Space views, so those
     * children must be the item views added by addBottomIcon, in icon order. Example: with three
     * icons and position 1, the children tagged 0, 1, 2 become passive, active, passive; a
     * position with no matching tag leaves all of them passive.
     */
    fun selectTabByPosition(position: Int) {
        this.position = position
        (0 until childCount)
            .map { getChildAt(it) }
            .filter { it !is Space }
            .forEachIndexed { index, view ->
                setSelectedItem(
                    view.tag == position,
                    bottomItems[index],
                    view
                )
            }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply { position = this@BottomBarView.position }
    }

    /**
     * Reselecting here indexes bottomItems, so the icons must already be set when the framework
     * restores state.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        position = state.position
        selectTabByPosition(position)
    }

    private fun addBottomIcon(bottomIcon: BottomIcon) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bottom_icon, this, false)
        setSelectedItem(false, bottomIcon, view)
        // Read before addView, so the tag equals the new item's index among non-Space children: 0,
        // 1, 2 in the order the icons are added.
        view.tag = nextPosition
        // A tap only runs the icon's callback; the highlight changes only when selectTabByPosition
        // is called.
        view.setOnClickListener { bottomIcon.onClick() }
        addView(view)
    }

    /**
     * Rewrites the drawable, label and text color on every call, so the same method serves both
     * initial binding and later selection changes.
     */
    private fun setSelectedItem(isAccent: Boolean, item: BottomIcon, view: View) {
        view.findViewById<AppCompatImageView>(R.id.bottomIconImageView).setImageDrawable(
            ContextCompat.getDrawable(
                view.context, if (isAccent) item.iconActiveRes else item.iconPassiveRes
            )
        )
        view.findViewById<AppCompatTextView>(R.id.bottomTextView).text = view.context.getString(item.stringRes)
        view.findViewById<AppCompatTextView>(R.id.bottomTextView)
            .setTextColor(ContextCompat.getColor(view.context, if (isAccent) R.color.colorAccent else R.color.colorTextHints))
    }

    fun setSelectedItem(position: Int) {
        selectTabByPosition(position)
    }

    private val nextPosition: Int
        get() = (0 until childCount).map { getChildAt(it) }.filter { it !is Space }.size


    private class SavedState : View.BaseSavedState {
        var position: Int = 0

        constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            position = parcel.readInt()
        }

        /**
         * The parent state is written before position, matching the read order in the parcel
         * constructor.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
        }

        companion object {
            /**
             * Exposed as a static field so the framework can find the creator when unparcelling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    class BottomIcon(
        @DrawableRes var iconActiveRes: Int,
        @DrawableRes var iconPassiveRes: Int,
        @StringRes var stringRes: Int,
        var onClick: () -> Unit
    )
}
