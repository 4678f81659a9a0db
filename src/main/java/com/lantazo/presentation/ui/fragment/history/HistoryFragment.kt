/*
 * Shows a list of recent searches and lets the user filter it by colour, open a product, or leave
 * the screen. Moxy's presenter, supplied through Dagger, pushes whole lists or single additions to
 * the fragment, which forwards them to the adapter. Item taps go to the activity's router, while
 * back and exit go to the router of the parent fragment when that parent is an ILocalRouteScreen.
 */
package com.lantazo.presentation.ui.fragment.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.RecentSearch
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.ProductScreen
import com.lantazo.presentation.ui.adapter.HistoryProductsRecyclerViewAdapter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.history.presenter.HistoryPresenter
import kotlinx.android.synthetic.main.fragment_history.view.*
import javax.inject.Inject

class HistoryFragment: BaseComponentFragment<IRootViewNavigator>(), IHistoryView, IBackButtonListener {
    companion object {
        const val SCREEN_NAME = "HistoryFragmentScreen"
    }

    override val layoutResId = R.layout.fragment_history

    /**
     * Built on first access; a tapped item opens ProductScreen with its productId and isScanned
     * flag.
     */
    private val historyAdapter by lazy {
        HistoryProductsRecyclerViewAdapter {
            navigableActivity.router.navigateTo(ProductScreen(it.productId, it.isScanned))
        }
    }

    @InjectPresenter
    lateinit var historyPresenter: HistoryPresenter

    /**
     * dagger.Lazy defers building the presenter until Moxy asks for it; this field must be
     * injected before then or the lateinit access throws.
     */
    @Inject
    lateinit var daggerHistoryPresenter:dagger.Lazy<HistoryPresenter>

    @ProvidePresenter
    protected fun provideHistoryPresenter(): HistoryPresenter {
        return daggerHistoryPresenter.get()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().historyRecyclerView.adapter = historyAdapter
        requireView().historyRecyclerView.itemAnimator = DefaultItemAnimator()

        requireView().backImageView.setOnClickListener {
            getFragmentParentRouter()?.exit()
        }

        // Each button switches one colour key in the adapter filter on or off according to its
        // checked state.
        requireView().greedRadioButton.setOnCheckedChangeListener { view, state ->
            historyAdapter.filterColor("green", state)
        }
        requireView().orangeRadioButton.setOnCheckedChangeListener { view, state ->
            historyAdapter.filterColor("yellow", state)
        }
        requireView().redRadioButton.setOnCheckedChangeListener { view, state ->
            historyAdapter.filterColor("red", state)
        }
    }

    /**
     * A child in profileContainer handles back first; the router exits when there is no child, the
     * child is not a back listener, or it returns false. The press is always reported as handled.
     */
    override fun onBackPressed(): Boolean {
        val next = childFragmentManager.findFragmentById(R.id.profileContainer)
        if (next == null || next !is IBackButtonListener || !next.onBackPressed()) {
            getFragmentParentRouter()?.exit()
        }
        return true
    }

    override fun setNewItems(items: List<RecentSearch>?) {
        // A null or empty list is ignored, so the adapter keeps whatever it showed before.
        if (items.isNullOrEmpty().not()) {
            historyAdapter.setNewItemList(items!!)
        }
    }

    override fun onItemAdded(recentSearch: RecentSearch) {
        historyAdapter.addItem(recentSearch)
    }

//==========================PRIVATE======================================================================================

    private fun getFragmentParentRouter(): Router? {
        return (this.parentFragment as? ILocalRouteScreen)?.router
    }
}
