/*
 * Fragment screen that carries an optional name, an optional diagnosis list, an optional user id
 * and an optional User; the list is a java.util.ArrayList, which is Serializable like Screen.
 */
package com.lantazo.presentation.navigation.screens

import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.User

import java.util.ArrayList

class DialysisScreen(
    val name: String?,
    val diagnosis: ArrayList<Diagnosis>?,
    val userId: String?,
    val user: User?
) : FragmentScreen {

    override val screenKey: String = "DialysisFragmentScreen"
}
