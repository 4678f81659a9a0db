/*
 * Ends a user session in two ways that both finish with onLogout on the view state. logout waits
 * for the logout interactor's stream and reacts on the main thread, while expiredLogout clears
 * preferences and notifies at once.
 */
package com.lantazo.presentation.ui.activity.base.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.ILogoutInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.activity.base.IBaseView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@InjectViewState
class BaseActivityPresenter @Inject constructor(
    private val logoutInteractor: ILogoutInteractor,
    private val preferenceManager: IPreferenceManager
) : BasePresenter<IBaseView>() {

    fun logout() {
        // The subscription goes to addDisposable, and a failure is routed to handleError, so
        // onLogout is not called in that case.
        addDisposable(logoutInteractor.logout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.onLogout()
            }, this::handleError))
    }

    /**
     * The interactor is bypassed here, so the view is told as soon as the preference manager's
     * logout returns.
     */
    fun expiredLogout() {
        preferenceManager.logout()
        viewState.onLogout()
    }

}
