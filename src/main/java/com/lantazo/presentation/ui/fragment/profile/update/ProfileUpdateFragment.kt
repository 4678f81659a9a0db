/*
 * Runs the profile edit form. It fills the form from a loaded User and lets the person open the
 * gender, ethnicity and diagnosis lists, pick a birthday, height, dialysis and avatar, then sends
 * the current field values to ProfileUpdatePresenter.saveProfile. The IProfileUpdateView and
 * IMediaView overrides take results back into the views: onProfileLoaded and onDiagnosisLoaded
 * fill fields, and the onValidate* methods mark or clear errors. Photos from MediaPresenter go to
 * updateAvatar and come back through onAvatarUploaded. Three observable flags keep each list's
 * checkbox and visibility in step, isUserLoaded stops the potassium toggle from calling the
 * presenter during the first fill, and navigation uses the parent fragment's router.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.entity.User
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.ProfileInfoScreen
import com.lantazo.presentation.presenter.media.IMediaView
import com.lantazo.presentation.presenter.media.MediaPresenter
import com.lantazo.presentation.ui.adapter.DiagnosisRecyclerViewAdapter
import com.lantazo.presentation.ui.adapter.EthnicityRecyclerViewAdapter
import com.lantazo.presentation.ui.adapter.GenderRecyclerViewAdapter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.profile.update.presenter.ProfileUpdatePresenter
import com.lantazo.presentation.ui.view.CustomWatcher
import com.lantazo.presentation.util.DateTimeHelper
import com.lantazo.presentation.util.ext.checkNull
import com.lantazo.presentation.util.ext.clearFocusWithKeyboard
import com.lantazo.presentation.util.ext.fragmentArgBoolean
import com.lantazo.presentation.util.ext.loadAvatarImage
import com.lantazo.presentation.util.ext.loadFullCoverImage
import com.lantazo.presentation.util.ext.requestFocusWithKeyboard
import com.lantazo.presentation.util.ext.updateVisibility
import com.lantazo.presentation.util.ext.updateViewGroupState
import com.lantazo.presentation.util.ext.validateTextView
import com.lantazo.presentation.util.glide.transformation.RoundedCornersTransformation
import dagger.Lazy
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Acts as view for both ProfileUpdatePresenter and MediaPresenter and takes back presses forwarded
 * by its host.
 */
