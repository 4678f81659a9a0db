/*
 * Declares a logout call whose Single emits the server's InformerResponse.
 */
package com.lantazo.domain.interactors

import com.lantazo.data.api.response.InformerResponse

import io.reactivex.Single

interface ILogoutInteractor {

    fun logout(): Single<InformerResponse>
}
