package com.lantazo.presentation.util.pagination

import io.reactivex.SingleTransformer

interface IPaginablePresenter {

    var paginationInfo: PaginationInfo

    /**
     * Records a page's outcome in paginationInfo; a list result's size tells whether it was the
     * last page.
     */
    fun <T> applyPaginationProgress(): SingleTransformer<T, T> = SingleTransformer { single ->
        single.doOnSuccess { paginationInfo.onPageLoaded((it as? Collection<*>)?.size ?: 0) }
            .doOnError { paginationInfo.onPageFailed() }
    }
}
