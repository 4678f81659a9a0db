/*
 * Looks up a product by the scanned barcode and, on success, adds it to the stored recent
 * searches, posts it on RxBus and hands it to the view. Callers set barcode before calling
 * searchItem. The subscription is registered through addDisposable, and failures go to the base
 * presenter's handleError.
 */
package com.lantazo.presentation.ui.fragment.scanner.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.entity.NewProduct
import com.lantazo.data.entity.RecentSearch
import com.lantazo.data.entity.Serving
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.IProductsInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.scanner.IScannerView
import com.lantazo.presentation.util.bus.RecentSearchAdded
import com.lantazo.presentation.util.bus.RxBus
import com.lantazo.presentation.util.ext.mergeItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject

@InjectViewState
class ScannerPresenter @Inject constructor(
        private val productInteractor: IProductsInteractor,
        private val preferenceManager: IPreferenceManager
) : BasePresenter<IScannerView>() {

    /**
     * Read once when searchItem builds its request, so changing it afterwards does not affect a
     * lookup already in flight.
     */
    var barcode: String = ""

    fun searchItem() {
        addDisposable(productInteractor.getProductByUpcGtin(barcode)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(applyProgress())
                .subscribe(Consumer<NewProduct> { product ->
                    val searches = preferenceManager.recentSearches
                    // A product with a null or empty servings list gives the recent-search entry a
                    // null colour.
                    val serving: Serving? = product.servings?.firstOrNull()
                    val search =
                            RecentSearch(
                                    serving?.color,
                                    product.productId,
                                    product.productName)
                    search.isScanned = true

                    // Only add the scanned product if it is not already among the recent searches
                    if (searches?.firstOrNull { it.productId == product.productId } == null) {
                        searches?.mergeItem(search)
                    }

                    // The list is written back and the event posted even when the product was
                    // already present. For example, rescanning the same productId re-saves an
                    // unchanged list and still sends RecentSearchAdded. A null list is written
                    // back as null.
                    preferenceManager.recentSearches = searches
                    RxBus.sendEvent(RecentSearchAdded(search))
                    viewState.onItemFound(product)
                }, this::handleError))
    }
}
