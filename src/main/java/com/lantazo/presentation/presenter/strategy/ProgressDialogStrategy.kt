/*
 * Keeps one saved progress-dialog command in the view state. Before a command runs, the earliest
 * saved command with this strategy is removed and the new one is appended. A command tagged
 * ACTION_HIDE is dropped after it runs, so only a visible dialog is replayed.
 */
package com.lantazo.presentation.presenter.strategy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class ProgressDialogStrategy : StateStrategy {

    override fun <View : MvpView> beforeApply(currentState: MutableList<ViewCommand<View>>, incomingCommand: ViewCommand<View>) {

        val iterator = currentState.iterator()

        while (iterator.hasNext()) {
            if (iterator.next().strategyType == ProgressDialogStrategy::class.java) {
                iterator.remove()
                break
            }
        }

        currentState.add(incomingCommand)
    }

    override fun <View : MvpView> afterApply(currentState: MutableList<ViewCommand<View>>, incomingCommand: ViewCommand<View>) {

        if (incomingCommand.tag == "ACTION_HIDE") {
            currentState.remove(incomingCommand)
        }
    }
}
