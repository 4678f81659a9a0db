/*
 * Adds the injected product to the diary and tells the view when that succeeds. The product
 * arrives through a named injection and may be null, so every value read from it is null-safe.
 */
package com.lantazo.presentation.ui.fragment.product.nutrition.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.entity.NewProduct
import com.lantazo.domain.interactors.IDiaryInteractor
import com.lantazo.domain.interactors.IProductsInteractor
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.product.nutrition.IProductNutritionView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import javax.inject.Inject
import javax.inject.Named

@InjectViewState
class ProductNutritionPresenter @Inject constructor(
    val productInteractor: IProductsInteractor,
    val diaryInteractor: IDiaryInteractor,
    @Named("PRODUCT") val product: NewProduct?
) : BasePresenter<IProductNutritionView>() {


    fun addToDiary() {
        // Passes the first serving's color, or null if the product is null or has no servings. The
        // result is observed on the main thread so onDiaryAdded runs there, and failures go to
        // handleError.
        diaryInteractor.addToDiary(product?.servings?.firstOrNull()?.color,product?.productId,product)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action{ viewState.onDiaryAdded() }, ::handleError).addDisposable()
    }


}
