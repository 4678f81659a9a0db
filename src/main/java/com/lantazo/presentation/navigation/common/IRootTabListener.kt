/*
 * Declares backToRoot, which RootNavigator.backLocalToRoot calls on the visible tab fragment.
 */
package com.lantazo.presentation.navigation.common

interface IRootTabListener {
    fun backToRoot()
}
