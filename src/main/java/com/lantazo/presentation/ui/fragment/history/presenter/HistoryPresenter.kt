/*
 * Feeds the history screen from the presenter. On creation it sends the stored recent searches to
 * the view as one list, then appends each search later announced on the RxBus. The bus
 * subscription is handed to addDisposable of the base presenter, which holds it from then on.
 */
package com.lantazo.presentation.ui.fragment.history.presenter

import com.arellomobile.mvp.InjectViewState
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.ui.fragment.history.IHistoryView
import com.lantazo.presentation.util.bus.RecentSearchAdded
import com.lantazo.presentation.util.bus.RxBus
import javax.inject.Inject

@InjectViewState
class HistoryPresenter @Inject constructor(
    private val preferenceManager: IPreferenceManager
) : BasePresenter<IHistoryView>() {
    
    init {
        subscribeToRxBus()
        getHistoryProducts()
    }
    
    private fun getHistoryProducts() {
        viewState.setNewItems(preferenceManager.recentSearches)
    }
    
    private fun subscribeToRxBus() {
        // Only RecentSearchAdded events reach the view; every other event type on the shared bus
        // is dropped.
        val disposable = RxBus.getEvents()
            .subscribe { event ->
                when (event) {
                    is RecentSearchAdded -> viewState.onItemAdded(event.recentSearch)
                    else -> {}
                }
            }
        addDisposable(disposable)
    }
}
