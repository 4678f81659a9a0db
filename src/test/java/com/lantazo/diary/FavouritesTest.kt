/*
 * Checks the diary's favourites screen from start to finish. Three products are favourited before
 * launch, and the list is opened from the diary's favourite icon. It is then filtered by typed
 * text, trimmed by a left swipe and used to open a product screen.
 */
package com.lantazo.diary

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.presentation.ui.activity.product.ProductActivity
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.favorites.FavoritesFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class FavouritesTest : DiaryAreaBase() {

    @Test
    fun favouritesFilterByTextSwipeDeleteAndOpenAProduct() {
        signedInUser()
        favourite("101"); favourite("106"); favourite("110")
        val root = launch()
        shown<DiaryFragment>(root).click(R.id.favoriteImageView)
        val favourites = shown<FavoritesFragment>(root)
        val list = favourites.requireView().findViewById<RecyclerView>(R.id.favoritesRecyclerView)
        val search = favourites.requireView().findViewById<EditText>(R.id.searchEditText)
        // The products were favourited in the order 101, 106, 110 and are expected in reverse,
        // with the newest first.
        waitUntil { rowTexts(list).size == 3 }
        assertEquals(listOf("Hummus, classic", "Whole milk", "Apple, raw"), rowTexts(list))

        search.setText("MILK")
        assertEquals(listOf("Whole milk"), rowTexts(list))
        search.setText("")
        assertEquals(3, rowTexts(list).size)

        // Swiping row 1 removes Whole milk. A later filter by "i" still leaves it out, while
        // Hummus, classic matches through "classic".
        swipeLeft(list, 1)
        waitUntil { rowTexts(list).size == 2 }
        idleFor(500)
        assertEquals(2, list.childCount)
        search.setText("i")
        assertEquals(listOf("Hummus, classic"), rowTexts(list))
        search.setText("")
        assertEquals(listOf("Hummus, classic", "Apple, raw"), rowTexts(list))

        tapRow(list, 1)
        assertEquals("101", (nextActivity() as ProductActivity).intent.getStringExtra(ProductActivity.PRODUCT_ID))
    }
}
