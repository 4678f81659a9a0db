/*
 * Runs a product search from a text field and shows the paged results. Each edit cancels the
 * pending timer, and three seconds with no change hand the query to SearchPresenter and start or
 * restart paged loading into ProductsRecyclerViewAdapter. Results come back through setNewItems,
 * which merges them and raises a not-found alert when the list stays empty, and API errors raise
 * the same alert. isFirstTimeLoad chooses between a fresh start of the PaginationHelper and a
 * reset run through the presenter. onPause sets that flag back and releases the helper, so the
 * first search after resuming takes the fresh-start branch.
 */
package com.lantazo.presentation.ui.fragment.search

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.api.exception.ApiException
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.ProductScreen
import com.lantazo.presentation.ui.adapter.ProductsRecyclerViewAdapter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.search.presenter.SearchPresenter
import com.lantazo.presentation.ui.view.CustomWatcher
import com.lantazo.presentation.util.alert.Alert
import com.lantazo.presentation.util.ext.hideKeyboard
import com.lantazo.presentation.util.pagination.PaginationHelper
import dagger.Lazy
import kotlinx.android.synthetic.main.fragment_search.view.*
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class SearchFragment : BaseComponentFragment<IRootViewNavigator>(), ISearchView, IBackButtonListener {

    /**
     * Read only when provideSearchPresenter runs, so injection must have happened before the
     * presenter is first requested.
     */
    @Inject
    lateinit var daggerSearchPresenter: Lazy<SearchPresenter>

    private var productsPaginationHelper: PaginationHelper? = null

    /**
     * Filled in by the presenters binder with the instance from provideSearchPresenter.
     */
    @InjectPresenter
    lateinit var searchPresenter: SearchPresenter

    @ProvidePresenter
    fun provideSearchPresenter(): SearchPresenter = daggerSearchPresenter.get()

    /**
     * Holds only the latest scheduled search: beforeChanged cancels it before each edit, and
     * afterChanged may replace it with a new Timer.
     */
    internal var timer: Timer? = null

    internal val productsAdapter: ProductsRecyclerViewAdapter by lazy {
        ProductsRecyclerViewAdapter(
            { product ->
                searchPresenter.putProduct(product)
                // The tapped product is handed to the presenter before the product screen opens.
                navigableActivity.router.navigateTo(ProductScreen(product.productId, false))
            },
            getString(R.string.no_results)
        )
    }

    protected var isFirstTimeLoad = true

    override val layoutResId: Int = R.layout.fragment_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productsPaginationHelper = PaginationHelper()
        requireView().productsRecyclerView.run {
            adapter = productsAdapter
            itemAnimator = null
            productsPaginationHelper?.initialize(this)
        }
        requireView().searchEditText.addTextChangedListener(
            CustomWatcher(
                afterChanged = {
                    // Search is run 3 seconds after the query last changed
                    if (searchPresenter.name != getSearchQuery()) {
                        // Runs only when the text differs from the presenter's name, so an edit
                        // that ends on the query already searched starts no new search.
                        timer = Timer()
                        timer?.schedule(object : TimerTask() {
                            override fun run() {
                                // TimerTask runs on the timer's own thread, so the work moves to
                                // the main thread. The view check drops a run that fires after the
                                // view is gone, because getSearchQuery would throw then.
                                activity?.runOnUiThread {
                                    if (this@SearchFragment.view == null) return@runOnUiThread
                                    searchPresenter.name = getSearchQuery()
                                    // A blank query still becomes the presenter's name, but it
                                    // only clears the list and loads nothing.
                                    if (getSearchQuery().isNotBlank()) {
                                        initLoading()
                                    } else {
                                        productsAdapter.clearItems()
                                    }
                                }
                            }
                        }, 3000)
                    }
                },
                beforeChanged = {
                    timer?.cancel()
                }
            )
        )
        requireView().backImageView.setOnClickListener {
            fragmentParentRouter?.exit()
        }
    }

    /**
     * Always reports the press as handled. If a child in profileContainer handles it, this screen
     * stays open; otherwise the parent router exits.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.profileContainer)
        if (fragment == null || fragment !is IBackButtonListener || !fragment.onBackPressed()) {
            fragmentParentRouter?.exit()
        }
        return true
    }

    override fun onDestroyView() {
        // Stops a pending search from firing once the view is torn down.
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The helper is released here, so the next initLoading must start it again instead of
        // resetting it.
        isFirstTimeLoad = true
        productsPaginationHelper?.release()
        activity?.currentFocus?.run {
            hideKeyboard(this)
        }
    }

    override fun setNewItems(items: List<NewProduct>) {
        activity?.currentFocus?.run {
            hideKeyboard(this)
        }
        // Merged even when empty, so an empty result also updates the list before the not-found
        // alert, which shows only when the search found nothing (not for an empty last page).
        productsAdapter.mergeNewItemList(items)
        if (productsAdapter.itemList.isEmpty()) {
            searchPresenter.showAlertDialog(
                Alert.newBuilder()
                    .setTitle(getString(R.string.app_name))
                    .setMessage(getString(R.string.item_not_found))
                    .setDoOnSuccess { searchPresenter.hideAlertDialog() }
                    .setDoOnCancel({})
                    .create()
            )
        }
    }

    override fun handleError(throwable: Throwable) {
        // Any ApiException is shown as the same not-found alert; other errors go to the base
        // handler.
        if (throwable is ApiException) {
            searchPresenter.showAlertDialog(
                Alert.newBuilder()
                    .setTitle(getString(R.string.app_name))
                    .setMessage(getString(R.string.item_not_found))
                    .setDoOnSuccess { searchPresenter.hideAlertDialog() }
                    .setDoOnCancel({})
                    .create()
            )
        } else {
            super.handleError(throwable)
        }
    }

    override fun onResetPagination() {
        // Empties the rows and the helper's state together, so no stale rows stay in the list.
        productsAdapter.clearItems()
        productsPaginationHelper?.reset()
    }

    internal fun initLoading() {
        if (isFirstTimeLoad) {
            // Rows of a search made before a pause go, as a reset would drop them.
            productsAdapter.clearItems()
            // Loading is driven by the presenter's paginationInfo, which is read fresh on each
            // start.
            productsPaginationHelper?.startLoading(searchPresenter.paginationInfo)
            isFirstTimeLoad = false
        } else {
            searchPresenter.resetPagination()
        }
    }

    /**
     * Null when the parent is not an ILocalRouteScreen, and then the back button and onBackPressed
     * do nothing.
     */
    private val fragmentParentRouter: Router?
        get() = (parentFragment as? ILocalRouteScreen)?.router

    /**
     * Throws if the view is gone; the timer callback checks for that before calling it.
     */
    internal fun getSearchQuery(): String {
        return requireView().searchEditText.text.toString()
    }

    companion object {
        const val SCREEN_NAME = "SearchFragmentScreen"
    }
}
