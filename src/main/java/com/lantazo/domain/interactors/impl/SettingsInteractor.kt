/*
 * Fetches and updates user settings through the API manager. On success it stores the settings
 * returned by the server in the preference manager, so the cache reflects the server's reply
 * rather than the values that were sent.
 */
package com.lantazo.domain.interactors.impl

import com.lantazo.data.entity.UserSettings
import com.lantazo.data.manager.IApiManager
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.ISettingsInteractor
import io.reactivex.Single
import javax.inject.Inject

class SettingsInteractor @Inject constructor(private val apiManager: IApiManager,
                                             val preferenceManager: IPreferenceManager): ISettingsInteractor {

    override fun getUserSettings(): Single<UserSettings> {
        return apiManager.getUserSettings().doOnSuccess {
            preferenceManager.settings = it
        }
    }

    override fun updateUserSettings(notification: Boolean?, shareProvider: Boolean?, sound: Boolean?): Single<UserSettings> {
        // Null arguments are passed into UserSettings unchanged.
        return apiManager.updateUserSettings(UserSettings(notification = notification,
                shareProvider = shareProvider, sound = sound)).doOnSuccess {
            preferenceManager.settings = it
        }
    }
}
