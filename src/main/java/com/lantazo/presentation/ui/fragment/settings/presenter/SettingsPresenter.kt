/*
 * Drives the settings screen by turning user actions into interactor calls. Logout, the
 * notification and sound toggles, and settings loading each subscribe to an interactor stream
 * observed on the Android main thread. Results go to viewState, failures go to handleError, and
 * each subscription is passed to addDisposable. The toggles read the stored settings from
 * preferenceManager so the fields they leave alone are resent unchanged; when nothing is stored,
 * those fields are sent as false.
 */
package com.lantazo.presentation.ui.fragment.settings.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.ILogoutInteractor
import com.lantazo.domain.interactors.ISettingsInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.settings.ISettingsView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@InjectViewState
class SettingsPresenter @Inject constructor(
    private val logoutInteractor: ILogoutInteractor,
    private val settingsInteractor: ISettingsInteractor,
    val preferenceManager: IPreferenceManager
) : BasePresenter<ISettingsView>() {

    fun logout() {
        logoutInteractor.logout()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.onLoggedOut() },
                this::handleError
            ).run(::addDisposable)
    }

    /**
     * Sends the whole triple with only notification replaced. The view is updated from the
     * notification value in the returned settings, not from the checked argument, so it shows what
     * the interactor reports.
     */
    fun notificationCheckedChange(checked: Boolean) {
        val currentSettings = preferenceManager.settings
        settingsInteractor.updateUserSettings(
            notification = checked,
            shareProvider = currentSettings?.shareProvider ?: false,
            sound = currentSettings?.sound ?: false
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.onNotificationSettingsChanged(it.notification) },
                this::handleError
            ).run(::addDisposable)
    }

    /**
     * Same read-modify-write as the notification toggle, but a successful result is ignored; only
     * errors reach the view.
     */
    fun soundCheckedChange(checked: Boolean) {
        val currentSettings = preferenceManager.settings
        settingsInteractor.updateUserSettings(
            notification = currentSettings?.notification ?: false,
            shareProvider = currentSettings?.shareProvider ?: false,
            sound = checked
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                this::handleError
            ).run(::addDisposable)
    }

    fun getUserSettings() {
        settingsInteractor.getUserSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.onSettingsLoaded(it) },
                this::handleError
            ).run(::addDisposable)
    }
}
