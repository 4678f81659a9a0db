package com.lantazo.diary

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.AppTestBase
import com.lantazo.R
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.view.BottomBarView

/**
 * Set-up and user gestures shared by the diary area's tests.
 */
abstract class DiaryAreaBase : AppTestBase() {

    /** Set-up at the backend: a diary entry, back-dated by whole days when asked. */
    protected fun eat(productId: String, daysAgo: Int = 0) {
        val date = if (daysAgo == 0) "" else ",\"dateEating\":${System.currentTimeMillis() - daysAgo * DAY}"
        post("client/diary/create", """{"productId":"$productId"$date}""", preferences().accessToken)
    }

    /** Set-up at the backend: a favourite. */
    protected fun favourite(productId: String) {
        post("client/product-favorites/create", """{"productId":"$productId"}""", preferences().accessToken)
    }

    protected fun tab(root: RootActivity, position: Int) {
        root.view<BottomBarView>(R.id.bottomBarView).findViewWithTag<View>(position).performClick()
        idleFor(500)
    }

    protected inline fun <reified T : Fragment> shown(activity: Activity): T {
        waitUntil { visibleFragment(activity as FragmentActivity) is T }
        return visibleFragment(activity as FragmentActivity) as T
    }

    protected fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    protected fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        idleFor(500)
    }

    /**
     * What each row of the list shows in the given views, joined: by default a day header's date or
     * a product's name. Rows without them (progress) are left out.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun rowTexts(list: RecyclerView, vararg ids: Int = intArrayOf(R.id.dayTextView, R.id.productNameTextView)): List<String> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).mapNotNull { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            ids.toList().mapNotNull { holder.itemView.findViewById<TextView>(it)?.text?.toString() }
                .takeIf { it.isNotEmpty() }?.joinToString(" ")
        }
    }

    protected fun tapRow(list: RecyclerView, position: Int) {
        idleFor(100)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** A finger drawn leftwards across the row at the adapter position. */
    protected fun swipeLeft(list: RecyclerView, position: Int) {
        idleFor(100)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val y = row.top + row.height / 2f
        val start = list.width * 0.9f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, start, 0)
        for (step in 1..8) touch(MotionEvent.ACTION_MOVE, start - step * list.width * 0.1f, step * 16L)
        touch(MotionEvent.ACTION_UP, start - list.width * 0.8f, 9 * 16L)
        idleFor(1_000)
    }

    /**
     * A finger pulling the list's top down, as to refresh it. The spinner then settles with a view
     * animation, whose end only drawing reports; this host doesn't draw, so the end is reported here.
     */
    protected fun pullDown(refresh: ViewGroup) {
        val x = refresh.width / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, at: Long) =
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 10f + step * 60f, step * 16L)
        touch(MotionEvent.ACTION_UP, 610f, 11 * 16L)
        idleFor(1_000)
        val spinner = (0 until refresh.childCount).map { refresh.getChildAt(it) }
            .single { it.javaClass.simpleName == "CircleImageView" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        idleFor(500)
    }

    companion object {
        const val DAY = 24L * 60 * 60 * 1000
    }
}
