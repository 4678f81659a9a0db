/*
 * Shows the splash screen for a fixed delay, then navigates to the main screen if the user is
 * signed in, otherwise to the auth screen. The lifecycle overrides keep two flags: onStop marks
 * the screen as both stopped-once and currently in the background, and onStart clears only the
 * current-background flag. checkNextScreen starts the delay, and it drops the result if back was
 * pressed or the screen is in the background when the delay ends. Once the screen has been
 * stopped, every later onResume navigates at once.
 */
package com.lantazo.presentation.ui.activity.splash.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.screens.AuthScreen
import com.lantazo.presentation.navigation.screens.RootScreen
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.activity.splash.ISplashView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class SplashPresenter @Inject constructor(val router: Router,
                                          private val preferenceManager: IPreferenceManager) : BasePresenter<ISplashView>() {

    companion object {
        const val SPLASH_TIME_SECONDS = 2L
    }

    var isBackPressed = false
    var wasOnBackground = false
    /**
     * Starts true, so a delay that ends before onStart has run leads to no navigation.
     */
    var isOnBackgroundNow = true

    override fun onStop() {
        super.onStop()
        wasOnBackground = true
        isOnBackgroundNow = true
    }

    override fun onStart() {
        super.onStart()
        isOnBackgroundNow = false
    }

    override fun onResume() {
        super.onResume()
        // wasOnBackground is never reset here, so every resume after the first stop navigates
        // again.
        if (wasOnBackground) {
            showNextScreen()
        }
    }

    fun checkNextScreen() {
        // Single.timer emits on the computation scheduler. Each filter turns the result into a
        // Maybe that completes without a value when its check fails, so no navigation happens.
        // Errors go to the empty handler.
        val disposable = Single.timer(SPLASH_TIME_SECONDS, TimeUnit.SECONDS)
            .filter { !isBackPressed }
            .filter { !isOnBackgroundNow }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showNextScreen() },
                {}
            )
        // Registering the subscription with the base presenter lets it be disposed together with
        // the presenter's other subscriptions.
        addDisposable(disposable)
    }

    private fun showNextScreen() {
        if (preferenceManager.isSignedIn) {
            router.navigateTo(RootScreen())
        } else {
            router.navigateTo(AuthScreen())
        }
    }
}
