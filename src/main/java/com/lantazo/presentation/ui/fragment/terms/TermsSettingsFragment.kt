/*
 * Shows the terms-of-use layout inside a parent screen and sends every exit through that parent's
 * router. The back arrow calls exit on the router. A system back press is first offered to the
 * child fragment in profileContainer; if the child does not consume it, the parent router exits.
 * onBackPressed returns true in both branches, so the press is always consumed here.
 */
package com.lantazo.presentation.ui.fragment.terms

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.lantazo.R
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment

class TermsSettingsFragment : BaseComponentFragment<IRootViewNavigator>(),
    ITermsSettingsView,
    IBackButtonListener {
    override val layoutResId: Int = R.layout.fragment_terms_of_use

    companion object {
        const val SCREEN_NAME = "TermsSettingsFragmentScreen"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<AppCompatImageView>(R.id.backImageView)
            .setOnClickListener {
                val router = getFragmentParentRouter()
                router?.exit()
            }
    }

    /**
     * Returns null when the parent fragment is not an ILocalRouteScreen. In that case the exit
     * calls do nothing, yet back presses are still consumed.
     */
    private fun getFragmentParentRouter(): Router? {
        return (parentFragment as? ILocalRouteScreen)?.router
    }

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.profileContainer)
        // The child handles the press only if it is an IBackButtonListener whose own onBackPressed
        // returns true; in every other case the parent router exits.
        return if (fragment != null && fragment is IBackButtonListener && fragment.onBackPressed()) {
            true
        } else {
            getFragmentParentRouter()?.exit()
            true
        }
    }
}
