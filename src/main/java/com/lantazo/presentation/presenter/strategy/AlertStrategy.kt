/*
 * Keeps one saved alert command in the view state. Before a command runs, the earliest saved
 * command with this strategy is dropped and the new one is appended. A command tagged ACTION_HIDE
 * is removed again after it runs, so a re-attached view never gets the hide replayed.
 */
package com.lantazo.presentation.presenter.strategy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class AlertStrategy : StateStrategy {

    override fun <View : MvpView> beforeApply(currentState: MutableList<ViewCommand<View>>, incomingCommand: ViewCommand<View>) {
        val iterator = currentState.iterator()

        while (iterator.hasNext()) {
            if (iterator.next().strategyType == AlertStrategy::class.java) {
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
