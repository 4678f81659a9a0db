package com.lantazo.presentation.ui.adapter

import androidx.annotation.DrawableRes

/**
 * The row a list shows when it has no items: an optional icon and a text.
 */
class EmptyItem(@DrawableRes val iconRes: Int?, val text: String)
