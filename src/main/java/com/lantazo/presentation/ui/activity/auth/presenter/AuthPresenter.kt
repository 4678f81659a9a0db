/*
 * Exchanges a Facebook or Google token for a User through IAuthInteractor, then reports success or
 * failure to the view state on the main thread.
 */
package com.lantazo.presentation.ui.activity.auth.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.domain.interactors.IAuthInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.activity.auth.IAuthView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@InjectViewState
class AuthPresenter  @Inject constructor(private val authInteractor: IAuthInteractor) : BasePresenter<IAuthView>() {
    /**
     * observeOn comes before both callbacks, so onSignedIn and handleError run on the Android main
     * thread, and applyProgress is composed after that switch. Each call starts a new
     * subscription, which is handed to addDisposable.
     */
    fun signInViaFacebook(facebookToken: String) {
        val disposable = authInteractor.signNetwork(facebookToken, "facebook")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyProgress())
                .subscribe(
                        { user -> viewState.onSignedIn(user) },
                        this::handleError
                )
        addDisposable(disposable)
    }

    /**
     * This is the same chain as signInViaFacebook; only the provider string passed to signNetwork
     * differs.
     */
    fun signInViaGoogle(googleToken: String) {
        val disposable = authInteractor.signNetwork(googleToken, "google")
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyProgress())
                .subscribe(
                        { user -> viewState.onSignedIn(user) },
                        this::handleError
                )
        addDisposable(disposable)
    }
}
