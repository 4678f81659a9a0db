package com.lantazo.presentation.navigation.base

/**
 * Holds the navigator of the screen in front; the router's commands reach it only while set.
 */
interface NavigatorHolder {

    fun setNavigator(navigator: Navigator)

    fun removeNavigator()
}
