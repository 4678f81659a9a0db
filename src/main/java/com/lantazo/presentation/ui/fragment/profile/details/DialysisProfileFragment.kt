/*
 * Shows dialysis entries in a paged list, lets the user filter them by text and returns the chosen
 * entry to the previous screen. Typing starts a two-second timer, while done or enter searches at
 * once. Both paths set the presenter's search text, clear the adapter and call startLoading. Later
 * searches go through the presenter's resetPagination, which calls back into onResetPagination.
 * Loaded pages are appended in onDialysisLoaded.
 */
package com.lantazo.presentation.ui.fragment.profile.details

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.Dialysis
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.ui.adapter.DialysisProfileRecyclerViewAdapter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.profile.details.presenter.ProfileDialysisPresenter
import com.lantazo.presentation.ui.view.CustomWatcher
import com.lantazo.presentation.util.ext.clearFocusWithKeyboard
import com.lantazo.presentation.util.ext.hideKeyboard
import com.lantazo.presentation.util.pagination.PaginationHelper
import dagger.Lazy
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class DialysisProfileFragment : BaseComponentFragment<IRootViewNavigator>(),
    IProfileDialysisView, IBackButtonListener {

    companion object {
        /**
         * Result code sent with the chosen dialysis when the screen exits with a result.
         */
        const val DIALYSIS_SELECT = 109

        const val SCREEN_NAME = "DialysisProfileFragmentScreen"
    }

    @Inject
    lateinit var daggerProfileDialysisPresenter: Lazy<ProfileDialysisPresenter>

    private var dialysisPaginationHelper: PaginationHelper? = null

    @InjectPresenter
    lateinit var dialysisPresenter: ProfileDialysisPresenter

    /**
     * Each edit cancels this timer before it changes and replaces it afterwards. It is cancelled
     * again when the view is destroyed.
     */
    internal var timer: Timer? = null
    /**
     * Created on first use. An item click only stores the selection in the presenter, and the done
     * button reads it from there.
     */
    internal val dialysisAdapter: DialysisProfileRecyclerViewAdapter by lazy {
        DialysisProfileRecyclerViewAdapter {
            dialysisPresenter.dialysis = it
        }
    }
    /**
     * Stays true until the first page arrives, and decides whether startLoading starts the helper
     * or resets pagination.
     */
    private var isFirstTimePagination = true

    @ProvidePresenter
    fun provideProfileDialysisPresenter(): ProfileDialysisPresenter {
        return this.daggerProfileDialysisPresenter.get()
    }

    override val layoutResId = R.layout.fragment_dialisys_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialysisPaginationHelper = PaginationHelper()
        requireView().findViewById<RecyclerView>(R.id.dialysisRecyclerView).adapter = dialysisAdapter
        requireView().findViewById<RecyclerView>(R.id.dialysisRecyclerView).itemAnimator = null
        dialysisPaginationHelper?.initialize(requireView().findViewById<RecyclerView>(R.id.dialysisRecyclerView))

        requireView().findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener { navigableActivity.router.exit() }
        // Search runs 2 seconds after typing stops; any new edit cancels the pending search
        requireView().findViewById<AppCompatEditText>(R.id.stateEditText).addTextChangedListener(CustomWatcher(afterChanged = {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's background thread, so view and adapter work is
                    // posted to the UI thread. If the fragment has no activity, nothing runs.
                    activity?.runOnUiThread {
                        activity?.currentFocus?.clearFocusWithKeyboard()
                        dialysisPresenter.search = getSearch()
                        dialysisAdapter.clearItems()
                        startLoading()
                    }
                }
            }, 2000)
        }, beforeChanged = {
            timer?.cancel()
        }))

        requireView().findViewById<AppCompatEditText>(R.id.stateEditText).setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE || i ==EditorInfo.IME_NULL) {
                dialysisPresenter.search = getSearch()
                dialysisAdapter.clearItems()
                startLoading()
                activity?.currentFocus?.hideKeyboard()
            }
            return@setOnEditorActionListener true
        }

        requireView().findViewById<TextView>(R.id.doneTextView).setOnClickListener {
            if(dialysisPresenter.dialysis != null){
                navigableActivity.router.exitWithResult(DIALYSIS_SELECT, dialysisPresenter.dialysis!!)
            }else{
                navigableActivity.router.exit()
            }

        }
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        val f = childFragmentManager.findFragmentById(R.id.profileContainer)
        // A child fragment in profileContainer may handle back itself. Otherwise the parent
        // screen's router exits, and true is returned in every case.
        if (f == null || f !is IBackButtonListener || !f.onBackPressed()) {
            getFragmentParentRouter()?.exit()
        }
        return true
    }

    override fun onDialysisLoaded(dialysis: List<Dialysis>) {
        // Pages are appended, not replaced. A search clears the adapter first so that old results
        // are not mixed in.
        isFirstTimePagination = false
        this.dialysisAdapter.itemList.addAll(dialysis)
        this.dialysisAdapter.notifyDataSetChanged()
    }

    override fun onResetPagination() {
        dialysisPaginationHelper?.reset()
    }

    /**
     * For example, a search made before any page has loaded starts the helper with the presenter's
     * pagination info. Once a page has arrived, a search calls resetPagination instead.
     */
    private fun startLoading() {
        if (isFirstTimePagination)
            dialysisPaginationHelper?.startLoading(dialysisPresenter.paginationInfo)
        else if (!isFirstTimePagination) {
            dialysisPresenter.resetPagination()
        }
    }
    private fun getFragmentParentRouter(): Router? {
        // Null when the parent fragment is not an ILocalRouteScreen, and then back only returns
        // true.
        return (parentFragment as? ILocalRouteScreen)?.router
    }

    internal fun getSearch(): String = requireView().findViewById<AppCompatEditText>(R.id.stateEditText).text.toString()

}
