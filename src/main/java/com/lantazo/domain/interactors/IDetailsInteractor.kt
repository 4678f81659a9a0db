/*
 * Declares a diagnosis lookup and a paged, searchable dialysis lookup, each emitted once as a
 * Single.
 */
package com.lantazo.domain.interactors

import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.Dialysis

import io.reactivex.Single

interface IDetailsInteractor {

    fun getDiagnosis(): Single<List<Diagnosis>>
    fun getDialysisCity(page: Int?, search: String?): Single<List<Dialysis>>
}
