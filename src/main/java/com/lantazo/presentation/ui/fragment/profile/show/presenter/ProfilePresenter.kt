/*
 * Loads the user's profile into the view and saves the phosphorus and potassium choices. On
 * construction the presenter first subscribes to the event bus and then starts loading the
 * profile. Loaded users arrive on the Android main thread and go to viewState.onUserLoaded, while
 * errors go to handleError. updateProfile resends the stored user's fields with only the two flags
 * replaced. Every subscription is passed to addDisposable.
 */
package com.lantazo.presentation.ui.fragment.profile.show.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.IProfileInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.profile.show.IProfileView
import com.lantazo.presentation.util.bus.RxBus
import com.lantazo.presentation.util.bus.UserAvatarUpdated
import com.lantazo.presentation.util.bus.UserUpdated
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@InjectViewState
class ProfilePresenter @Inject constructor(
        private val profileInteractor: IProfileInteractor,
        val preferenceManager: IPreferenceManager
) : BasePresenter<IProfileView>() {

    init {
        subscribeToRxBus()
        getProfile()
    }

    /**
     * Null for phosphorus or potassium is passed through as is. Every other field comes from the
     * user cached in preferenceManager, so if that user is null, all those fields are sent as
     * null.
     */
    fun updateProfile(phosphorus: Boolean?, potassium: Boolean?) {
        val user = preferenceManager.user
        // The success handler is empty, so this call does not update the view itself. Failures go
        // to handleError.
        profileInteractor.updateProfile(
                name = user?.name,
                diagnosis = user?.diagnosis,
                dialysis = user?.dialysis,
                birthDay = user?.birthDay,
                bmi = user?.bmi,
                ethnicity = user?.ethnicity,
                gender = user?.gender,
                height = user?.height,
                id = user?.id,
                phosphorus = phosphorus,
                potassium = potassium,
                weight = user?.weight,
                years = user?.years
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, ::handleError)
                .apply {
                    addDisposable(this)
                }
    }

    private fun getProfile() {
        profileInteractor.getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyProgress())
                .subscribe({
                    viewState.onUserLoaded(it)
                }, ::handleError)
                .apply {
                    addDisposable(this)
                }
    }

    private fun subscribeToRxBus() {
        RxBus.getEvents().subscribe {
            when (it) {
                is UserUpdated -> {
                    // UserUpdated already carries the user, so it is shown directly without
                    // calling the interactor again.
                    viewState.onUserLoaded(it.user)
                }
                // Reload the profile so the view picks up the new avatar
                is UserAvatarUpdated -> {
                    getProfile()
                }
                else -> {}
            }
        }.apply {
            addDisposable(this)
        }
    }

}
