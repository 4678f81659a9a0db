/*
 * Fragment screen for recent scans; it takes no arguments and has only a fixed key.
 */
package com.lantazo.presentation.navigation.screens

class RecentScansScreen : FragmentScreen {

    override val screenKey = "HistoryFragmentScreen"
}
