/*
 * Runs Facebook login and reports the result to an IFacebookView through Moxy's view state.
 * Construction signs out any current Facebook session and registers a login callback on the shared
 * LoginManager. The host must forward onActivityResult here so the callback manager can deliver
 * the login result. After onDestroy the manager is dropped, and later results are ignored.
 */
package com.lantazo.presentation.presenter.facebook

import android.content.Intent
import com.arellomobile.mvp.InjectViewState
import com.lantazo.presentation.presenter.BasePresenter
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import javax.inject.Inject

@Suppress("NullableProblems")
@InjectViewState
class FacebookPresenter @Inject constructor() : BasePresenter<IFacebookView>() {
    /**
     * Each presenter creates its own manager, and only results passed in through onActivityResult
     * below reach the registered callback.
     */
    private var callbackManager: CallbackManager? = CallbackManager.Factory.create()
    var facebookPermissions: MutableList<String> = mutableListOf()

    init {
        facebookPermissions.add("email")
        // Logging out an existing session means a token left from an earlier login is not reused,
        // so the callback must produce a new one.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }

        LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // The view state queues this with AddToEndSingleStrategy, so a view that
                        // attaches later still receives the latest token.
                        viewState.onFacebookSignIn(loginResult.accessToken)
                    }

                    override fun onCancel() {
                        //nothing to do
                    }

                    override fun onError(exception: FacebookException) {
                        viewState.handleError(exception)

                        // An authorization failure with a token still present logs out, so the
                        // next attempt starts without that stale session.
                        if (exception is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut()
                        }
                    }
                })

    }

    override fun onDestroy() {
        super.onDestroy()
        callbackManager = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hands the result to the Facebook SDK, which invokes the callback registered in init; the
        // safe call makes this a no-op once onDestroy has cleared the manager.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

}
