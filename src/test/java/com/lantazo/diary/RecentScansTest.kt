/*
 * Checks the recent-scans history screen. Three seeded searches with different colours are listed
 * in order, filtered by the colour radio buttons and then opened, and the product intent keeps the
 * scanned flag of the tapped entry.
 */
package com.lantazo.diary

import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.data.entity.RecentSearch
import com.lantazo.presentation.ui.activity.product.ProductActivity
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.history.HistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RecentScansTest : DiaryAreaBase() {

    @Test
    fun recentScansFilterByColourAndOpenTheProductAsScanned() {
        signedInUser()
        preferences().recentSearches = mutableListOf(
            RecentSearch("green", "101", "Apple, raw").apply { isScanned = true },
            RecentSearch("red", "102", "Banana, raw"),
            RecentSearch("yellow", "106", "Whole milk"))
        val root = launch()
        shown<DiaryFragment>(root).click(R.id.historyImageView)
        val history = shown<HistoryFragment>(root)
        val list = history.requireView().findViewById<RecyclerView>(R.id.historyRecyclerView)
        assertEquals(listOf("Apple, raw", "Banana, raw", "Whole milk"), rowTexts(list))

        // After red and then orange, only the green apple is expected. Tapping red again brings
        // back the red banana beside it.
        history.click(R.id.redRadioButton)
        history.click(R.id.orangeRadioButton)
        assertEquals(listOf("Apple, raw"), rowTexts(list))
        history.click(R.id.redRadioButton)
        assertEquals(listOf("Apple, raw", "Banana, raw"), rowTexts(list))

        tapRow(list, 0)
        val product = nextActivity() as ProductActivity
        assertEquals("101", product.intent.getStringExtra(ProductActivity.PRODUCT_ID))
        // The tapped entry was seeded with isScanned set, so the intent is expected to carry
        // IS_SCAN_ROUTE as true.
        assertTrue(product.intent.getBooleanExtra(ProductActivity.IS_SCAN_ROUTE, false))
    }
}
