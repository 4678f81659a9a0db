/*
 * Shows the privacy screen inside a parent fragment and leaves it through that parent's router,
 * either from the layout's back arrow or from the system back key. A back press is first offered
 * to the child fragment in profileContainer. The screen exits only if that child is missing, does
 * not listen for back, or returns false.
 */
package com.lantazo.presentation.ui.fragment.disclaimer

import android.os.Bundle
import android.view.View

import com.lantazo.R
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment

import kotlinx.android.synthetic.main.fragment_privacy.view.*

class PrivacySettingsFragment : BaseComponentFragment<IRootViewNavigator>(), IBackButtonListener {
    companion object {
        const val SCREEN_NAME = "PrivacySettingsFragmentScreen"
    }

    override val layoutResId = R.layout.fragment_privacy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().backImageView.setOnClickListener {
            fragmentParentRouter?.exit()
        }
    }

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.profileContainer)
        // The child's onBackPressed runs only after the null and type checks pass, and a false
        // result means the child did not handle the press.
        if (fragment == null || fragment !is IBackButtonListener || fragment.onBackPressed().not()) {
            fragmentParentRouter?.exit()
        }
        // Reports the press as consumed even when no parent router exists and nothing happens.
        return true
    }

    private val fragmentParentRouter: Router?
        get() = (parentFragment as? ILocalRouteScreen)?.router
}
