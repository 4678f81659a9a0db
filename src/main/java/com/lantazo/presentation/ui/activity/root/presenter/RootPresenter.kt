/*
 * Presenter that, when constructed, listens for tab-change events on RxBus, makes a diaries
 * container holding the diaries screen the new root screen, and loads user settings. Results reach
 * the view only through viewState, and errors go to handleError from BasePresenter. The RxBus
 * subscription lives in a local CompositeDisposable, while the settings and logout calls are
 * handed to addDisposable.
 */
package com.lantazo.presentation.ui.activity.root.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.ILogoutInteractor
import com.lantazo.domain.interactors.ISettingsInteractor
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.screens.DiariesContainerScreen
import com.lantazo.presentation.navigation.screens.DiariesScreen
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.activity.root.IRootView
import com.lantazo.presentation.util.bus.RootTabScreenChanged
import com.lantazo.presentation.util.bus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@InjectViewState
class RootPresenter @Inject constructor(
    preferenceManager: IPreferenceManager,
    private val settingsInteractor: ISettingsInteractor,
    private val logoutInteractor: ILogoutInteractor,
    val router: Router

) : BasePresenter<IRootView>() {

    /**
     * Holds only the RxBus subscription; it is disposed before super.onDestroy so tab events stop
     * reaching viewState once the presenter is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        subscribeToRxBus()
        router.newRootScreen(DiariesContainerScreen(DiariesScreen()))
        getUserSettings()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    fun accountLogout() {
        // Any success value is ignored; the view is only told that logout finished.
        logoutInteractor.logout()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(applyProgress())
            .subscribe({
                viewState.onLoggedOut()
            }, ::handleError)
            .also(::addDisposable)
    }

    private fun getUserSettings() {
        // Only the notification part of the loaded settings is forwarded to the view.
        settingsInteractor.getUserSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userSettings ->
                viewState.onSettingsLoaded(userSettings.notification)
            }, ::handleError)
            .also(::addDisposable)
    }

    private fun subscribeToRxBus() {
        // Events of any other type fall into the empty else branch and are ignored.
        RxBus.getEvents().subscribe { rxBusEvent ->
            when (rxBusEvent) {
                is RootTabScreenChanged -> {
                    viewState.navigateToTabScreen(rxBusEvent.screen)
                }
                else -> {}
            }
        }.also { compositeDisposable.add(it) }
    }
}
