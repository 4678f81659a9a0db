/*
 * Fragment screen that carries an optional user id and an optional User object; either may be
 * null.
 */
package com.lantazo.presentation.navigation.screens

import com.lantazo.data.entity.User

class DiagnosisScreen(val userId: String?, val user: User?) : FragmentScreen {

    override val screenKey = "DiagnosisFragmentScreen"
}
