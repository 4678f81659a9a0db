/*
 * Adapts TextWatcher to up to three optional no-argument callbacks, one per edit phase. The edited
 * text and ranges are ignored, and a null callback makes that phase a no-op.
 */
package com.lantazo.presentation.ui.view

import android.text.Editable
import android.text.TextWatcher

class CustomWatcher(
    private val afterChanged: (() -> Unit)?,
    private val beforeChanged: (() -> Unit)? = null,
    private val onChanged: (() -> Unit)? = null
) : TextWatcher {
    constructor(afterChanged: () -> Unit) : this(afterChanged, null, null)

    override fun afterTextChanged(s: Editable?) {
        afterChanged?.invoke()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeChanged?.invoke()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChanged?.invoke()
    }

}
