/*
 * Fetches diagnosis and dialysis lists through the API manager and returns only the list held in
 * each response object.
 */
package com.lantazo.domain.interactors.impl

import com.lantazo.data.api.ApiConstants
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.manager.IApiManager
import com.lantazo.domain.interactors.IDetailsInteractor

import io.reactivex.Single

import javax.inject.Inject

class DetailInteractor @Inject constructor(private val apiManager: IApiManager) : IDetailsInteractor {

    override fun getDiagnosis(): Single<List<Diagnosis>> {
        // Unwraps the diagnosis list; a response without one gives an empty list.
        return apiManager.getDiagnosis()
            .map { it.diagnosis.orEmpty() }
    }

    override fun getDialysisCity(page: Int?, search: String?): Single<List<Dialysis>> {
        // Page size is fixed to ApiConstants.DEFAULT_LIMIT, while page and search pass through
        // unchanged. The list is read from the response's date field, and a null field becomes an
        // empty list.
        return apiManager.getDialysis(page, ApiConstants.DEFAULT_LIMIT, search)
            .map { it.date.orEmpty() }
    }
}
