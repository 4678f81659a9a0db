/*
 * Runs Google sign-in for an IGoogleView. At construction the presenter builds a sign-in client
 * that asks for an ID token for the app's web client and for the email. signInGoogle passes the
 * client's sign-in intent to the view, tagged with RC_SIGN_IN, and onActivityResult reads only
 * results that carry that code. A successful account is reduced to its ID token and sent to
 * onGoogleSignIn. An ApiException goes to onGoogleFailed and then to handleError.
 */
package com.lantazo.presentation.presenter.google

import android.content.Context
import android.content.Intent
import com.arellomobile.mvp.InjectViewState
import com.lantazo.R
import com.lantazo.presentation.presenter.BasePresenter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import javax.inject.Inject

@InjectViewState
class GooglePresenter @Inject constructor(
    private val applicationContext: Context
) : BasePresenter<IGoogleView>() {

    /**
     * The ID token is requested here, so acc.idToken can be filled in handleGoogleAccount.
     */
    private var googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(
        applicationContext,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(applicationContext.getString(R.string.default_web_client_id))
            .requestEmail().build()
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed. The ?.let skips the call when
                // the result is null.
                task.getResult(ApiException::class.java)?.let {
                    handleGoogleAccount(it)
                }
            } catch (e: ApiException) {
                // The view gets the failure message before handleError runs.
                viewState.onGoogleFailed(e.message)
                handleError(e)
            }
        }
    }

    fun signInGoogle() {
        // Sign out first so the account picker is shown again
        if (GoogleSignIn.getLastSignedInAccount(applicationContext) != null)
            googleSignInClient.signOut()
        val signInIntent = googleSignInClient.signInIntent
        viewState.startGoogleActivity(signInIntent, RC_SIGN_IN)
    }

    private fun handleGoogleAccount(acc: GoogleSignInAccount) {
        // An account without an ID token reaches the view as an empty string.
        viewState.onGoogleSignIn(acc.idToken ?: "")
    }

    companion object {
        /**
         * The same code goes out in signInGoogle and is matched in onActivityResult.
         */
        private var RC_SIGN_IN = 658
    }
}
