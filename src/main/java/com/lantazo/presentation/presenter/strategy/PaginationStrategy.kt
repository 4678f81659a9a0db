/*
 * Lets pagination commands build up in the view state, so a re-attached view gets every loaded
 * page again in order. A command tagged PAGINATION_RESET clears all the earlier ones.
 */
package com.lantazo.presentation.presenter.strategy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class PaginationStrategy : StateStrategy {

    companion object {
        const val PAGINATION_RESET = "PAGINATION_RESET"
    }

    override fun <View : MvpView> beforeApply(currentState: MutableList<ViewCommand<View>>, incomingCommand: ViewCommand<View>) {

        // Only a reset drops the saved pagination commands, all of them; other pagination
        // commands pile up in order.
        if (incomingCommand.tag == PAGINATION_RESET) {
            val iterator = currentState.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().strategyType == PaginationStrategy::class.java) {
                    iterator.remove()
                }
            }
        }

        currentState.add(incomingCommand)
    }

    override fun <View : MvpView> afterApply(currentState: MutableList<ViewCommand<View>>, incomingCommand: ViewCommand<View>) {
        // The reset itself is not kept, so the saved list holds only pages added after it; for
        // example, reset, page1, page2 leaves page1 and page2.
        if (incomingCommand.tag == PAGINATION_RESET) {
            currentState.remove(incomingCommand)
        }
    }
}
