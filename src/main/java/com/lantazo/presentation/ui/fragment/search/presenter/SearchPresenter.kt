/*
 * Runs the product search screen. It fetches pages of products that match the query held in name
 * and passes each page to the view. It also records a chosen product in the recent-search list
 * kept by the preference manager. Paging runs through paginationInfo, which is given
 * getSearchResults and handleError, so no page is requested until name is set.
 */
package com.lantazo.presentation.ui.fragment.search.presenter

import android.text.TextUtils
import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.entity.NewProduct
import com.lantazo.data.entity.RecentSearch
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.IProductsInteractor
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.search.ISearchView
import com.lantazo.presentation.util.bus.RecentSearchAdded
import com.lantazo.presentation.util.bus.RxBus
import com.lantazo.presentation.util.ext.mergeItem
import com.lantazo.presentation.util.pagination.IPaginablePresenter
import com.lantazo.presentation.util.pagination.PaginationInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@InjectViewState
class SearchPresenter @Inject constructor(private val productInteractor: IProductsInteractor,
                                          val preferenceManager: IPreferenceManager,
                                          val router: Router) : BasePresenter<ISearchView>(),
    IPaginablePresenter {

    /**
     * Takes the private page loader and the error handler as callbacks, which makes this object
     * the only outside route to getSearchResults.
     */
    override var paginationInfo: PaginationInfo =
        PaginationInfo(
            ::getSearchResults,
            ::handleError
        )

    /**
     * Holds the current query. If it is null or empty, getSearchResults skips the request and the
     * view gets no new items.
     */
    var name: String? = null

    fun resetPagination(){
        viewState.onResetPagination()
    }

    fun putProduct(productInfo: NewProduct) {

        val recentSearches = preferenceManager.recentSearches
        val serving = productInfo.servings?.firstOrNull()
        // Built from the first serving only, so with no servings the color is null.
        val recentSearch = RecentSearch(serving?.color, productInfo.productId, productInfo.productName)
        recentSearch.isScanned = false
        val search = recentSearches?.firstOrNull {
            it.productId == productInfo.productId
        }
        // Merges only when no stored entry has this productId, so picking the same product twice
        // does not add it twice. If the stored list is null, nothing is merged and null is written
        // back. The RecentSearchAdded event below is sent in every case.
        if(search == null) {
            recentSearches?.mergeItem(recentSearch)
        }
        preferenceManager.recentSearches = recentSearches
        RxBus.sendEvent(RecentSearchAdded(recentSearch))
    }

    private fun getSearchResults(page: Int?) {
        if (!TextUtils.isEmpty(name)) {
            // Results are observed on the main thread because the subscriber calls viewState.
            addDisposable(productInteractor.getProductsByName(name, page)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyPaginationProgress<List<NewProduct>>())
                .subscribe({
                    viewState.setNewItems(it)
                }, this::handleError))
        }
    }
}
