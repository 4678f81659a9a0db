/*
 * Opens the dialysis picker and waits for its result under the DIALYSIS_SELECT key. A returned
 * Dialysis is passed to the fragment and also stored on the cached user.
 */
package com.lantazo.presentation.ui.fragment.profile.update

import android.view.View
import com.lantazo.data.entity.Dialysis
import com.lantazo.presentation.navigation.screens.ProfileDialysisScreen
import com.lantazo.presentation.ui.fragment.profile.details.DialysisProfileFragment

internal class ProfileDialysisClickListener(
    private val fragment: ProfileUpdateFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The listener is set before navigating so that it is ready for the result. It removes
        // itself on the first result, so each click handles one result, and any result that is not
        // a Dialysis is ignored.
        fragment.navigableActivity.router.setResultListener(DialysisProfileFragment.DIALYSIS_SELECT) { result ->
            fragment.navigableActivity.router.removeResultListener(DialysisProfileFragment.DIALYSIS_SELECT)
            (result as? Dialysis)?.let {
                fragment.onDialysisChanged(it)
                fragment.profileUpdatePresenter.preferenceManager.user?.dialysis = it
            }
        }
        fragment.navigableActivity.router.navigateTo(ProfileDialysisScreen())
    }
}
