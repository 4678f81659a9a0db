/*
 * Checks the diary tab against entries posted straight to the backend with eat(). It covers the
 * list for each period, the healthy, unhealthy and bad percents, the 17-cell flask, the red
 * filter, swipe to delete, pull to refresh, paging and the first-run hint. Each test signs in,
 * seeds entries, launches and waits for DiaryFragment. The list and the percents arrive in
 * separate answers, so checks poll first. Rows are read by rebinding every adapter position, so
 * day headers appear as dates and products as names.
 */
package com.lantazo.diary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lantazo.R
import com.lantazo.presentation.ui.activity.product.ProductActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.util.pagination.AutoLoadingRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DiaryTest : DiaryAreaBase() {

    /**
     * The flask's cells in order. The tests count how many are visible: 3 for the first test's
     * today entries, 16 for 25 entries, and none are asserted for an empty diary.
     */
    private val flask = listOf(R.id.firstItem, R.id.secondItem, R.id.thirdItem, R.id.fourthItem, R.id.fifthItem,
        R.id.sixthItem, R.id.seventhItem, R.id.eightItem, R.id.ninthItem, R.id.tenthItem, R.id.eleventhItem,
        R.id.twelveItem, R.id.thirteenItem, R.id.fourteenItem, R.id.fifteenItem, R.id.sixteenItem, R.id.seventeenItem)

    /**
     * Day headers show MM-dd-yyyy in the US locale, computed the same whole days back as eat()
     * used.
     */
    private fun day(daysAgo: Int) =
        SimpleDateFormat("MM-dd-yyyy", Locale.US).format(Date(System.currentTimeMillis() - daysAgo * DAY))

    private fun DiaryFragment.list() = requireView().findViewById<RecyclerView>(R.id.diaryRecyclerView)

    /**
     * Tab 0 covers today. Tab 1 reaches back to days 1 and 3 but not day 40, and tab 2 reaches day
     * 40.
     */
    private fun DiaryFragment.period(position: Int) {
        requireView().findViewById<TabLayout>(R.id.diaryTabLayout).getTabAt(position)!!.select()
    }

    @Test
    fun diaryShowsEachPeriodWithPercentsFlaskAndDayHeaders() {
        signedInUser("Dana")
        eat("101"); eat("102"); eat("101")
        eat("104", daysAgo = 1); eat("101", daysAgo = 3); eat("106", daysAgo = 40)
        val diary = shown<DiaryFragment>(launch())

        // the list and the percents come in answers of their own
        waitUntil { rowTexts(diary.list()).size == 3 && diary.text(R.id.healthyTextView).isNotEmpty() }
        // Today's three entries come with no day header; 101 shows as Apple and 102 as Banana. The
        // percents 67 and 33 are two and one of the three entries.
        assertEquals(listOf("Apple, raw", "Banana, raw", "Apple, raw"), rowTexts(diary.list()))
        assertEquals(listOf("67%", "0%", "33%"),
            listOf(R.id.healthyTextView, R.id.unhealthyTextView, R.id.badTextView).map { diary.text(it) })
        assertEquals(3, flask.count { diary.requireView().findViewById<View>(it).visibility == View.VISIBLE })

        diary.period(1)
        waitUntil { rowTexts(diary.list()).size == 7 }
        assertEquals(listOf("Apple, raw", "Banana, raw", "Apple, raw", day(1), "Potato, baked with skin", day(3), "Apple, raw"),
            rowTexts(diary.list()))
        // Over the wider period five entries count, so 40% is two of five and 60% is three.
        waitUntil { diary.text(R.id.badTextView) == "40%" }
        assertEquals("60%", diary.text(R.id.healthyTextView))

        diary.period(2)
        waitUntil { rowTexts(diary.list()).size == 9 }
        assertEquals(listOf(day(40), "Whole milk"), rowTexts(diary.list()).takeLast(2))
        // 17% is one of six entries: the whole milk from 40 days back, which the shorter periods
        // left out.
        waitUntil { diary.text(R.id.unhealthyTextView) == "17%" }

        diary.period(0)
        waitUntil { rowTexts(diary.list()) == listOf("Apple, raw", "Banana, raw", "Apple, raw") }
    }

    @Test
    fun filtersSwipeDeletePullToRefreshAndTapOpenTheProduct() {
        signedInUser()
        eat("102", daysAgo = 1); eat("101", daysAgo = 1); eat("104")
        val root = launch() as RootActivity
        val diary = shown<DiaryFragment>(root)
        diary.period(1)
        // The three entries plus yesterday's header make four rows.
        waitUntil { rowTexts(diary.list()).size == 4 }

        // The red filter hides today's potato and yesterday's banana, leaving yesterday's apple
        // under its header. A second tap shows every row again.
        diary.click(R.id.redRadioButton)
        assertEquals(listOf(day(1), "Apple, raw"), rowTexts(diary.list()))
        diary.click(R.id.redRadioButton)
        assertEquals(listOf("Potato, baked with skin", day(1), "Apple, raw", "Banana, raw"), rowTexts(diary.list()))

        // Swiping the first row deletes today's potato. Toggling the filter on and off shows the
        // deletion holds.
        swipeLeft(diary.list(), 0)
        waitUntil { rowTexts(diary.list()).size == 3 }
        diary.click(R.id.redRadioButton); diary.click(R.id.redRadioButton)
        assertEquals(listOf(day(1), "Apple, raw", "Banana, raw"), rowTexts(diary.list()))

        // An entry added at the backend after loading appears, at the top, only after pull to
        // refresh.
        eat("112")
        pullDown(diary.requireView().findViewById(R.id.swipeRefreshLayout))
        waitUntil { rowTexts(diary.list()).firstOrNull() == "Vegetable broth" }
        assertEquals(listOf("Vegetable broth", day(1), "Apple, raw", "Banana, raw"), rowTexts(diary.list()))

        diary.period(0)
        waitUntil { rowTexts(diary.list()) == listOf("Vegetable broth") }
        diary.click(R.id.redRadioButton); diary.click(R.id.redRadioButton)
        assertEquals(listOf("Vegetable broth"), rowTexts(diary.list()))

        // Tapping the broth row opens the product screen with its id, 112, as the PRODUCT_ID
        // extra.
        tapRow(diary.list(), 0)
        val product = nextActivity()
        assertTrue(product is ProductActivity)
        assertEquals("112", product.intent.getStringExtra(ProductActivity.PRODUCT_ID))
    }

    @Test
    fun moreThanAPageOfEntriesLoadsAsTheListScrolls() {
        signedInUser()
        // Cycling 101, 102 and 106 gives 9, 8 and 8 entries, which are 36%, 32% and 32% of 25.
        repeat(25) { eat(listOf("101", "102", "106")[it % 3]) }
        val diary = shown<DiaryFragment>(launch())
        // The first page brings 20 rows. Scrolling to row 19, the last of that page, loads the
        // other 5.
        waitUntil { rowTexts(diary.list()).size >= 20 }
        diary.list().scrollToPosition(19)
        waitUntil { rowTexts(diary.list()).size == 25 && diary.text(R.id.healthyTextView).isNotEmpty() }
        // After a further second of idling the list must still hold 25 rows, so no page past the
        // last is added.
        idleFor(1_000)
        assertEquals(25, rowTexts(diary.list()).size)
        assertEquals(listOf("36%", "32%", "32%"),
            listOf(R.id.healthyTextView, R.id.unhealthyTextView, R.id.badTextView).map { diary.text(it) })
        assertEquals(16, flask.count { diary.requireView().findViewById<View>(it).visibility == View.VISIBLE })
    }

    @Test
    fun newUserSeesTheEmptyFlaskAndGotItHidesTheDiaryHintForGood() {
        signedInUser()
        val root = launch() as RootActivity
        var diary = shown<DiaryFragment>(root)
        // A lambda, so it reads from whatever fragment diary points to at call time, including the
        // one shown after switching tabs.
        val hint = { diary.requireView().findViewById<View>(R.id.hintViewGroup).visibility }
        assertEquals(View.VISIBLE, hint())
        // The empty message carries the name signedInUser() gives when called with no argument.
        waitUntil { diary.text(R.id.noItemsTextView) == "Test User, nothing has been added for this period yet." }
        waitUntil { diary.text(R.id.healthyTextView).isNotEmpty() }
        assertEquals(View.VISIBLE, diary.requireView().findViewById<View>(R.id.noItemsTextView).visibility)
        // no page is loading any more: the list's last row is no spinner
        waitUntil { diary.list().adapter!!.getItemViewType(0) != AutoLoadingRecyclerViewAdapter.VIEW_TYPE_PROGRESSBAR }
        diary.click(R.id.gotItTextView)
        assertEquals(View.GONE, hint())
        // Got it clears the diary tutorial flag in preferences and leaves the profile tutorial
        // flag set.
        assertFalse(preferences().isDiaryTutorialNotShown)
        assertTrue(preferences().isProfileTutorialNotShown)

        // Switching to the fourth tab and back shows the diary again, and the hint must still be
        // hidden.
        tab(root, 3); tab(root, 1)
        diary = shown(root)
        assertEquals(View.GONE, hint())
    }
}
