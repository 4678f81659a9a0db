/*
 * Lets the user pick a dialysis unit from a paged, searchable list and save it together with the
 * name and diagnosis list passed in as fragment arguments. Typing in the search field, or pressing
 * the keyboard action, hands the query to the presenter. It then either starts the first page load
 * or asks the presenter to reset paging. Results come back through onDialysisLoaded and
 * onResetPagination. Tapping an item stores the choice on the presenter and drives the validation
 * label through selectedDialysisCount, while the choose button calls saveProfile and
 * onProfileUpdated moves on to the root screen.
 */
package com.lantazo.presentation.ui.fragment.details.dialysis

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.entity.User
import com.lantazo.presentation.navigation.navigator.view.IDetailsViewNavigator
import com.lantazo.presentation.navigation.screens.RootScreen
import com.lantazo.presentation.ui.adapter.DialysisRecyclerViewAdapter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.details.dialysis.presenter.DialysisPresenter
import com.lantazo.presentation.ui.view.CustomWatcher
import com.lantazo.presentation.util.ext.clearFocusWithKeyboard
import com.lantazo.presentation.util.ext.fragmentArgArrayList
import com.lantazo.presentation.util.ext.fragmentArgParcelable
import com.lantazo.presentation.util.ext.fragmentArgString
import com.lantazo.presentation.util.ext.hideKeyboard
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.ext.validateTextView
import com.lantazo.presentation.util.pagination.PaginationHelper
import dagger.Lazy
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.properties.Delegates

class DialysisFragment : BaseComponentFragment<IDetailsViewNavigator>(), IDialysisView {

    companion object {
        const val SCREEN_NAME = "DialysisFragmentScreen"

        const val DIAGNOSIS = "DIAGNOSIS"
        const val USER = "USER"
        const val USER_ID = "USER_ID"
        const val NAME = "NAME"
    }

    /**
     * Set by the presenter binder, not by this class, using the instance returned from
     * provideDialysisPresenter.
     */
    @InjectPresenter
    lateinit var dialysisPresenter: DialysisPresenter

    /**
     * Wrapped in Lazy so the Dagger-built presenter is created only when provideDialysisPresenter
     * asks for it.
     */
    @Inject
    lateinit var daggerDialysisPresenter: Lazy<DialysisPresenter>

    /**
     * Built on first access in onViewCreated; the click callback receives the tapped unit or null
     * and updates the name label, the presenter's selection and the selection count.
     */
    private val dialysisAdapter by lazy {
        DialysisRecyclerViewAdapter {
            requireView().findViewById<AppCompatTextView>(R.id.dialysisNameTextView).text =
                it?.dialysisName
            dialysisPresenter.dialysis = it
            // Validity follows the tapped item: a chosen unit counts as one selection, none as
            // zero.
            selectedDialysisCount = if (it != null) 1 else 0
        }
    }

    /**
     * Created anew in each onViewCreated and bound to the list view; it is null before that, so
     * every call goes through ?.
     */
    private var dialysisPaginationHelper: PaginationHelper? = null

    /**
     * Holds the pending delayed search, if any, so a later edit or onDestroyView can cancel it.
     */
    private var timer: Timer? = null

    /**
     * Stays true until the first page arrives in onDialysisLoaded; startLoading uses it to choose
     * between starting the helper and resetting paging.
     */
    private var isFirstTimePagination = true

    override val layoutResId = R.layout.fragment_dialisys

    var userId: String? by fragmentArgString(USER_ID)

    var user: User? by fragmentArgParcelable(USER)

    private val diagnosis: ArrayList<Diagnosis>? by fragmentArgArrayList(DIAGNOSIS)

    private val name: String? by fragmentArgString(NAME)

    /**
     * Only a change of value triggers validation: 0 to 1 marks the unit valid and 1 to 0 shows the
     * invalid state, while tapping a second unit (1 to 1) leaves the label as it is.
     */
    private var selectedDialysisCount by Delegates.observable(0) { _, oldVal, newVal ->
        if (oldVal != newVal) onValidateDialysisUnit(newVal != 0, null)
    }

