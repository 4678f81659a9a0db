/*
 * Shows the about screen and sends exits to the router of the parent fragment, provided that
 * parent is a local route screen. The back arrow always asks that router to exit. A back press is
 * first offered to whatever fragment sits in the profile container, and the screen exits only when
 * that fragment is absent, cannot handle back, or declines it.
 */
package com.lantazo.presentation.ui.fragment.about

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.lantazo.R
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment

class AboutFragment
    : BaseComponentFragment<IRootViewNavigator>(), IBackButtonListener {

    companion object {
        @JvmField
        val SCREEN_NAME = "AboutFragmentScreen"
    }

    override val layoutResId = R.layout.fragment_about

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.backImageView)
                .setOnClickListener { getFragmentParentRouter()?.exit() }
    }

    // Returns true in every case, even when the parent is not a local route screen and the exit
    // call is skipped.
    override fun onBackPressed(): Boolean {
        val profileScreen = childFragmentManager.findFragmentById(R.id.profileContainer)
        if (profileScreen == null || profileScreen !is IBackButtonListener || !profileScreen.onBackPressed()) {
            getFragmentParentRouter()?.exit()
        }
        return true
    }

    private fun getFragmentParentRouter(): Router? = (parentFragment as? ILocalRouteScreen)?.router
}
