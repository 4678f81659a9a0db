/*
 * Logs out on the server and then clears the locally stored session through IPreferenceManager.
 */
package com.lantazo.domain.interactors.impl

import com.lantazo.data.api.response.InformerResponse
import com.lantazo.data.manager.IApiManager
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.ILogoutInteractor
import io.reactivex.Single
import javax.inject.Inject

class LogoutInteractor @Inject constructor(private val apiManager: IApiManager, private val preferenceManager: IPreferenceManager) : ILogoutInteractor {

    override fun logout(): Single<InformerResponse> {
        // The local logout runs only on success, so if the request fails the stored session
        // remains.
        return apiManager.logout().doOnSuccess { preferenceManager.logout() }
    }

}
