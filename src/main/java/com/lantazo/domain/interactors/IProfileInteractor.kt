/*
 * Declares reading the profile, replacing the avatar from a file, editing profile fields, and
 * changing email or password. The first three emit the resulting User, while the credential
 * changes only complete or fail.
 */
package com.lantazo.domain.interactors

import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.entity.User

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

interface IProfileInteractor {

    fun getProfile(): Single<User>
    fun updateAvatar(image: File?): Single<User>

    /**
     * Reference fields default to null, but birthDay, height, weight and years default to 0, so
     * leaving them out passes 0 rather than null.
     */
    fun updateProfile(name: String? = null, diagnosis: List<Diagnosis>? = null,
                      dialysis: Dialysis? = null,
                      birthDay: Long? = 0, bmi: String? = null, ethnicity: String? = null,
                      gender: String? = null,
                      height: Int? = 0, id: String? = null, phosphorus: Boolean? = null,
                      potassium: Boolean? = null,
                      weight: Int? = 0, years: Int? = 0, avatar: String? = null): Single<User>

    fun changeEmail(email: String?): Completable
    fun changePassword(oldPassword: String?, newPassword: String?): Completable
}
