/*
 * Shows the signed-in user's profile and lets the phosphorus and potassium toggles update it
 * through the presenter. The presenter comes lazily from Dagger through the provider method the
 * generated binder calls. The presenter then calls back into onUserLoaded and the progress methods
 * to fill the views. The isUserLoaded flag is cleared while views are filled and when the view is
 * destroyed, so programmatic toggle changes never reach updateProfile. Navigation and back
 * handling go through the parent fragment's router.
 */
package com.lantazo.presentation.ui.fragment.profile.show

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.User
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.ProfileEditScreen
import com.lantazo.presentation.ui.adapter.DiagnosisAdapter
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.profile.show.presenter.ProfilePresenter
import com.lantazo.presentation.util.ext.loadAvatarImage
import com.lantazo.presentation.util.ext.updateVisibility
import kotlinx.android.synthetic.main.fragment_profile_overview.*
import javax.inject.Inject

class ProfileFragment : BaseComponentFragment<IRootViewNavigator>(),
	IProfileView, IBackButtonListener {

	companion object {
		const val SCREEN_NAME = "ProfileFragmentScreen"
	}

	@Inject
	lateinit var daggerProfilePresenter: dagger.Lazy<ProfilePresenter>

	@InjectPresenter
	lateinit var profilePresenter: ProfilePresenter

	@ProvidePresenter
	protected fun provideProfilePresenter(): ProfilePresenter {
		// Lazy.get builds the presenter only when the framework asks for one.
		return daggerProfilePresenter.get()
	}

	// Guards the toggle listeners so that filling in the views does not trigger a profile update
	var isUserLoaded = false

	override val layoutResId: Int = R.layout.fragment_profile_overview

	private val diagnosisAdapter by lazy { DiagnosisAdapter() }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		diagnosisRecyclerView.adapter = diagnosisAdapter
		diagnosisRecyclerView.itemAnimator = null
		// The hint shows only while the tutorial flag is set. Tapping gotIt clears that flag in
		// preferences, so the hint stays hidden afterwards.
		hintViewGroup.updateVisibility(profilePresenter.preferenceManager.isProfileTutorialNotShown)
		editProfileImageView.setOnClickListener {
			// Both entry points open the edit screen. They differ only in the second constructor
			// flag.
			getFragmentParentRouter()?.navigateTo(ProfileEditScreen(true, false))
		}
		ethnicityViewGroup.setOnClickListener {
			getFragmentParentRouter()?.navigateTo(ProfileEditScreen(true, true))
		}
		gotItTextView.setOnClickListener {
			profilePresenter.preferenceManager.isProfileTutorialNotShown = false
			hintViewGroup.updateVisibility(false)
		}
		potassiumToggleButton.setOnCheckedChangeListener { _, isChecked ->
			if (isUserLoaded) {
				// Each listener sends both flags, reading the other one from its button, so the
				// presenter always gets the full pair.
				profilePresenter.updateProfile(phosphorusToggleButton.isChecked, isChecked)
			}
		}
		phosphorusToggleButton.setOnCheckedChangeListener { _, isChecked ->
			if (isUserLoaded) {
				profilePresenter.updateProfile(isChecked, potassiumToggleButton.isChecked)
			}
		}
	}

	override fun onBackPressed(): Boolean {
		val topFragment = childFragmentManager.findFragmentById(R.id.profileContainer)
		// A child fragment in profileContainer gets the first chance to handle back. The parent
		// router exits only if there is no such listener or the child declines. Returning true
		// means back is never passed further up.
		if (topFragment !is IBackButtonListener || !topFragment.onBackPressed()) {
			getFragmentParentRouter()?.exit()
		}
		return true
	}

	override fun onDestroyView() {
		super.onDestroyView()
		isUserLoaded = false
	}

	override fun onUserLoaded(user: User?) {
		// Cleared first so the isChecked assignments below do not trigger updateProfile.
		isUserLoaded = false
		// With a null user this shows the text "null", because Kotlin's toString on a null value
		// gives "null".
		idTextView.text = user?.id.toString()
		emailTextView.text = user?.email
		profileAvatarImageView.loadAvatarImage(user?.avatar)
		profileNameTextView.text = user?.name
		genderSelectedTextView.text = user?.gender ?: "Male"
		diagnosisAdapter.setItems(user?.diagnosis)
		// Height is treated as inches. For example, 70 becomes 5 ft 10 in.
		profileHeightTextView.text = if (user?.height != null) {
			convertToFeetInches(user.height)
		} else {
			"0 ft 0 in"
		}
		profileWeightTextView.text = if (user?.weight != null) {
			String.format(getString(R.string.weight_format), user.weight.toString())
		} else {
			"0 lb"
		}
		profileYearsTextView.text = (user?.years ?: 0).toString()
		profileBmiTextView.text = (user?.bmi ?: 0).toString()
		phosphorusToggleButton.isChecked = user?.phosphorus ?: false
		potassiumToggleButton.isChecked = user?.potassium ?: false
		ethnicitySelectedTextView.text = user?.ethnicity ?: getString(R.string.choise_ethnicity)
		// Set last, so from here on only user taps reach updateProfile.
		this.isUserLoaded = true
	}

	override fun showProgressDialog(message: String?) {
		// The message argument is ignored; only the overlay is shown.
		progressViewGroup.updateVisibility(true)
	}

	override fun hideProgressDialog() {
		progressViewGroup.updateVisibility(false)
	}

	/**
	 * Null when the parent is not an ILocalRouteScreen, which turns every navigation call into a
	 * no-op.
	 */
	private fun getFragmentParentRouter(): Router? = (parentFragment as? ILocalRouteScreen)?.router

	private fun convertToFeetInches(inches: Int?): String {
		// Null and zero both give the same text as the missing-height fallback above.
		if (inches == null || inches == 0) {
			return "0 ft 0 in"
		} else {
			val feet = inches / 12
			val inchesI = inches % 12
			return "$feet ft $inchesI in"
		}
	}
}
