/*
 * Shows a checkable list of diagnoses, validates the selection and saves it through a presenter
 * before moving on. The presenter comes lazily from Dagger through provideDiagnosisPresenter. It
 * pushes loaded items in via onDiagnosisLoaded and reports a saved profile via onProfileUpdated.
 * Each selection change in the adapter writes text into diagnosisTextView and updates
 * selectedDiagnosisCount, whose observer re-runs validation only when the count differs. The next
 * button collapses the list and hands the selected items to the presenter, and the screen then
 * navigates to the dialysis screen or the root screen depending on which diagnoses were chosen.
 */
package com.lantazo.presentation.ui.fragment.details.diagnosis

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.User
import com.lantazo.presentation.navigation.navigator.view.IDetailsViewNavigator
import com.lantazo.presentation.navigation.screens.DialysisScreen
import com.lantazo.presentation.navigation.screens.RootScreen
import com.lantazo.presentation.ui.adapter.DiagnosisRecyclerViewAdapter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.details.diagnosis.presenter.DiagnosisPresenter
import com.lantazo.presentation.util.ext.clearFocusWithKeyboard
import com.lantazo.presentation.util.ext.fragmentArgParcelable
import com.lantazo.presentation.util.ext.fragmentArgString
import com.lantazo.presentation.util.ext.hideKeyboard
import com.lantazo.presentation.util.ext.updateViewState
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.ext.validateTextView
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.fragment_diagnosis.view.*

class DiagnosisFragment : BaseComponentFragment<IDetailsViewNavigator>(), IDiagnosisView {
    companion object {
        const val SCREEN_NAME = "DiagnosisFragmentScreen"
        const val USER = "USER"
        const val USER_Id = "USER_Id"
    }

    override val layoutResId: Int get() = R.layout.fragment_diagnosis

    var userId: String? by fragmentArgString(USER_Id)

    var user: User? by fragmentArgParcelable(USER)

    // dagger.Lazy defers building the presenter until provideDiagnosisPresenter asks for it, so
    // injection must have run before that call or the lateinit access throws.
    @Inject
    lateinit var daggerDiagnosisPresenter: dagger.Lazy<DiagnosisPresenter>
    @InjectPresenter
    lateinit var diagnosisPresenter: DiagnosisPresenter
    @ProvidePresenter
    protected fun provideDiagnosisPresenter(): DiagnosisPresenter = daggerDiagnosisPresenter.get()

    // Re-validates the diagnosis block whenever the selection switches between empty and non-empty
    private var selectedDiagnosisCount by Delegates.observable(0) { _, old, new ->
        if (old != new) {
            // Any change of count triggers this, not only crossing zero. Going from 2 to 3
            // selections passes isValid true, while going to 0 passes false. A null message is
            // given either way.
            onValidateDiagnosis(new != 0, null)
        }
    }

    private val diagnosisAdapter: DiagnosisRecyclerViewAdapter by lazy {
        DiagnosisRecyclerViewAdapter { diagnosisList ->
            requireView().diagnosisTextView.text = diagnosisList
            // The count is taken from the adapter's current items, not from the text the callback
            // received.
            selectedDiagnosisCount = getDiagnosisList().size
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().diagnosisRecyclerView.adapter = diagnosisAdapter
        requireView().diagnosisRecyclerView.itemAnimator = null

        requireView().nextButton.setOnClickListener {
            // Unchecking fires the checked-change listener below, which hides the list and clears
            // focus before the presenter call.
            requireView().diagnosisListOpenCheckBox.isChecked = false
            diagnosisPresenter.updateUser(getDiagnosisList())
        }
        requireView().diagnosisListOpenCheckBox.setOnCheckedChangeListener { _, isChecked ->
            updateVisibility(requireView().diagnosisRecyclerView, isChecked)
            // Clear focus
            activity?.clearFocusWithKeyboard()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Close keyboard if it had been shown
        activity?.currentFocus?.hideKeyboard()
    }

    override fun onDiagnosisLoaded(diagnosis: List<Diagnosis>?) {
        diagnosisAdapter.setNewItems(diagnosis)
    }

    override fun onValidateDiagnosis(isValid: Boolean, errorMessage: String?) {
        validateTextView(requireView().invalidDiagnosisTextView, isValid, errorMessage)
        updateViewState(requireView().diagnosisViewGroup, isValid)
    }

    override fun onProfileUpdated(user: User) {
        // Diagnoses with ids 6 and 7 require the dialysis screen
        val specificDiagnoses = getDiagnosisList().filter { it.id == 6 || it.id == 7 }.toMutableList()
        if (specificDiagnoses.any { it.isSelected == true }) {
            // The whole selected list, not just ids 6 and 7, is copied into an ArrayList for the
            // screen.
            navigableActivity.router.navigateTo(DialysisScreen(user.name, ArrayList(getDiagnosisList()), user.id, user))
        } else {
            navigableActivity.router.navigateTo(RootScreen())
        }
    }

    private fun getDiagnosisList(): MutableList<Diagnosis> {
        // Filtering happens on each call, so the result follows the adapter's selection at that
        // moment.
        return diagnosisAdapter.items
            .filter { it.isSelected }
            .toMutableList()
    }
}
