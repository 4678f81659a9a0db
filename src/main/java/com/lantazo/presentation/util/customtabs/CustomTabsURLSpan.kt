/*
 * A URLSpan that opens its link through CustomTabsHelper and draws it white with no underline. It
 * also has the Parcelable hooks, so the span can be rebuilt from a Parcel through CREATOR.
 */
package com.lantazo.presentation.util.customtabs

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class CustomTabsURLSpan : URLSpan {
    constructor(url: String) : super(url)
    protected constructor(parcel: Parcel) : super(parcel)

    override fun onClick(widget: View) {
        CustomTabsHelper.openCustomTab(widget.context, url)
    }

    override fun updateDrawState(ds: TextPaint?) {
        // Only colour and underline are set here; super is not called, so the default link styling
        // is not applied first.
        ds?.color = Color.parseColor("#ffffff")
        ds?.isUnderlineText = false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        return
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android's Parcelable lookup
         * needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomTabsURLSpan> = object : Parcelable.Creator<CustomTabsURLSpan> {
            override fun createFromParcel(parcel: Parcel): CustomTabsURLSpan {
                return CustomTabsURLSpan(parcel)
            }

            override fun newArray(size: Int): Array<CustomTabsURLSpan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
