package com.lantazo.presentation.util.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the next page of a list when its end comes into view. RecyclerView reports a scroll also
 * when a layout changes the visible rows, so a page that doesn't fill the list asks for the next.
 */
class PaginationHelper {

    private var recyclerView: RecyclerView? = null
    private var paginationInfo: PaginationInfo? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = loadIfAtEnd()
    }

    fun initialize(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun startLoading(paginationInfo: PaginationInfo) {
        this.paginationInfo = paginationInfo
        paginationInfo.reset()
        loadIfAtEnd()
    }

    fun reset() {
        paginationInfo?.reset()
        loadIfAtEnd()
    }

    /**
     * Stops loading pages until startLoading is called again; the list stays set up.
     */
    fun release() {
        paginationInfo = null
    }

    private fun loadIfAtEnd() {
        val list = recyclerView ?: return
        val info = paginationInfo ?: return
        val lastVisible = (list.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
        val itemCount = list.adapter?.itemCount ?: 0
        if (lastVisible >= itemCount - LOAD_THRESHOLD) {
            info.loadNextPage()
        }
    }

    companion object {
        private const val LOAD_THRESHOLD = 3
    }
}
