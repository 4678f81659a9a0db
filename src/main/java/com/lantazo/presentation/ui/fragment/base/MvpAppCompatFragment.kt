/*
 * Feeds each lifecycle step to Moxy's delegate. The view is attached while started and detached on
 * save, stop and view destruction, and presenters are destroyed only when onDestroy finds the
 * fragment truly leaving. isFragmentStateSaved records a save, so a destroy that follows it keeps
 * the presenters.
 */
package com.lantazo.presentation.ui.fragment.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpDelegate

/**
 * Drives Moxy's delegate from the fragment lifecycle. Presenters outlive a view that is only
 * recreated, and are destroyed when the fragment, a parent of it, or its activity goes away.
 */
open class MvpAppCompatFragment : Fragment() {

    private var isFragmentStateSaved: Boolean = false

    val mvpDelegate: MvpDelegate<out MvpAppCompatFragment> by lazy { MvpDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The fragment is visible again, so an earlier save no longer marks the coming destroy as
        // a recreation.
        isFragmentStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        isFragmentStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isFragmentStateSaved = true
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        if (activity?.isFinishing == true) {
            mvpDelegate.onDestroy()
            return
        }

        // A destroy after a saved state means the fragment will be restored, so presenters stay
        // and the flag is cleared.
        if (isFragmentStateSaved) {
            isFragmentStateSaved = false
            return
        }

        // A child of a fragment being removed goes too: if any ancestor isRemoving, presenters are
        // destroyed.
        var anyParentIsRemoving = false
        var parent = parentFragment
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        if (isRemoving || anyParentIsRemoving) {
            mvpDelegate.onDestroy()
        }
    }
}
