package com.lantazo.presentation.util.pagination

import io.reactivex.Single
import io.reactivex.SingleTransformer

interface IPaginablePresenter {

    var paginationInfo: PaginationInfo

    /**
     * Records a page's outcome in paginationInfo; a list result's size tells whether it was the
     * last page. A page asked for before a reset is dropped.
     */
    fun <T> applyPaginationProgress(): SingleTransformer<T, T> = SingleTransformer { single ->
        val generation = paginationInfo.generation
        single.flatMap { if (generation == paginationInfo.generation) Single.just(it) else Single.never() }
            .doOnSuccess { paginationInfo.onPageLoaded((it as? Collection<*>)?.size ?: 0) }
            .onErrorResumeNext { e: Throwable -> if (generation == paginationInfo.generation) Single.error<T>(e) else Single.never<T>() }
            .doOnError { paginationInfo.onPageFailed() }
    }
}
