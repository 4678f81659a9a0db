/*
 * Wraps the diary calls of IApiManager, fixing the page size to ApiConstants.DEFAULT_LIMIT and
 * posting results to RxBus for other listeners. addToDiary posts a ProductAdded event once the
 * server accepts the entry. getDiariesByDay and getDiariesByHour post a DiaryPercentData summary
 * and then return just the product list. The Colba variants make the same requests but return the
 * whole response and post nothing.
 */
package com.lantazo.domain.interactors.impl

import com.lantazo.data.api.ApiConstants
import com.lantazo.data.api.request.DiaryRequest
import com.lantazo.data.api.response.DiaryDayResponse
import com.lantazo.data.entity.DiaryProduct
import com.lantazo.data.entity.NewProduct
import com.lantazo.data.manager.IApiManager
import com.lantazo.domain.interactors.IDiaryInteractor
import com.lantazo.presentation.util.bus.DiaryPercentData
import com.lantazo.presentation.util.bus.ProductAdded
import com.lantazo.presentation.util.bus.RxBus
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DiaryInteractor @Inject constructor(private val apiManager: IApiManager) : IDiaryInteractor {

    override fun addToDiary(color: String?, productId: String?, product: NewProduct?): Completable {
        // doOnComplete means the event goes out only after a successful request; an error skips
        // it, and every new subscription repeats both the request and the event.
        return apiManager.addToDiary(DiaryRequest(color, productId)).doOnComplete {
            RxBus.sendEvent(ProductAdded(color, product))
        }
    }

    override fun deleteFromDiary(diaryId: String?): Completable {
        return apiManager.deleteFromDiary(diaryId)
    }

    override fun getDiariesByDay(page: Int?, day: Int?): Single<List<DiaryProduct>> {
        // Missing counts and percents become 0, and the product count is the list size. A response
        // with null products therefore reports a count of 0 and returns an empty list. The event
        // is posted inside map, so it fires once per successful emission.
        return apiManager.getDiariesByDay(page, ApiConstants.DEFAULT_LIMIT, day)
                .map { response ->
                    RxBus.sendEvent(DiaryPercentData(response.greenCount ?: 0,
                            response.greenPercent ?: 0,
                            response.redCount ?: 0,
                            response.redPercent ?: 0,
                            response.yellowCount ?: 0,
                            response.yellowPercent ?: 0,
                            response.products?.size ?: 0))
                    response.products.orEmpty()
                }
    }

    /**
     * Makes the same request as getDiariesByDay but hands the caller the raw response, so no
     * DiaryPercentData event is posted.
     */
    override fun getDiariesColba(page: Int?, day: Int?): Single<DiaryDayResponse> {
        return apiManager.getDiariesByDay(page, ApiConstants.DEFAULT_LIMIT, day)
    }

    override fun getDiariesColbaHours(page: Int?, hour: Int?): Single<DiaryDayResponse> {
        return apiManager.getDiariesByHour(page, ApiConstants.DEFAULT_LIMIT, hour)
    }

    override fun getDiariesByHour(page: Int?, hour: Int?): Single<List<DiaryProduct>> {
        return apiManager.getDiariesByHour(page, ApiConstants.DEFAULT_LIMIT, hour)
                .map { response ->
                    val data = DiaryPercentData(response.greenCount ?: 0,
                            response.greenPercent ?: 0,
                            response.redCount ?: 0,
                            response.redPercent ?: 0,
                            response.yellowCount ?: 0,
                            response.yellowPercent ?: 0,
                            response.products?.size ?: 0)
                    // The event is sent before the list is returned, so bus listeners see the
                    // totals for the same page that the subscriber receives.
                    RxBus.sendEvent(data)
                    response.products.orEmpty()
                }
    }
}
