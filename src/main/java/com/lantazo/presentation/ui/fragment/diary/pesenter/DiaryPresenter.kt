/*
 * Presenter for a diary screen. It loads green, red and yellow count and percent totals and paged
 * diary items, either by hour (type 0) or by day (types 1 and 2), using dayNum as the hour or day.
 * It also deletes entries, loads the profile name and opens a product screen. A bus listener
 * reloads the totals whenever a product is added. Every subscription is registered through
 * addDisposable, and every error goes to handleError.
 */
package com.lantazo.presentation.ui.fragment.diary.pesenter

import androidx.annotation.IntRange

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.domain.interactors.IDiaryInteractor
import com.lantazo.domain.interactors.IProductsInteractor
import com.lantazo.domain.interactors.IProfileInteractor
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.screens.ProductScreen
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.diary.IDiaryView
import com.lantazo.presentation.util.DateTimeHelper
import com.lantazo.presentation.util.bus.DiaryPercentData
import com.lantazo.presentation.util.bus.ProductAdded
import com.lantazo.presentation.util.bus.RxBus
import com.lantazo.presentation.util.pagination.IPaginablePresenter
import com.lantazo.presentation.util.pagination.PaginationInfo

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@InjectViewState
class DiaryPresenter @Inject constructor(
    private val diaryInteractor: IDiaryInteractor,
    val preferenceManager: IPreferenceManager,
    private val productInteractor: IProductsInteractor,
    private val profileInteractor: IProfileInteractor,
    private val router: Router
) : BasePresenter<IDiaryView>(), IPaginablePresenter {
    /**
     * Assigning this property always pushes the new value, including null, to the view.
     */
    var data: DiaryPercentData? = null
        set(value) {
            field = value
            viewState.refreshPercents(value)
        }

    /**
     * Starts at the current hour. It is sent as the hour when type is 0 and as the day when type
     * is 1 or 2.
     */
    var dayNum: Int = DateTimeHelper.getCurrentHour()

    var currentPercentData: DiaryPercentData? = null

    // 0 loads hourly data, 1 and 2 load data by day
    @IntRange(from = 0, to = 2)
    var type: Int? = 0

    /**
     * Pages requested through this object are loaded with the current type and dayNum, and
     * failures go to handleError.
     */
    override var paginationInfo: PaginationInfo =
            PaginationInfo(::getDiaryDay, ::handleError)

    /**
     * Subscribing to the bus before the first load means a product added during that load still
     * triggers another reload.
     */
    init {
        subscribeToRxBus()
        getDiaryDay()
    }

    /**
     * The position is not used in the request. It is only handed back so the view can remove that
     * row after the delete succeeds.
     */
    fun deleteDiary(diaryId: String?, position: Int) {
        diaryInteractor.deleteFromDiary(diaryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.onDiaryDeleted(position) }, ::handleError)
                .let(::addDisposable)
    }

    fun getProfile() {
        profileInteractor.getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.onProfileLoaded(it.name) }, ::handleError)
                .let(::addDisposable)
    }

    /**
     * Loads only the totals, always for page 0. If type is null or outside 0..2, no branch matches
     * and nothing is requested.
     */
    fun getDiaryDay() {
        when (type) {
            0 -> {
                diaryInteractor.getDiariesColbaHours(page = 0, hour = dayNum)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Missing counts and percents become 0. For example, a null redCount
                            // with redPercent 40 gives 0 and 40. The local val hides the data
                            // property, so the view is refreshed directly and the property is left
                            // unchanged.
                            val data = DiaryPercentData(
                                    it.greenCount ?: 0 ,
                                    it.greenPercent ?: 0,
                                    it.redCount ?: 0 ,
                                    it.redPercent ?: 0,
                                    it.yellowCount ?: 0,
                                    it.yellowPercent ?: 0,
                                    it.totalElement ?: 0
                            )
                            viewState.refreshPercents(data)

                        }, ::handleError)
                        .let(::addDisposable)
            }
            1, 2 -> {
                diaryInteractor.getDiariesColba(page = 0, day = dayNum)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            val data = DiaryPercentData(
                                    it.greenCount ?: 0,
                                    it.greenPercent ?: 0,
                                    it.redCount ?: 0,
                                    it.redPercent ?: 0,
                                    it.yellowCount ?: 0,
                                    it.yellowPercent ?: 0,
                                    it.totalElement ?: 0
                            )
                            viewState.refreshPercents(data)
                        }, ::handleError)
                        .let(::addDisposable)
            }
        }
    }

    /**
     * Only tells the view to reset. The presenter keeps no page state of its own.
     */
    fun resetPagination() {
        viewState.onResetPagination()
    }

    /**
     * Loads one page of items for the current type and dayNum, with the pagination progress
     * applied. Like the totals, it does nothing for a null or unmatched type.
     */
    private fun getDiaryDay(page: Int?) {
        when (type) {
            0 -> {
                diaryInteractor.getDiariesByHour(page = page, hour = dayNum)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(applyPaginationProgress())
                        .subscribe({ viewState.setNewItems(it) }, ::handleError)
                        .let(::addDisposable)
            }
            1, 2 -> {
                diaryInteractor.getDiariesByDay(page, day = dayNum)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(applyPaginationProgress())
                        .subscribe({ viewState.setNewItems(it) }, ::handleError)
                        .let(::addDisposable)
            }
        }
    }

    private fun subscribeToRxBus() {
        RxBus.getEvents()
                .subscribe {
                    // Events of any other type are ignored.
                    if (it is ProductAdded) {
                        // Colors must match in lower case. For any other color the product is
                        // still added and the percents reloaded.
                        when (it.color) {
                            "green" -> {
                                // If currentPercentData is null, the safe call skips the
                                // assignment entirely. Otherwise an existing count is kept, so 4
                                // stays 4, and only a null count becomes 1.
                                currentPercentData?.greenCount = currentPercentData?.greenCount ?: 1
                            }
                            "red" -> {
                                currentPercentData?.redCount = currentPercentData?.redCount ?: 1
                            }
                            "yellow" -> {
                                currentPercentData?.yellowCount = currentPercentData?.yellowCount ?: 1
                            }
                        }
                        // The view gets the product first, then the totals are reloaded from the
                        // interactor for the current type and dayNum.
                        viewState.onProductAddedToList(it.currentProduct)
                        getDiaryDay()
                    }
                }
                .let(this::addDisposable)
    }

    /**
     * Navigation happens only after the product fetch succeeds. The fetched product is discarded,
     * and the screen receives just the id with false. If the fetch fails, handleError runs and
     * there is no navigation.
     */
    fun getItemById(productId: String?) {
        productInteractor.getProductById(productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    router.navigateTo(ProductScreen(productId, false))
                }, ::handleError)
                .let(::addDisposable)
    }
}
