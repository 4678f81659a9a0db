/*
 * Activity screen that carries an optional user id and an optional User object; either may be
 * null.
 */
package com.lantazo.presentation.navigation.screens

import com.lantazo.data.entity.User

class DetailsScreen(val userId: String?, val user: User?) : ActivityScreen {

    override val screenKey: String = "DetailsActivityScreen"
}
