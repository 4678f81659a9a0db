/*
 * Declares diary reads by day or by hour, each as a product list or as a DiaryDayResponse, plus
 * diary writes. Reads are paged Singles, while adding and deleting are Completables that report
 * only success or failure.
 */
package com.lantazo.domain.interactors

import com.lantazo.data.api.response.DiaryDayResponse
import com.lantazo.data.entity.DiaryProduct
import com.lantazo.data.entity.NewProduct

import io.reactivex.Completable
import io.reactivex.Single

interface IDiaryInteractor {

    fun getDiariesByDay(page: Int?, day: Int?): Single<List<DiaryProduct>>
    fun getDiariesByHour(page: Int?, hour: Int?): Single<List<DiaryProduct>>

    fun getDiariesColba(page: Int?, day: Int?): Single<DiaryDayResponse>
    fun getDiariesColbaHours(page: Int?, hour: Int?): Single<DiaryDayResponse>

    fun addToDiary(color: String?, productId: String?, product: NewProduct?): Completable
    fun deleteFromDiary(diaryId: String?): Completable
}
