/*
 * Presenter that loads pages of dialysis entries filtered by a search string and saves profile
 * changes, sending every result to the view state on the main thread. When constructed, it keeps
 * the injected user or, if none was given, fetches the profile asynchronously into currentUser.
 * saveProfile sends the selected dialysis entry and currentUser's fields along with the username
 * and diagnoses when an entry is selected. Paging goes through PaginationInfo, which is built with
 * getDialysis as its loader and handleError for failures.
 */
package com.lantazo.presentation.ui.fragment.details.dialysis.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.entity.User
import com.lantazo.domain.interactors.IDetailsInteractor
import com.lantazo.domain.interactors.IProfileInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.details.dialysis.IDialysisView
import com.lantazo.presentation.util.pagination.IPaginablePresenter
import com.lantazo.presentation.util.pagination.PaginationInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

@InjectViewState
class DialysisPresenter @Inject constructor(
        private val profileInteractor: IProfileInteractor,
        private val detailsInteractor: IDetailsInteractor,
        @Named("USER_ID")
        val userId: String?,
        @Named("USER")
        val user: User?
) : BasePresenter<IDialysisView>(), IPaginablePresenter {

    /**
     * When set, saveProfile takes the full update call that sends this entry plus currentUser's
     * fields.
     */
    var dialysis: Dialysis? = null

    override var paginationInfo: PaginationInfo = PaginationInfo(::getDialysis, ::handleError)

    /**
     * Read on each page request, so a change applies only to later loads.
     */
    var search: String? = null

    private var currentUser: User? = null

    init {
        if (user != null) {
            currentUser = user
        } else {
            // Until this request completes, currentUser stays null.
            loadCurrentUser()
        }
    }

    fun saveProfile(username: String?, diagnosis: List<Diagnosis>?) {
        if (dialysis != null) {
            // Each currentUser field is passed as read now, so nulls are sent if the profile has
            // not loaded yet.
            addDisposable(profileInteractor.updateProfile(
                    username,
                    diagnosis,
                    dialysis!!,
                    currentUser?.birthDay,
                    currentUser?.bmi,
                    currentUser?.ethnicity,
                    currentUser?.gender,
                    currentUser?.height,
                    currentUser?.id,
                    currentUser?.phosphorus,
                    currentUser?.potassium,
                    currentUser?.weight,
                    currentUser?.years,
                    currentUser?.avatar
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewState::onProfileUpdated, ::handleError))
        } else {
            // With no entry selected, only username and diagnoses are sent.
            addDisposable(profileInteractor.updateProfile(username, diagnosis)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(viewState::onProfileUpdated, ::handleError))
        }
    }

    fun resetPagination() {
        viewState.onResetPagination()
    }

    private fun loadCurrentUser() {
        addDisposable(profileInteractor.getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    currentUser = it
                }, ::handleError))
    }

    private fun getDialysis(page: Int?) {
        // Results wait 2000 ms before reaching the main thread and pass through the pagination
        // progress transformer.
        addDisposable(detailsInteractor.getDialysisCity(page, search)
                .delay(2000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyPaginationProgress())
                .subscribe(viewState::onDialysisLoaded, ::handleError))
    }
}
