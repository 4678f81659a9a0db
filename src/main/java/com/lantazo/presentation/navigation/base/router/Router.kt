package com.lantazo.presentation.navigation.base.router

import com.lantazo.presentation.navigation.base.Back
import com.lantazo.presentation.navigation.base.BackLocalToRoot
import com.lantazo.presentation.navigation.base.BackTo
import com.lantazo.presentation.navigation.base.Command
import com.lantazo.presentation.navigation.base.CommandBuffer
import com.lantazo.presentation.navigation.base.Forward
import com.lantazo.presentation.navigation.base.Replace
import com.lantazo.presentation.navigation.screens.Screen

/**
 * Turns navigation calls into commands for the navigator, and hands results from one screen to
 * the listener another screen registered for the result code.
 */
open class Router {

    internal val commandBuffer = CommandBuffer()

    private val resultListeners = HashMap<Int, (Any) -> Unit>()

    fun navigateTo(screen: Screen) = executeCommands(Forward(screen))

    /**
     * Clears the chain and shows the screen as its only one.
     */
    fun newRootScreen(screen: Screen) = executeCommands(BackTo(null), Replace(screen))

    fun replaceScreen(screen: Screen) = executeCommands(Replace(screen))

    fun backTo(screen: Screen?) = executeCommands(BackTo(screen))

    fun exit() = executeCommands(Back)

    fun exitWithResult(resultCode: Int, result: Any) {
        exit()
        sendResult(resultCode, result)
    }

    /**
     * False when no listener waits for the result code.
     */
    fun sendResult(resultCode: Int, result: Any): Boolean {
        val listener = resultListeners[resultCode] ?: return false
        listener(result)
        return true
    }

    fun setResultListener(resultCode: Int, listener: (Any) -> Unit) {
        resultListeners[resultCode] = listener
    }

    fun removeResultListener(resultCode: Int) {
        resultListeners.remove(resultCode)
    }

    fun backLocalToRoot(screenKey: String?) = executeCommands(BackLocalToRoot(screenKey))

    private fun executeCommands(vararg commands: Command) = commandBuffer.executeCommands(commands)
}
