/*
 * Declares reading and updating the user's three settings flags; a flag left out of an update is
 * passed as false, not null.
 */
package com.lantazo.domain.interactors

import com.lantazo.data.entity.UserSettings

import io.reactivex.Single

interface ISettingsInteractor {

    fun updateUserSettings(notification: Boolean? = false,
                           shareProvider: Boolean? = false,
                           sound: Boolean? = false): Single<UserSettings>

    fun getUserSettings(): Single<UserSettings>
}
