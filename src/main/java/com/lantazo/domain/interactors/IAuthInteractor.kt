/*
 * Declares the authentication operations: email sign-in and sign-up, sign-in with a token from an
 * external network, and password reset, each emitting once through a Single.
 */
package com.lantazo.domain.interactors

import com.lantazo.data.api.response.InformerResponse
import com.lantazo.data.entity.User

import io.reactivex.Single

/**
 * Sign-in calls emit the user from the server response.
 */
interface IAuthInteractor {

    fun signInEmail(email: String?, password: String?): Single<User>
    fun signUpEmail(email: String?, name: String?, password: String?): Single<User>
    fun signNetwork(networkToken: String?, networkType: String?): Single<User>

    fun resetPassword(email: String?): Single<InformerResponse>
}
