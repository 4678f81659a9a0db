package com.lantazo.presentation.ui.fragment.profile.update

import android.view.View
import com.lantazo.data.entity.Dialysis
import com.lantazo.presentation.navigation.screens.ProfileDialysisScreen

internal class ProfileDialysisClickListener(
    private val fragment: ProfileUpdateFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Registered before navigating so the dialysis screen's result is caught, and removed on
        // the first result so it fires only once.
        fragment.navigableActivity.router.setResultListener(109) { result ->
            fragment.navigableActivity.router.removeResultListener(109)
            (result as? Dialysis)?.let {
                fragment.onDialysisChanged(it)
                fragment.profileUpdatePresenter.preferenceManager.user?.dialysis = it
            }
        }
        fragment.navigableActivity.router.navigateTo(ProfileDialysisScreen())
    }
}