class ProfileUpdateFragment : BaseComponentFragment<IRootViewNavigator>(),
    IProfileUpdateView, IMediaView, IBackButtonListener {

    companion object {

        const val SCREEN_NAME = "ProfileUpdateFragmentScreen"

        /**
         * Argument keys read by the fragmentArgBoolean delegates below, so callers must use these
         * exact keys.
         */
        const val IS_PROFILE_FINISHED = "IS_PROFILE_FINISHED"
        const val IS_FROM_ETHNICITY = "IS_FROM_ETHNICITY"
    }

    /**
     * The MVP library builds this presenter by calling provideProfileUpdatePresenter, so the
     * Dagger Lazy field below must already be injected at that point.
     */
    @InjectPresenter
    lateinit var profileUpdatePresenter: ProfileUpdatePresenter

    @ProvidePresenter
    fun provideProfileUpdatePresenter(): ProfileUpdatePresenter {
        return daggerProfileUpdatePresenter.get()
    }

    /**
     * Lazy defers building the presenter until the MVP library asks for it through get().
     */
    @Inject
    lateinit var daggerProfileUpdatePresenter: Lazy<ProfileUpdatePresenter>

    /**
     * Created the same way as the profile presenter, through provideMediaPresenter and its Dagger
     * Lazy.
     */
    @InjectPresenter
    internal lateinit var mediaPresenter: MediaPresenter

    @ProvidePresenter
    fun provideMediaPresenter(): MediaPresenter {
        return daggerMediaPresenter.get()
    }
    @Inject
    lateinit var daggerMediaPresenter: Lazy<MediaPresenter>

    /**
     * Writing the selected text into diagnosisTextView also fires that view's CustomWatcher, which
     * clears the diagnosis error.
     */
    private val diagnosisAdapter: DiagnosisRecyclerViewAdapter by lazy {
        DiagnosisRecyclerViewAdapter { selected ->
            requireView().findViewById<AppCompatTextView>(R.id.diagnosisTextView).text =
                selected
        }
    }
    /**
     * Shows the chosen gender, then collapses the list, because setting genderChecked to false
     * unchecks the box and hides the RecyclerView.
     */
    private val genderAdapter: GenderRecyclerViewAdapter by lazy {
        GenderRecyclerViewAdapter { gender ->
            requireView().findViewById<AppCompatTextView>(R.id.genderTextView).text = gender
            genderChecked = false
        }
    }
    /**
     * Same as gender: show the choice, then collapse the ethnicity list through its flag.
     */
    private val ethnicityAdapter: EthnicityRecyclerViewAdapter by lazy {
        EthnicityRecyclerViewAdapter { ethnicity ->
            requireView().findViewById<AppCompatTextView>(R.id.ethnicityTextView).text = ethnicity
            ethnicityChecked = false
        }
    }

    // open state of the gender, ethnicity and diagnosis lists
    private var genderChecked by Delegates.observable(false) { _, _, newState ->
        requireView().findViewById<AppCompatCheckBox>(R.id.genderListOpenCheckBox).isChecked = newState
        // Delegates.observable runs this handler after every assignment, even an unchanged one.
        // The checkbox listeners in onViewCreated write back into the flag, but a CompoundButton
        // only calls its listener when the state really changes, so the loop stops after one
        // round. The handler calls requireView, so the flags must not be set before the view
        // exists.
        requireView().findViewById<RecyclerView>(R.id.genderRecyclerView).updateVisibility(newState)
    }
    private var ethnicityChecked by Delegates.observable(false) { _, _, newState ->
        requireView().findViewById<AppCompatCheckBox>(R.id.ethnicityListOpenCheckBox).isChecked = newState
        requireView().findViewById<RecyclerView>(R.id.ethnicityRecyclerView).updateVisibility(newState)
    }
    private var diagnosisChecked by Delegates.observable(false) { _, _, newState ->
        requireView().findViewById<AppCompatCheckBox>(R.id.diagnosisListOpenCheckBox).isChecked = newState
        requireView().findViewById<RecyclerView>(R.id.diagnosisRecyclerView).updateVisibility(newState)
    }

    /**
     * Read once when the fragment is created, so the picker first opens on that date.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Built once and reused, so a date picked earlier stays selected when the dialog is opened
     * again. Lazy creation also means datePickerCallback, declared below, is already set when the
     * constructor reads it.
     */
    private val datePicker: DatePickerDialog by lazy {
        // datePicker must be initialized lazily because context is used inside the constructor
        DatePickerDialog(
            this.context!!, R.style.DatePickerDialogTheme, datePickerCallback,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
    /**
     * The month is zero-based, hence the +1. Picking 5 March 2020 gives 5, 2, 2020, which is
     * passed as 5, 3, 2020 to birthday_format. The new text fires the birthday watcher, which
     * clears that field's error.
     */
    private val datePickerCallback =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            //onDateSet method will be called after user will choose day and click "OK" button
            requireView().findViewById<AppCompatTextView>(R.id.birthdayEditText).text = String.format(
                (getString(R.string.birthday_format)),
                dayOfMonth,
                month + 1,
                year
            )
        }

    private var isProfileFinished: Boolean? by fragmentArgBoolean(IS_PROFILE_FINISHED)
    /**
     * Null when the argument is absent, so only an explicit true counts.
     */
    private var isFromEthnicity: Boolean? by fragmentArgBoolean(IS_FROM_ETHNICITY)

    /**
     * Stays false until onProfileLoaded ends, so setting potassiumToggleButton there on the first
     * load does not call updateProfile.
     */
    private var isUserLoaded: Boolean = false

    override val layoutResId: Int = R.layout.fragment_profile_edit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapters are attached here because their lazy callbacks call requireView, which works
        // only once the view exists.
        requireView().findViewById<RecyclerView>(R.id.diagnosisRecyclerView).adapter = diagnosisAdapter
        requireView().findViewById<RecyclerView>(R.id.diagnosisRecyclerView).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.ethnicityRecyclerView).adapter = ethnicityAdapter
        requireView().findViewById<RecyclerView>(R.id.genderRecyclerView).adapter = genderAdapter

        // When opened from ethnicity, the list is shown and checked directly and the scroll view
        // moves to it.
        if (isFromEthnicity == true) {
            requireView().findViewById<RecyclerView>(R.id.ethnicityRecyclerView).updateVisibility(true)
            requireView().findViewById<AppCompatCheckBox>(R.id.ethnicityListOpenCheckBox).isChecked = true
            requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(
                requireView().findViewById<RecyclerView>(R.id.ethnicityRecyclerView).left,
                requireView().findViewById<RecyclerView>(R.id.ethnicityRecyclerView).top
            )
        }

        // Every getter reads its view at click time, so the latest edits are saved. Only selected
        // diagnoses are sent, and height goes as total inches built from the feet and inch fields.
        requireView().findViewById<AppCompatTextView>(R.id.saveButton).setOnClickListener {
            profileUpdatePresenter.saveProfile(
                userName,
                diagnosisList.filter { it.isSelected }.toMutableList(),
                height,
                weight,
                birthDay,
                ethnicity,
                gender,
                phosphorus,
                potassium
            )
        }
        // Does nothing when the parent fragment is not an ILocalRouteScreen, because
        // fragmentParentRouter is then null.
        requireView().findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener {
            fragmentParentRouter?.exit()
        }
        requireView().findViewById<AppCompatImageView>(R.id.profileAvatarImageView).setOnClickListener(AvatarClickListener(this))
        // Hides the keyboard of the focused view before the dialog opens.
        requireView().findViewById<ConstraintLayout>(R.id.birthdayViewGroup).setOnClickListener {
            activity?.currentFocus?.apply {
                clearFocusWithKeyboard()
            }
            // set maxDate to current real date(today), so user can't select later dates
            datePicker.datePicker.maxDate = System.currentTimeMillis()
            // maxDate is set just above on each click, so the limit is the current day even if the
            // fragment has been open since an earlier day.
            datePicker.show()
        }

        requireView().findViewById<ConstraintLayout>(R.id.dialysisViewGroup).setOnClickListener(ProfileDialysisClickListener(this))

        // Tapping a whole row flips its flag; the observable handler then syncs the checkbox and
        // the list.
        requireView().findViewById<LinearLayout>(R.id.diagnosisViewGroup).setOnClickListener {
            diagnosisChecked = !diagnosisChecked
        }
        requireView().findViewById<ConstraintLayout>(R.id.genderViewGroup).setOnClickListener {
            genderChecked = !genderChecked
        }
        requireView().findViewById<ConstraintLayout>(R.id.ethnicityViewGroup).setOnClickListener {
            ethnicityChecked = !ethnicityChecked
        }

        // Tapping a checkbox directly writes its new state into the matching flag.
        requireView().findViewById<AppCompatCheckBox>(R.id.diagnosisListOpenCheckBox).setOnCheckedChangeListener { _, isChecked ->
            diagnosisChecked = isChecked
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.genderListOpenCheckBox).setOnCheckedChangeListener { _, isChecked ->
            genderChecked = isChecked
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.ethnicityListOpenCheckBox).setOnCheckedChangeListener { _, isChecked ->
            ethnicityChecked = isChecked
        }

        // Any edit resets the field to valid. Errors come back only when the presenter calls
        // onValidateName again, for example after a save.
        requireView().findViewById<AppCompatEditText>(R.id.nameEditText).addTextChangedListener(CustomWatcher {
            onValidateName(true, null)
        })
        requireView().findViewById<AppCompatTextView>(R.id.diagnosisTextView).addTextChangedListener(CustomWatcher {
            onValidateDiagnosis(true, null)
        })
        // Height is picked through HeightClickListener; the result arrives in onHeightSelected.
        requireView().findViewById<ConstraintLayout>(R.id.heightViewGroup).setOnClickListener(HeightClickListener(this))
        requireView().findViewById<AppCompatEditText>(R.id.weightEditText).addTextChangedListener(CustomWatcher {
            onValidateWeight(true, null)
        })
        requireView().findViewById<AppCompatTextView>(R.id.birthdayEditText).addTextChangedListener(CustomWatcher {
            onValidateBirthday(true, null)
        })
        // Puts the cursor after the current text: for weight "150", setSelection(3).
        requireView().findViewById<ConstraintLayout>(R.id.weightViewGroup).setOnClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.weightEditText)?.requestFocusWithKeyboard()
            requireView().findViewById<AppCompatEditText>(R.id.weightEditText)?.setSelection(weight.length)
        }
        // Sends both toggle states to the presenter as soon as potassium changes, but only after
        // the profile has loaded. Phosphorus has no such listener here.
        requireView().findViewById<ToggleButton>(R.id.potassiumToggleButton).setOnCheckedChangeListener { _, isChecked ->
            if (isUserLoaded) {
                profileUpdatePresenter.updateProfile(requireView().findViewById<ToggleButton>(R.id.phosphorusToggleButton).isChecked,
                        isChecked)
            }
        }
    }

    /**
     * Lets the child in profileContainer handle the press first; otherwise leaves via the parent
     * router. It always returns true, so the press is always consumed.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.profileContainer)
        if (!(fragment is IBackButtonListener && fragment.onBackPressed())) {
            fragmentParentRouter?.exit()
        }
        return true
    }

    /**
     * Fills every field from the user, then sets isUserLoaded last so the toggle writes above do
     * not count as user changes.
     */
    override fun onProfileLoaded(user: User) {
        diagnosisAdapter.addUserDiagnosis(user.diagnosis)
        requireView().findViewById<AppCompatImageView>(R.id.profileAvatarImageView).loadAvatarImage(user.avatar)
        requireView().findViewById<AppCompatEditText>(R.id.nameEditText).setText(checkNull(user.name))
        // The stored height is in inches and is split into the two fields.
        convertToFeetInches(user.height)
        requireView().findViewById<AppCompatEditText>(R.id.weightEditText).setText(checkNull(user.weight.toString()))
        requireView().findViewById<AppCompatTextView>(R.id.birthdayEditText).text = DateTimeHelper.convertDate(user.birthDay)
        requireView().findViewById<ToggleButton>(R.id.phosphorusToggleButton).isChecked = user.phosphorus
        requireView().findViewById<ToggleButton>(R.id.potassiumToggleButton).isChecked = user.potassium
        // A dialysis picked on this screen and kept in the presenter (see onDialysisChanged) wins
        // over the one saved on the user.
        requireView().findViewById<AppCompatTextView>(R.id.dialysisTextView).text = profileUpdatePresenter.dialysis?.dialysisName ?: user.dialysis?.dialysisName

        // The dialysis row is shown only when a diagnosis has id 6 or 7. If there is no match or
        // the list is null, the elvis branch hides it.
        user.diagnosis?.let { list -> list.firstOrNull { it.id == 6 || it.id == 7 } }?.let {
            requireView().findViewById<ConstraintLayout>(R.id.dialysisViewGroup).updateVisibility(true)
        } ?: requireView().findViewById<ConstraintLayout>(R.id.dialysisViewGroup).updateVisibility(false)

        isUserLoaded = true

    }


    /**
     * Each onValidate* method follows the same pattern: the error text view shows or hides the
     * message, and the group's state is set from isValid.
     */
    override fun onValidateName(isValid: Boolean, errorMessage: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidNameTextView).validateTextView(isValid, errorMessage)
        requireView().findViewById<ConstraintLayout>(R.id.nameViewGroup).updateViewGroupState(isValid)
    }

    override fun onValidateDiagnosis(isValid: Boolean, errorMessage: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidDiagnosisTextView).validateTextView(isValid, errorMessage)
        requireView().findViewById<LinearLayout>(R.id.diagnosisViewGroup).updateViewGroupState(isValid)
    }

    override fun onValidateHeight(isValid: Boolean, errorMessage: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidHeightTextView).validateTextView(isValid, errorMessage)
        requireView().findViewById<ConstraintLayout>(R.id.heightViewGroup).updateViewGroupState(isValid)
    }

    override fun onValidateWeight(isValid: Boolean, errorMessage: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidWeightTextView).validateTextView(isValid, errorMessage)
        requireView().findViewById<ConstraintLayout>(R.id.weightViewGroup).updateViewGroupState(isValid)
    }

    override fun onValidateBirthday(isValid: Boolean, errorMessage: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidBirthdayTextView).validateTextView(isValid, errorMessage)
        requireView().findViewById<ConstraintLayout>(R.id.birthdayViewGroup).updateViewGroupState(isValid)
    }

    override fun onValidateEthnicity(isValid: Boolean, errorMessage: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidEthnicityTextView).validateTextView(isValid, errorMessage)
        requireView().findViewById<ConstraintLayout>(R.id.ethnicityViewGroup).updateViewGroupState(isValid)
    }

    override fun onValidateGender(isValid: Boolean, errorMessage: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.invalidGenderTextView).validateTextView(isValid, errorMessage)
        requireView().findViewById<ConstraintLayout>(R.id.genderViewGroup).updateViewGroupState(isValid)
    }

    /**
     * Writes the picked values as text; getHeight later reads them back as numbers.
     */
    override fun onHeightSelected(feet: Int?, inch: Int?) {
        requireView().findViewById<AppCompatTextView>(R.id.feetEditText).text = feet.toString()
        requireView().findViewById<AppCompatTextView>(R.id.inEditText).text = inch.toString()
    }

    /**
     * Builds the summary from the stored user's diagnoses, not from the loaded list: [A, B, C]
     * becomes "A, B, C", and a null list gives an empty string.
     */
    override fun onDiagnosisLoaded(diagnosis: List<Diagnosis>) {
        val user = profileUpdatePresenter.preferenceManager.user
        //Show diagnosis list as string as it is
        val builder = StringBuilder()
        user?.diagnosis?.forEachIndexed { index, diagnosis ->
            if (index != 0) {
                builder.append(", " + diagnosis.name)
            } else {
                builder.append(diagnosis.name)
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.diagnosisTextView).text = builder.toString()
        // With no user or no value, ethnicity falls back to "White" and gender to "Male", in both
        // the adapters and the text views.
        ethnicityAdapter.selectEthnicity(user?.ethnicity ?: "White")
        genderAdapter.addSelectedGender(user?.gender ?: "Male")
        requireView().findViewById<AppCompatTextView>(R.id.ethnicityTextView).text = user?.ethnicity ?: "White"
        requireView().findViewById<AppCompatTextView>(R.id.genderTextView).text = user?.gender ?: "Male"

        // The adapter gets both the user's saved diagnoses and the full loaded list.
        diagnosisAdapter.change(user?.diagnosis, diagnosis)
    }

    override fun showScreenForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    /**
     * Photos from MediaPresenter are sent on to the profile presenter for upload.
     */
    override fun onPhotoTaken(imageFile: File?) {
        profileUpdatePresenter.updateAvatar(imageFile)
    }

    /**
     * After a save, ProfileInfoScreen replaces the parent router's stack rather than being pushed
     * on top.
     */
    override fun onProfileUpdated() {
        fragmentParentRouter?.newRootScreen(ProfileInfoScreen())
    }

    /**
     * Shows the uploaded file with all corners rounded by avatar_radius.
     */
    override fun onAvatarUploaded(imageFile: File?) {
        requireView().findViewById<AppCompatImageView>(R.id.profileAvatarImageView).loadFullCoverImage(
            imageFile, R.dimen.avatar_radius,
            RoundedCornersTransformation.CornerType.ALL
        )
    }

    /**
     * Kept in the presenter so that onProfileLoaded prefers it over the user's stored dialysis.
     */
    override fun onDialysisChanged(dialysis: Dialysis) {
        profileUpdatePresenter.dialysis = dialysis
    }

    /**
     * The message is ignored; only the inline progress bar is shown.
     */
    override fun showProgressDialog(message: String?) {
        requireView().findViewById<ProgressBar>(R.id.contentProgressBar).updateVisibility(true)
    }

    override fun hideProgressDialog() {
        requireView().findViewById<ProgressBar>(R.id.contentProgressBar).updateVisibility(false)
    }

    /**
     * Return parent fragment router if it is implemented [ILocalRouteScreen] interface
     */
    private val fragmentParentRouter: Router?
        get() {
            // The safe cast gives null when there is no parent fragment or it is not an
            // ILocalRouteScreen.
            return (parentFragment as? ILocalRouteScreen)?.router
        }

    /**
     * Current values of the form fields
     */
    private val userName: String
        get() = requireView().findViewById<AppCompatEditText>(R.id.nameEditText)?.text.toString()

    private val feet: String
        get() = requireView().findViewById<AppCompatTextView>(R.id.feetEditText)?.text.toString()

    private val inches: String
        get() = requireView().findViewById<AppCompatTextView>(R.id.inEditText)?.text.toString()

    private val height: String
        get() = getHeight(feet, inches)

    private val weight: String
        get() = requireView().findViewById<AppCompatEditText>(R.id.weightEditText)?.text.toString()

    private val birthDay: String
        get() = requireView().findViewById<AppCompatTextView>(R.id.birthdayEditText)?.text.toString()

    /**
     * Returns every adapter item, selected or not; saveProfile filters on isSelected.
     */
    internal val diagnosisList: List<Diagnosis>
        get() = diagnosisAdapter.items

    private val ethnicity: String
        get() = requireView().findViewById<AppCompatTextView>(R.id.ethnicityTextView)?.text.toString()

    private val phosphorus: Boolean?
        get() = requireView().findViewById<ToggleButton>(R.id.phosphorusToggleButton)?.isChecked

    private val potassium: Boolean?
        get() = requireView().findViewById<ToggleButton>(R.id.potassiumToggleButton)?.isChecked

    private val gender: String
        get() = requireView().findViewById<AppCompatTextView>(R.id.genderTextView)?.text.toString()

    /**
     * Shows a height given in inches as feet and inches
     */
    private fun convertToFeetInches(height: Int?) {
        // A null height leaves both fields untouched.
        if (height == null) return
        // Zero gets its own branch, but the general branch would also give 0 and 0.
        if (height == 0) {
            requireView().findViewById<AppCompatTextView>(R.id.feetEditText).text = 0.toString()
            requireView().findViewById<AppCompatTextView>(R.id.inEditText).text = 0.toString()
        } else {
            // For example, 70 inches gives 70 / 12 = 5 feet and 70 % 12 = 10 inches.
            val feet = height / 12
            val inch = height % 12
            requireView().findViewById<AppCompatTextView>(R.id.feetEditText).text = feet.toString()
            requireView().findViewById<AppCompatTextView>(R.id.inEditText).text = inch.toString()
        }
    }

    /**
     * Converts feet and inches to the total height in inches
     */
    private fun getHeight(feet: String?, inches: String?): String {
        // Blank fields count as 0, so "5" and "" give 60. Text that is not a whole number makes
        // toInt throw NumberFormatException. "5" and "10" give 5 * 12 + 10 = 70.
        val userFeet = if (feet.isNullOrBlank()) 0 else feet.toInt()
        val userInches = if (inches.isNullOrBlank()) 0 else inches.toInt()
        return (userFeet * 12 + userInches).toString()
    }
}
