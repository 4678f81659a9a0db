/*
 * Lists the user's favorite products in a paged RecyclerView, filters them as the user types,
 * opens one on tap and removes one on a left swipe. The presenter delivers pages through
 * setNewItems and confirms each deletion through onFavoriteDeleted. Every change is applied to
 * both the adapter's shown items and its itemsCopy list, so the two stay in step. Each resume
 * clears both lists and resets the pagination helper.
 */
package com.lantazo.presentation.ui.fragment.favorites

import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.ProductScreen
import com.lantazo.presentation.ui.adapter.FavoritesRecyclerViewAdapter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.favorites.presenter.FavoritesPresenter
import com.lantazo.presentation.ui.view.CustomWatcher
import com.lantazo.presentation.util.ext.hideKeyboard
import com.lantazo.presentation.util.ext.mergeNewItemList
import com.lantazo.presentation.util.pagination.PaginationHelper

import dagger.Lazy

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_favorites.view.*

class FavoritesFragment : BaseComponentFragment<IRootViewNavigator>(), IFavoritesView, IBackButtonListener {


    companion object {
        const val SCREEN_NAME = "FavoritesFragmentScreen"
    }

    override val layoutResId = R.layout.fragment_favorites

    // The MVP library calls this to create the presenter, so daggerFavoritesPresenter must already
    // be injected, and the Lazy returns the same instance on every get().
    @ProvidePresenter
    fun provideFavoritesPresenter(): FavoritesPresenter = daggerFavoritesPresenter.get()


    @InjectPresenter
    lateinit var favoritesPresenter: FavoritesPresenter

    @Inject
    lateinit var daggerFavoritesPresenter: Lazy<FavoritesPresenter>


    // A new helper is made in each onViewCreated, so a recreated view is never paged by a helper
    // bound to the old RecyclerView.
    private var favoritesPaginationHelper: PaginationHelper? = null

    // Built on first use and kept across view recreation. A tap navigates with the activity's
    // router, not the parent router that exit uses.
    private val favoritesAdapter by lazy {
        FavoritesRecyclerViewAdapter { adaptItem ->
            navigableActivity.router.navigateTo(ProductScreen(adaptItem.productId, false))
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favoritesPaginationHelper = PaginationHelper()
        requireView().favoritesRecyclerView.adapter = favoritesAdapter
        requireView().favoritesRecyclerView.itemAnimator = DefaultItemAnimator()
        // The helper must be attached to the RecyclerView before it starts loading with the
        // presenter's paginationInfo.
        favoritesPaginationHelper?.initialize(requireView().favoritesRecyclerView)
        favoritesPaginationHelper?.startLoading(favoritesPresenter.paginationInfo)
        // The spinner is hidden at once, without waiting for the reset data to arrive.
        requireView().swipeRefreshLayout.setOnRefreshListener {
            favoritesPresenter.resetPagination()
            requireView().swipeRefreshLayout.isRefreshing = false
        }
        requireView().backImageView.setOnClickListener {
            fragmentParentRouter?.exit()
        }
        // Runs on every text change, and an empty field calls cancel instead of searching for an
        // empty string.
        requireView().searchEditText.addTextChangedListener(CustomWatcher {
            if (!TextUtils.isEmpty(searchQuery)) {
                favoritesAdapter.search(searchQuery)
            } else {
                favoritesAdapter.cancel()
            }
        })
        // Returning true consumes every editor action, including ones other than DONE and
        // UNSPECIFIED, which do nothing here.
        requireView().searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                if (!TextUtils.isEmpty(searchQuery)) {
                    favoritesAdapter.search(searchQuery)
                } else {
                    favoritesAdapter.cancel()
                }
                // Hides the keyboard from whichever view has focus, and is skipped if the fragment
                // has no activity or nothing is focused.
                activity?.currentFocus?.let {
                    hideKeyboard(it)
                }
            }
            true
        }
    }

    // Uses the same delegation as the privacy screen: exit unless a back-aware child in
    // profileContainer handles the press.
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.profileContainer)
        if (fragment == null || fragment !is IBackButtonListener || fragment.onBackPressed().not()) {
            fragmentParentRouter?.exit()
        }
        return true
    }

    // Also runs right after the first onViewCreated, so the lists are cleared and the pagination
    // reset even on first display.
    override fun onResume() {
        super.onResume()
        onResetPagination()
    }

    // Swipe-to-delete is attached only once a non-empty page arrives, and an empty page changes
    // neither list.
    override fun setNewItems(items: List<NewProduct>) {
        if (!items.isEmpty()) {
            ItemTouchHelper(itemTouchCallback).attachToRecyclerView(requireView().favoritesRecyclerView)
        }
        favoritesAdapter.itemsCopy.mergeNewItemList(items)
        favoritesAdapter.mergeNewItemList(items)
    }

    override fun onResetPagination() {
        favoritesAdapter.itemsCopy.clear()
        favoritesAdapter.clearItems()
        favoritesPaginationHelper?.reset()
    }

    // The copy is updated first, because getItem(itemsIndex) must still see the item before
    // removeByPosition shifts the later rows up by one.
    override fun onFavoriteDeleted(itemsIndex: Int) {
        favoritesAdapter.itemsCopy.remove(favoritesAdapter.getItem(itemsIndex))
        favoritesAdapter.removeByPosition(itemsIndex)
        favoritesAdapter.notifyItemRemoved(itemsIndex)
    }

    // Drag flags are 0 and onMove returns false, so rows can only be swiped left. Swipe drawing is
    // applied to the FavoritesHolder foreground view instead of the whole row, so any other holder
    // type would fail the casts below.
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                            target: RecyclerView.ViewHolder): Boolean {
            return false
        }

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
            // Nothing is removed here. The index is passed to the presenter so that
            // onFavoriteDeleted can later remove the same position.
            val removePosition = holder.adapterPosition
            favoritesPresenter.deleteFavorites((favoritesAdapter.getItem(removePosition) as NewProduct).productId, removePosition)
        }

        override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
            // The holder is null when the selection ends, and that case is skipped.
            if (holder != null)
                ItemTouchHelper.SimpleCallback.getDefaultUIUtil().onSelected((holder as FavoritesRecyclerViewAdapter.FavoritesHolder).foreground())
        }

        override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, holder: RecyclerView.ViewHolder?,
                                     dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            if (holder != null)
                ItemTouchHelper.SimpleCallback.getDefaultUIUtil().onDrawOver(c, recyclerView,
                        (holder as FavoritesRecyclerViewAdapter.FavoritesHolder).foreground(), dX, dY, actionState, isCurrentlyActive)

        }

        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, holder: RecyclerView.ViewHolder,
                                 dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            ItemTouchHelper.SimpleCallback.getDefaultUIUtil().onDraw(c, recyclerView,
                    (holder as FavoritesRecyclerViewAdapter.FavoritesHolder).foreground(), dX, dY, actionState, isCurrentlyActive)
        }

        override fun clearView(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
            ItemTouchHelper.SimpleCallback.getDefaultUIUtil().clearView((holder as FavoritesRecyclerViewAdapter.FavoritesHolder).foreground())
        }
    }

    private val fragmentParentRouter: Router?
        get() = (parentFragment as? ILocalRouteScreen)?.router

    // Reads the field afresh on each use, and requireView throws if called while there is no view.
    private val searchQuery get() = requireView().searchEditText.text.toString()

}
