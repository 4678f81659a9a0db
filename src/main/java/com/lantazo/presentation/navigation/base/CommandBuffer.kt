package com.lantazo.presentation.navigation.base

/**
 * Passes commands to the navigator. While no navigator is set they wait, in order, and are
 * applied when one is set again.
 */
class CommandBuffer : NavigatorHolder {

    private var navigator: Navigator? = null
    private val pendingCommands = mutableListOf<Array<out Command>>()

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        while (pendingCommands.isNotEmpty() && this.navigator != null) {
            navigator.applyCommands(pendingCommands.removeAt(0))
        }
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun executeCommands(commands: Array<out Command>) {
        navigator?.applyCommands(commands) ?: pendingCommands.add(commands)
    }
}
