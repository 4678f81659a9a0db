package com.lantazo.presentation.navigation.screens

import java.io.Serializable

/**
 * Contract for screens used to navigate through the app
 */
interface Screen : Serializable {

    /**
     * Unique key of the screen
     */
    val screenKey: String
}
