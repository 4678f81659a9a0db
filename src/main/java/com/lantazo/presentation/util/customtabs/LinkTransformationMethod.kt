/*
 * A TransformationMethod that linkifies a TextView's web URLs and swaps each resulting URLSpan for
 * a CustomTabsURLSpan, so taps open in a Custom Tab. Views that are not a TextView get their
 * source text back unchanged.
 */
package com.lantazo.presentation.util.customtabs

import android.graphics.Rect
import android.text.Spannable
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

class LinkTransformationMethod : TransformationMethod {

    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        if (view is TextView) {
            // addLinks rewrites the TextView's own text, so the spans are read back from
            // view.text, not from source.
            Linkify.addLinks(view, Linkify.WEB_URLS)
            val text = view.text
            // Spans can only be replaced on a Spannable, so any other text is returned as it is.
            val spannable = (text as? Spannable) ?: return view.text

            val spans = spannable.getSpans(0, view.length(), URLSpan::class.java)
            var i = spans.size
            // For each span, from last to first, it removes the span and sets a CustomTabsURLSpan
            // with the same URL over the same start and end.
            while (--i >= 0) {
                val span = spans[i]
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                val url = span.url
                spannable.removeSpan(span)
                spannable.setSpan(
                    CustomTabsURLSpan(url),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannable
        }
        return source
    }

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) = Unit
}
