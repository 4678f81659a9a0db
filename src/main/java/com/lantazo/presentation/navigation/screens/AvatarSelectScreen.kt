/*
 * Dialog screen that passes an optional url, which may be null, to the avatar selection dialog.
 */
package com.lantazo.presentation.navigation.screens

class AvatarSelectScreen(val url: String?) : FragmentDialogScreen {

    override val screenKey = "AvatarSelectDialogFragmentScreen"
}
