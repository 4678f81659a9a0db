package com.lantazo.presentation.util.pagination

import com.lantazo.data.api.ApiConstants

/**
 * Paging state of one list: the next page to load, whether one is loading, and whether the last
 * one has come. Pages are counted from 0; a page shorter than ApiConstants.DEFAULT_LIMIT is the
 * last.
 */
class PaginationInfo(private val loadPage: (Int?) -> Unit, private val onError: (Throwable) -> Unit) {

    private var page = 0

    private var isLoading = false

    var isAllPortionsLoaded = false
        private set

    /**
     * Counts the resets: a page asked for before the last reset belongs to a list that is gone.
     */
    var generation = 0
        private set

    fun setPage(page: Int) {
        this.page = page
    }

    fun reset() {
        generation++
        page = 0
        isLoading = false
        isAllPortionsLoaded = false
    }

    fun loadNextPage() {
        if (isLoading || isAllPortionsLoaded) return
        isLoading = true
        try {
            loadPage(page)
        } catch (e: Exception) {
            isLoading = false
            onError(e)
        }
    }

    fun onPageLoaded(size: Int) {
        isLoading = false
        page++
        isAllPortionsLoaded = size < ApiConstants.DEFAULT_LIMIT
    }

    fun onPageFailed() {
        isLoading = false
    }
}
