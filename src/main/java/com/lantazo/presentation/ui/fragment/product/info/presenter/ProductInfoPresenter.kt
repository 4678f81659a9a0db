/*
 * Loads one product when the presenter is built, then lets the view toggle its favorite flag or
 * add it to the diary. Each action subscribes to an interactor stream, moves results to the
 * Android main thread, and on success updates the cached product and calls viewState, while errors
 * go to handleError. The cached product is state that all three flows share: setFavorite and
 * addToDiary read it, so before the load succeeds they send null ids and colors to the
 * interactors. Each subscription is handed to addDisposable.
 */
package com.lantazo.presentation.ui.fragment.product.info.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.entity.NewProduct
import com.lantazo.domain.interactors.IDiaryInteractor
import com.lantazo.domain.interactors.IFavoritesInteractor
import com.lantazo.domain.interactors.IProductsInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.product.info.IProductInfoView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named

@InjectViewState
class ProductInfoPresenter @Inject constructor(
    private val favoritesInteractor: IFavoritesInteractor,
    private val diaryInteractor: IDiaryInteractor,
    private val productInteractor: IProductsInteractor,
    @Named("PRODUCT") private val productId: String?
) : BasePresenter<IProductInfoView>() {

    /**
     * Null until getItem succeeds; after a favorite change it is replaced by a copy, not mutated.
     */
    var product: NewProduct? = null

    init {
        // Runs once per presenter instance, because init does not run again for the same object.
        getItem(productId)
    }

    private fun getItem(productId: String?) {
        productInteractor.getProductById(productId)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(applyProgress())
            .subscribe({
                product = it
                viewState.onProductLoaded(it)
            }, this::handleError)
            .addDisposable()
    }

    fun setFavorite() {
        // A null product or a null favorites flag does not equal true, so either one takes the add
        // branch.
        if (product?.favorites == true) {
            favoritesInteractor.deleteFavoritesById(product?.productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // copy keeps every other field and only clears favorites, so the next call
                    // takes the add branch.
                    product = product?.copy(favorites = false)
                    viewState.onFavoritesUpdate(false)
                }, this::handleError)
                .addDisposable()
        } else {
            // Only the first serving's color is sent; an empty or null servings list gives null.
            val serving = product?.servings?.firstOrNull()
            favoritesInteractor.addToFavorites(serving?.color, product?.productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    product = product?.copy(favorites = true)
                    viewState.onFavoritesUpdate(true)
                }, this::handleError)
                .addDisposable()
        }
    }

    fun addToDiary() {
        val serving = product?.servings?.firstOrNull()
        // The whole cached product is passed along with its id, so a product not yet loaded sends
        // null for both.
        diaryInteractor.addToDiary(serving?.color, product?.productId, product)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.onAddDiaryClick()
            }, this::handleError)
            .addDisposable()
    }
}
