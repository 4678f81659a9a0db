/*
 * Drives the product screen from the diary, favourites and recent-scan lists, and checks what it
 * shows and what its buttons change. The openRecent helper seeds a single recent search and opens
 * the history list from either the diary tab or the scan tab. It then taps the only row and waits
 * for the product screen in the next activity to show the name. Tests read view texts through text
 * and make assertions on the diary or favourites screen left showing once the product activity
 * finishes.
 */
package com.lantazo.diary

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture
import com.lantazo.R
import com.lantazo.data.entity.RecentSearch
import com.lantazo.presentation.ui.activity.product.ProductActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.favorites.FavoritesFragment
import com.lantazo.presentation.ui.fragment.history.HistoryFragment
import com.lantazo.presentation.ui.fragment.product.info.ProductInfoFragment
import com.lantazo.presentation.ui.fragment.product.nutrition.ProductNutritionFragment
import com.lantazo.presentation.ui.fragment.scanner.ScannerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProductTest : DiaryAreaBase() {

    /**
     * These view ids are counted by visibility on the diary. After a second apple is logged,
     * exactly two of the three are expected to be visible.
     */
    private val flask = listOf(R.id.firstItem, R.id.secondItem, R.id.thirdItem)

    /** From the root tabs to the product screen of a recent scan, through the diary or scan tab. */
    private fun openRecent(root: RootActivity, productId: String, name: String, fromTab: Int = 1): ProductInfoFragment {
        // Replacing the whole list makes the seeded product row 0 of the history screen.
        preferences().recentSearches = mutableListOf(RecentSearch("red", productId, name))
        tab(root, fromTab)
        // Tab 1 reaches history through the diary's history icon. Any other tab is taken to be the
        // scan tab, whose camera view is a BarcodeCapture inside a ScannerFragment that holds the
        // recent-search button.
        if (fromTab == 1) shown<DiaryFragment>(root).click(R.id.historyImageView)
        else (shown<BarcodeCapture>(root).parentFragment as ScannerFragment).click(R.id.recentSearchButton)
        val list = shown<HistoryFragment>(root).requireView().findViewById<RecyclerView>(R.id.historyRecyclerView)
        tapRow(list, 0)
        val info = shown<ProductInfoFragment>(nextActivity() as ProductActivity)
        waitUntil { info.text(R.id.scannedProductNameTextView) == name }
        return info
    }

    @Test
    fun productInfoShowsTheServingAndEatingAddsItToTheDiary() {
        signedInUser()
        eat("101")
        val diary = shown<DiaryFragment>(launch())
        val list = diary.requireView().findViewById<RecyclerView>(R.id.diaryRecyclerView)
        waitUntil { rowTexts(list) == listOf("Apple, raw") }
        tapRow(list, 0)
        val info = shown<ProductInfoFragment>(nextActivity())
        waitUntil { info.text(R.id.scannedProductNameTextView) == "Apple, raw" }
        assertEquals(listOf("Kidney friendly", "1 medium", "95 kcal", "0.5 g", "2.0 mg", "195.0 mg"),
            listOf(R.id.statusTextView, R.id.servingSizeTextView, R.id.caloriesTextView,
                R.id.proteinTextView, R.id.sodiumTextView, R.id.potassiumTextView).map { info.text(it) })

        // Eating closes the product activity and must return to the same diary instance. That way
        // the list captured earlier is still the one on screen, and it gains a second Apple, raw
        // row.
        info.click(R.id.eatButton)
        assertSame(diary, shown<DiaryFragment>(afterFrontFinishes()))
        waitUntil { rowTexts(list) == listOf("Apple, raw", "Apple, raw") }
        waitUntil { flask.count { diary.requireView().findViewById<View>(it).visibility == View.VISIBLE } == 2 }
    }

    @Test
    fun favouriteTurnsOnAndOffFromTheProductScreen() {
        signedInUser()
        val root = launch() as RootActivity
        // Favouriting from the product screen is expected to land on the favourites screen once
        // the product activity finishes.
        openRecent(root, "106", "Whole milk").click(R.id.favoriteImageView)
        val favourites = shown<FavoritesFragment>(afterFrontFinishes())
        val list = favourites.requireView().findViewById<RecyclerView>(R.id.favoritesRecyclerView)
        waitUntil { rowTexts(list) == listOf("Whole milk") }

        tapRow(list, 0)
        val info = shown<ProductInfoFragment>(nextActivity())
        waitUntil { info.text(R.id.scannedProductNameTextView) == "Whole milk" }
        // Tapping the icon again removes the favourite. The row must vanish and stay gone when a
        // matching filter is typed.
        info.click(R.id.favoriteImageView)
        afterFrontFinishes()
        waitUntil { rowTexts(list).isEmpty() }
        favourites.requireView().findViewById<EditText>(R.id.searchEditText).setText("milk")
        assertEquals(emptyList<String>(), rowTexts(list))
    }

    @Test
    fun brandedProductsPreferACupThenAHundredGramsAndOthersTheFirstServing() {
        signedInUser()
        // With the camera granted up front, tab 2 shows the scanner instead of asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val root = launch() as RootActivity
        val soup = openRecent(root, "105", "Chicken noodle soup", fromTab = 2)
        // The soup shows its manufacturer and a cup serving, the hummus shows 100 g, and the
        // banana shows its first serving, 1 medium. The back and cancel buttons each close the
        // product activity before the next product is opened.
        assertEquals(listOf("Harbor Kitchen", "1 cup (240.0ml)", "90 kcal", "890.0 mg"),
            listOf(R.id.manufacturerTextView, R.id.servingSizeTextView, R.id.caloriesTextView, R.id.sodiumTextView)
                .map { soup.text(it) })
        soup.click(R.id.backImageView)
        afterFrontFinishes()
        val hummus = openRecent(root, "110", "Hummus, classic")
        assertEquals(listOf("100 g (100.0g)", "Eat in moderation"),
            listOf(R.id.servingSizeTextView, R.id.statusTextView).map { hummus.text(it) })
        hummus.click(R.id.cancelButton)
        afterFrontFinishes()
        val banana = openRecent(root, "102", "Banana, raw")
        assertEquals(listOf("1 medium", "Not recommended"),
            listOf(R.id.servingSizeTextView, R.id.statusTextView).map { banana.text(it) })
    }

    @Test
    fun nutritionDetailsListTheServingsNutrientsAndEatFromThere() {
        signedInUser()
        val root = launch() as RootActivity
        val info = openRecent(root, "102", "Banana, raw")
        // The nutrition details open inside the same product activity. Each row's text is read
        // from the four listed views, giving 15 rows that start with serving and calories and end
        // with magnesium.
        info.click(R.id.seeMoreVieGroup)
        val nutrition = shown<ProductNutritionFragment>(info.requireActivity())
        val rows = rowTexts(nutrition.requireView().findViewById(R.id.nutritionsRecyclerView),
            R.id.servingTitleTextView, R.id.servingSizeTextView, R.id.categoryTextView, R.id.categoryAmmountTextView)
        assertEquals(listOf("Serving size:  1 medium (118.0g)", "Calories:  105 kcal"), rows.take(2))
        assertEquals("Magnesium:  32.0 mg", rows.last())
        assertEquals(15, rows.size)

        nutrition.click(R.id.eatButton)
        val diary = shown<DiaryFragment>(afterFrontFinishes())
        waitUntil { rowTexts(diary.requireView().findViewById(R.id.diaryRecyclerView)) == listOf("Banana, raw") }
    }
}