    @ProvidePresenter
    fun provideDialysisPresenter(): DialysisPresenter {
        return daggerDialysisPresenter.get()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.hintTextView)
            .updateVisibility(true)

        dialysisPaginationHelper = PaginationHelper()
        requireView().findViewById<RecyclerView>(R.id.dialysisRecyclerView).adapter =
            dialysisAdapter

        // With no item animator, merged pages and cleared lists appear without change animations.
        requireView().findViewById<RecyclerView>(R.id.dialysisRecyclerView).itemAnimator = null

        dialysisPaginationHelper?.initialize(requireView().findViewById(R.id.dialysisRecyclerView))

        // Search is applied 2 s after the user stops typing
        requireView().findViewById<AppCompatEditText>(R.id.stateEditText).addTextChangedListener(
            CustomWatcher(
                afterChanged = {
                    timer = Timer().apply {
                        // The task runs on the timer's background thread, so the view and
                        // presenter work is posted to the UI thread; if the activity is already
                        // gone, nothing runs.
                        schedule(object : TimerTask() {
                            override fun run() {
                                activity?.runOnUiThread {
                                    activity?.currentFocus?.clearFocusWithKeyboard()
                                    dialysisPresenter.search = search
                                    startLoading()
                                }
                            }
                        }, 2000L)
                    }
                },
                onChanged = {
                    timer?.cancel()
                }
            )
        )

        requireView().findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener {
            navigableActivity.router.exit()
        }

        requireView().findViewById<AppCompatTextView>(R.id.chooseButton).setOnClickListener {
            // toMutableList passes a new list, so the presenter does not hold the argument list
            // itself.
            dialysisPresenter.saveProfile(name, diagnosis?.toMutableList())
        }

        requireView().findViewById<AppCompatEditText>(R.id.stateEditText)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == KeyEvent.ACTION_DOWN) {
                    dialysisPresenter.search = search
                    startLoading()
                    activity?.currentFocus?.hideKeyboard()
                }

                true
            }
    }

    override fun onDestroyView() {
        // Cancelling before the view goes away keeps a pending search from calling requireView on
        // a fragment with no view, which would throw.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    override fun onStateSelected(state: String?) {
        // Setting the text reaches the field's text watcher just as typing does.
        requireView().findViewById<AppCompatEditText>(R.id.stateEditText).setText(state)
    }

    override fun onDialysisLoaded(dialysis: List<Dialysis>) {
        // The first delivery also switches later searches from starting the helper to resetting
        // paging.
        isFirstTimePagination = false
        dialysisAdapter.mergeNewItemList(dialysis)
    }

    override fun onResetPagination() {
        // A new search starts the list over; the pages that follow are added to it.
        dialysisAdapter.clearItems()
        dialysisPaginationHelper?.reset()
    }

    override fun onValidateDialysisUnit(isValid: Boolean, errorMessage: String?) {
        // Also called from the selectedDialysisCount observer, always with a null message.
        requireView().findViewById<AppCompatTextView>(R.id.invalidDialysisTextView)
            .validateTextView(isValid, errorMessage)
    }

    override fun onProfileUpdated(user: User) {
        // The updated user is not used; success only navigates to the root screen.
        navigableActivity.router.navigateTo(RootScreen())
    }

    private fun startLoading() {
        // Before the first page has loaded, every search starts the helper again with the
        // presenter's pagination info.
        if (isFirstTimePagination) {
            dialysisPaginationHelper?.startLoading(dialysisPresenter.paginationInfo)
        } else if (!isFirstTimePagination) {
            dialysisPresenter.resetPagination()
        }
    }

    /**
     * Read when the search runs, so it holds the latest text rather than the text at the time of
     * the edit.
     */
    private val search: String
        get() = requireView().findViewById<AppCompatEditText>(R.id.stateEditText)?.text.toString()

}
