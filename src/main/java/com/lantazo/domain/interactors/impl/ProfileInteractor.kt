/*
 * Wraps the profile and account endpoints of the API manager so that successful profile responses
 * are also stored through the preference manager. Profile reads and avatar uploads cache the
 * returned user. Full updates also announce the user on the bus and store its fatsecret profile.
 * Email and password changes keep nothing and report only completion or error. All side effects
 * sit in doOnSuccess, so they run only after a caller subscribes and the call succeeds.
 */
package com.lantazo.domain.interactors.impl

import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.entity.User
import com.lantazo.data.manager.IApiManager
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.IProfileInteractor
import com.lantazo.presentation.util.bus.RxBus
import com.lantazo.presentation.util.bus.UserAvatarUpdated
import com.lantazo.presentation.util.bus.UserUpdated
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

class ProfileInteractor @Inject constructor(private val apiManager: IApiManager,
                                            private val preferenceManager: IPreferenceManager) : IProfileInteractor {

    override fun getProfile(): Single<User> {
        return apiManager.getProfile().doOnSuccess { user ->
            preferenceManager.user = user
        }
    }

    override fun updateProfile(name: String?, diagnosis: List<Diagnosis>?, dialysis: Dialysis?, birthDay: Long?, bmi: String?, ethnicity: String?,
                               gender: String?, height: Int?, id: String?, phosphorus: Boolean?, potassium: Boolean?, weight: Int?,
                               years: Int?, avatar: String?): Single<User> {
        // Null phosphorus and potassium flags become false, so the request always carries both. A
        // null diagnosis list stays null; any other list is copied into a new mutable list.
        val user = User(birthDay = birthDay,
                diagnosis = diagnosis?.toMutableList(),
                dialysis = dialysis,
                ethnicity = ethnicity,
                gender = gender,
                height = height,
                name = name,
                phosphorus = phosphorus ?: false,
                potassium = potassium ?: false,
                weight = weight)
        return apiManager.updateProfile(user)
                .doOnSuccess {
                    // The bus event goes out before the stored user and fatsecret profile are
                    // replaced.
                    RxBus.sendEvent(UserUpdated(it))
                    preferenceManager.user = it
                    preferenceManager.fatsecretUser = it.fatsecretProfile
                }
    }

    override fun updateAvatar(image: File?): Single<User> {
        // A null file still reaches the API, as a null request body; any other file is sent with a
        // JPEG media type.
        val requestFile = if (image != null) RequestBody.create(MediaType.parse("image/jpeg"), image) else null
        return apiManager.updateAvatar(requestFile).doOnSuccess {
            // The event carries the local file that was passed in, not anything taken from the
            // server response.
            RxBus.sendEvent(UserAvatarUpdated(image))
            preferenceManager.user = it
        }
    }

    override fun changeEmail(email: String?): Completable {
        // ignoreElement drops the returned value, so callers see only completion or the error.
        return apiManager.changeEmail(email).ignoreElement()
    }

    override fun changePassword(oldPassword: String?, newPassword: String?): Completable {
        return apiManager.changePassword(oldPassword, newPassword).ignoreElement()
    }
}
