/*
 * Declares a back-press callback that returns a Boolean result.
 */
package com.lantazo.presentation.navigation.common

interface IBackButtonListener {
    fun onBackPressed(): Boolean
}
