/*
 * Loads favorite products page by page and deletes them, pushing the results to IFavoritesView.
 * PaginationInfo receives getFavorites and handleError as callbacks to fetch a page and report
 * failures. Each request switches to the main thread before touching viewState and is registered
 * through addDisposable.
 */
package com.lantazo.presentation.ui.fragment.favorites.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.domain.interactors.IFavoritesInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.favorites.IFavoritesView
import com.lantazo.presentation.util.pagination.IPaginablePresenter
import com.lantazo.presentation.util.pagination.PaginationInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@InjectViewState
class FavoritesPresenter @Inject constructor(
    private val favoritesInteractor: IFavoritesInteractor
) : BasePresenter<IFavoritesView>(), IPaginablePresenter {

    override var paginationInfo: PaginationInfo = PaginationInfo(
        ::getFavorites, ::handleError
    )

    fun deleteFavorites(productId: String?, position: Int) {
        addDisposable(favoritesInteractor.deleteFavoritesById(productId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewState.onFavoriteDeleted(position) },
                ::handleError
            ))
    }

    private fun getFavorites(page: Int?) {
        addDisposable(favoritesInteractor.getFavorites(page)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(applyPaginationProgress())
            .subscribe(
                { viewState.setNewItems(it) },
                ::handleError
            ))
    }

    /**
     * This only tells the view to reset; paginationInfo itself is not changed here.
     */
    fun resetPagination() {
        viewState.onResetPagination()
    }
}
