/*
 * Dialog screen shown as UnitSelectDialogFragment, with its screenKey as the tag.
 */
package com.lantazo.presentation.navigation.screens

class UnitSelectDialogScreen : FragmentDialogScreen {

    override val screenKey: String = "UnitSelectDialogFragmentScreen"
}
