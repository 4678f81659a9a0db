/*
 * Tests the manual product search reached from the scan tab. Typing a name lists matching
 * products, and tapping one opens the product screen and records a recent search. Results arrive
 * in pages of 20 as the list scrolls, and a name with no match raises an alert. The openSearch
 * helper opens the scan tab, taps its manual-search button and waits for the search fragment.
 */
package com.lantazo.scan

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.presentation.ui.activity.product.ProductActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.adapter.ProductsRecyclerViewAdapter
import com.lantazo.presentation.ui.fragment.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ManualSearchTest : ScanTestBase() {

    @Test
    fun nameSearchListsProductsAndOpensTheTappedOne() {
        val (root, search) = openSearch()
        search.type("hummus")
        waitUntil { search.products().itemList.isNotEmpty() }
        assertEquals(listOf("110"), search.products().itemList.map { it.productId })
        search.list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val product = nextActivity() as ProductActivity
        assertEquals("110", product.intent.getStringExtra("PRODUCT"))
        // A search by name is not a scan route, so the intent flag is false and the recent entry
        // is stored with isScanned false.
        assertFalse(product.intent.getBooleanExtra("IS_SCAN_ROUTE", true))
        assertEquals(listOf("110" to false), preferences().recentSearches!!.map { it.productId to it.isScanned })
    }

    @Test
    fun anotherNameAfterComingBackFromAProductListsOnlyItsProducts() {
        val (_, search) = openSearch()
        search.type("hummus")
        waitUntil { search.products().itemList.isNotEmpty() }
        search.list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        nextActivity()
        // After returning from the product, a new name must replace the hummus result rather than
        // add to it.
        leaveFrontActivity()
        search.type("milk")
        waitUntil { search.products().itemList.map { it.productId } == listOf("106") }
    }

    @Test
    fun resultsPastOnePageLoadAsTheListScrollsAndAnotherNameLeavesNoneBehind() {
        // Creates 40 extra products before start, named Zest bar 1 to 40, with barcodes padded to
        // four digits; for example, 7 gives 990000000007.
        val (_, search) = openSearch { (1..40).forEach { createProduct("Zest bar $it", "99000000%04d".format(it)) } }
        search.type("zest")
        waitUntil { search.products().itemList.size == 20 }
        search.list().scrollToPosition(19)
        // Scrolling to the last loaded row brings the second page, and scrolling to row 39 leaves
        // nothing more to load.
        waitUntil { search.products().itemList.size == 40 }
        search.list().scrollToPosition(39)
        waitUntil { search.searchPresenter.paginationInfo.isAllPortionsLoaded }
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        // a new name resets the pages: a screen rebuilt from the saved state shows only its result
        search.type("hummus")
        waitUntil { search.products().itemList.map { it.productId } == listOf("110") }
        // Recreating the activity rebuilds the search screen from its saved state. Only the hummus
        // result may come back, none of the zest pages.
        val root = recreateFrontActivity() as RootActivity
        assertEquals(listOf("110"), shown<SearchFragment>(root)!!.products().itemList.map { it.productId })
    }

    @Test
    fun nameWithNoProductIsReportedNotFound() {
        val (_, search) = openSearch()
        search.type("qwertyuiop")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("This product was not found.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    private fun openSearch(beforeStart: () -> Unit = {}): Pair<RootActivity, SearchFragment> {
        val (root, scanner) = openScanTab(beforeStart)
        scanner.requireView().findViewById<TextView>(R.id.manualSearchButton).performClick()
        waitUntil { shown<SearchFragment>(root) != null }
        return root to shown<SearchFragment>(root)!!
    }

    private fun SearchFragment.type(text: String) = requireView().findViewById<EditText>(R.id.searchEditText).setText(text)

    private fun SearchFragment.list() = requireView().findViewById<RecyclerView>(R.id.productsRecyclerView)

    private fun SearchFragment.products() = list().adapter as ProductsRecyclerViewAdapter
}
