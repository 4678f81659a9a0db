package com.lantazo.presentation.navigation.base

interface Navigator {

    /**
     * Applies the commands in order.
     */
    fun applyCommands(commands: Array<out Command>)
}
