/*
 * Checks the router, a screen's back button and paging. Commands sent before a navigator is set
 * are held and handed over on setNavigator. Results go only to a listener that is still
 * registered. PaginationHelper with PaginationInfo loads pages as the list scrolls, until a short
 * page ends it.
 */
package com.lantazo

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.data.entity.Dialysis
import com.lantazo.presentation.navigation.base.Cicerone
import com.lantazo.presentation.navigation.base.Command
import com.lantazo.presentation.navigation.base.Forward
import com.lantazo.presentation.navigation.base.Navigator
import com.lantazo.presentation.navigation.screens.AboutScreen
import com.lantazo.presentation.ui.activity.forgot.ForgotPasswordActivity
import com.lantazo.presentation.ui.adapter.DialysisRecyclerViewAdapter
import com.lantazo.presentation.util.pagination.PaginationHelper
import com.lantazo.presentation.util.pagination.PaginationInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The navigation and paging rules every screen rests on.
 */
class NavigationTest : AppTestBase() {

    @Test
    fun routerQueuesCommandsUntilANavigatorIsSetAndHandsResultsToListeners() {
        val cicerone = Cicerone.create()
        val applied = mutableListOf<Command>()
        // There is no navigator yet, so this command waits in the queue.
        cicerone.router.navigateTo(AboutScreen())
        cicerone.navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                applied += commands
            }
        })
        assertTrue((applied.single() as Forward).screen is AboutScreen)

        var result: Any? = null
        cicerone.router.setResultListener(7) { result = it }
        assertTrue(cicerone.router.sendResult(7, "picked"))
        assertEquals("picked", result)
        cicerone.router.removeResultListener(7)
        // Once the listener is removed, sendResult reports that nobody took the result.
        assertFalse(cicerone.router.sendResult(7, "again"))
    }

    @Test
    fun backOnAnEmptyStackClosesTheScreen() {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java, Intent()).setup().get()
        activity.findViewById<android.view.View>(R.id.backImageView).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pagingLoadsTheNextPageAtTheEndAndStopsAfterTheLast() {
        // Two full pages and a short one. The test expects 20 to count as a full page and 5 to end
        // the paging under ApiConstants.DEFAULT_LIMIT.
        val pages = listOf(20, 20, 5)
        val requested = mutableListOf<Int?>()
        val adapter = DialysisRecyclerViewAdapter {}
        // lateinit lets the loader lambda call back into info, the object it is itself passed to.
        lateinit var info: PaginationInfo
        info = PaginationInfo({ page ->
            requested += page
            adapter.mergeNewItemList(List(pages[page!!]) { dialysis("$page-$it") })
            // This is called inside loadPage, so isLoading is already false and the page has
            // advanced when loadNextPage returns.
            info.onPageLoaded(pages[page])
        }, {})
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800))
        val helper = PaginationHelper().apply { initialize(list) }
        // No layout has run yet, so the last visible position is -1. That counts as near the end,
        // and page 0 loads at once.
        helper.startLoading(info)
        assertEquals(listOf<Int?>(0), requested)

        repeat(3) {
            // Each scroll and idle runs a layout that reports a scroll and asks for the next page.
            // After page 2, loadNextPage returns early.
            list.scrollToPosition(adapter.itemCount - 1)
            idleFor(100)
        }
        assertEquals(listOf<Int?>(0, 1, 2), requested)
        // 20 + 20 + 5 items, with no extra row counted.
        assertEquals(45, adapter.itemCount)
        assertTrue(info.isAllPortionsLoaded)
    }

    private fun dialysis(id: String) = Dialysis("City", id, "1", "Centre $id", "TX", "Main St", "75001")
}
