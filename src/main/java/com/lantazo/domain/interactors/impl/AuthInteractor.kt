/*
 * Implements authentication against the API. Each sign-in path first obtains a Firebase
 * instance-id token and sends it with the credentials. On success it stores the access token,
 * user, sign-in flags and fatsecret profile in the preference manager, then emits the user. The
 * paths differ only in which flags they set, and password reset goes straight to the API and
 * stores nothing.
 */
package com.lantazo.domain.interactors.impl

import com.lantazo.data.api.request.AuthEmailRequest
import com.lantazo.data.api.request.AuthNetworkRequest
import com.lantazo.data.api.request.ForgotPassRequest
import com.lantazo.data.api.response.InformerResponse
import com.lantazo.data.entity.User
import com.lantazo.data.manager.IApiManager
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.IAuthInteractor

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Single

import javax.inject.Inject

class AuthInteractor @Inject constructor(private val apiManager: IApiManager,
                                         private val preferenceManager: IPreferenceManager) : IAuthInteractor {

    override fun resetPassword(email: String?): Single<InformerResponse> {
        return apiManager.resetPassword(ForgotPassRequest(email))
    }

    override fun signInEmail(email: String?, password: String?): Single<User> {
        // flatMap makes the API call wait for the Firebase token, so a failed token lookup ends
        // the chain before any request. A response without a user makes the final map throw after
        // doOnSuccess has already written preferences.
        return getFirebaseToken()
            .flatMap { fireBaseToken -> apiManager.signInEmail(AuthEmailRequest(email, fireBaseToken, password)) }
            .doOnSuccess {
                // Email sign-in clears the social flag but leaves isProfileFinished and the
                // tutorial flags as they were.
                preferenceManager.accessToken = it.token
                preferenceManager.isSignedIn = true
                preferenceManager.isSocialUser = false
                preferenceManager.user = it.user
                preferenceManager.fatsecretUser = it.user?.fatsecretProfile
            }
            .map { it.user!! }
    }

    override fun signUpEmail(email: String?, name: String?, password: String?): Single<User> {
        return getFirebaseToken()
            .flatMap { firebaseToken -> apiManager.signUpEmail(AuthEmailRequest(email, firebaseToken, password, name)) }
            .doOnSuccess {
                // A new email account starts with an unfinished profile and both tutorials marked
                // as not yet shown.
                preferenceManager.accessToken = it.token
                preferenceManager.isSignedIn = true
                preferenceManager.user = it.user
                preferenceManager.isProfileFinished = false
                preferenceManager.isSocialUser = false
                preferenceManager.isProfileTutorialNotShown = true
                preferenceManager.isDiaryTutorialNotShown = true
                preferenceManager.fatsecretUser = it.user?.fatsecretProfile
            }
            .map { it.user!! }
    }

    override fun signNetwork(networkToken: String?, networkType: String?): Single<User> {
        return getFirebaseToken()
            .flatMap { firebaseToken -> apiManager.signNetwork(AuthNetworkRequest(firebaseToken, networkToken, networkType)) }
            .doOnSuccess {
                // Network sign-ins are marked social and treated as having a finished profile,
                // unlike email sign-up.
                preferenceManager.accessToken = it.token
                preferenceManager.isSignedIn = true
                preferenceManager.user = it.user
                preferenceManager.isSocialUser = true
                preferenceManager.isProfileFinished = true
                preferenceManager.fatsecretUser = it.user?.fatsecretProfile
            }
            .map { it.user!! }
    }

    /**
     * Adapts the Firebase instance-id task into a Single. Single.create runs the lookup anew for
     * each subscriber, emitting the token or forwarding the task's exception as an error.
     */
    private fun getFirebaseToken(): Single<String> {
        return Single.create { emitter ->
            FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener {
                    emitter.onSuccess(it.token)
                }
                .addOnFailureListener {
                    emitter.onError(it)
                }

        }
    }

}
