/*
 * Contract for turning a FragmentScreen into a Fragment, or into null when no mapping exists; it
 * creates but does not show.
 */
package com.lantazo.presentation.navigation.strategy

import androidx.fragment.app.Fragment

import com.lantazo.presentation.navigation.screens.FragmentScreen

interface IFragmentNavigationStrategy {

    fun createFragment(screen: FragmentScreen): Fragment?
}
