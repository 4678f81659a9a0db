package com.lantazo.presentation.navigation.base

import com.lantazo.presentation.navigation.screens.Screen

/**
 * A navigation step that the router hands to the navigator.
 */
sealed class Command

/**
 * Opens the screen on top of the current one.
 */
class Forward(val screen: Screen) : Command()

/**
 * Puts the screen in place of the current one.
 */
class Replace(val screen: Screen) : Command()

/**
 * Returns to the screen, or to the root when the screen is null or not in the chain.
 */
class BackTo(val screen: Screen?) : Command()

/**
 * Closes the current screen.
 */
object Back : Command()

/**
 * Returns the tab with this key to its first screen.
 */
class BackLocalToRoot(val screenKey: String?) : Command()
