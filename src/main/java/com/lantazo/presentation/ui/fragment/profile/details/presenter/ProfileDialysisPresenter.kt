/*
 * Loads dialysis entries page by page for the current search text and sends each page to the view.
 * PaginationInfo receives getDialysis as its page loader and handleError as its error callback.
 * Each request is delayed two seconds, observed on the main thread and composed with
 * applyPaginationProgress, and its subscription is registered through addDisposable.
 */
package com.lantazo.presentation.ui.fragment.profile.details.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.IDetailsInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.profile.details.IProfileDialysisView
import com.lantazo.presentation.util.pagination.IPaginablePresenter
import com.lantazo.presentation.util.pagination.PaginationInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class ProfileDialysisPresenter @Inject constructor(
    private val detailsInteractor: IDetailsInteractor,
    val preferenceManager: IPreferenceManager
) : BasePresenter<IProfileDialysisView>(), IPaginablePresenter {

    var search: String? = null
    var dialysis: Dialysis? = null

    override var paginationInfo = PaginationInfo(::getDialysis, ::handleError)

    fun resetPagination() {
        viewState.onResetPagination()
    }


    private fun getDialysis(page: Int?) {
        // A null or empty search makes no request and calls neither the view nor handleError, so
        // search must be set before a page is requested.
        if (!search.isNullOrEmpty()) {
            detailsInteractor
                .getDialysisCity(page, search)
                .delay(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyPaginationProgress())
                .subscribe({ dialysis ->
                    viewState.onDialysisLoaded(dialysis)
                }, this::handleError)
                .also { addDisposable(it) }
        }

    }
}
