/*
 * Commands from the router arrive in applyCommands, which finishes pending fragment transactions
 * and then dispatches each command by type. Forward and Replace choose what to do by the kind of
 * screen, while BackTo and Back work on the fragment back stack, whose entries are named by screen
 * key. Fragment commands need containerId. Starting activities, showing dialogs and creating
 * fragments go to strategies that subclasses may swap, and subclasses may also add transition
 * animations, tab resets and their own exit.
 */
package com.lantazo.presentation.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.lantazo.presentation.navigation.base.Back
import com.lantazo.presentation.navigation.base.BackLocalToRoot
import com.lantazo.presentation.navigation.base.BackTo
import com.lantazo.presentation.navigation.base.Command
import com.lantazo.presentation.navigation.base.Forward
import com.lantazo.presentation.navigation.base.Navigator
import com.lantazo.presentation.navigation.base.Replace
import com.lantazo.presentation.navigation.screens.ActivityScreen
import com.lantazo.presentation.navigation.screens.FragmentDialogScreen
import com.lantazo.presentation.navigation.screens.FragmentScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.navigation.strategy.IActivityNavigationStrategy
import com.lantazo.presentation.navigation.strategy.IFragmentDialogNavigationStrategy
import com.lantazo.presentation.navigation.strategy.IFragmentNavigationStrategy
import com.lantazo.presentation.navigation.strategy.impl.DefaultActivityNavigationStrategy
import com.lantazo.presentation.navigation.strategy.impl.DefaultFragmentDialogNavigationStrategy
import com.lantazo.presentation.navigation.strategy.impl.DefaultFragmentNavigationStrategy
import com.lantazo.presentation.ui.activity.base.NavigableActivity

/**
 * Applies router commands to an activity: activity screens are started, dialog screens shown,
 * and fragment screens put into containerId of fragmentManager, tagged and stacked by screenKey.
 */
open class BaseNavigator<T : NavigableActivity>(
    val activity: T,
    val containerId: Int? = null,
    val fragmentManager: FragmentManager = activity.supportFragmentManager
) : Navigator {

    /**
     * A var, so a subclass or caller can swap how fragments are made; a strategy that returns no
     * fragment makes Forward and Replace do nothing.
     */
    open var fragmentNavigationStrategy: IFragmentNavigationStrategy = DefaultFragmentNavigationStrategy()

    open val activityNavigationStrategy: IActivityNavigationStrategy by lazy { DefaultActivityNavigationStrategy(activity) }

    open val fragmentDialogNavigationStrategy: IFragmentDialogNavigationStrategy by lazy {
        DefaultFragmentDialogNavigationStrategy(activity)
    }

    override fun applyCommands(commands: Array<out Command>) {
        // Earlier transactions are finished first, so the back stack read below is current.
        fragmentManager.executePendingTransactions()
        // Each command runs in array order, e.g. BackTo(null) before Replace when the router sets
        // a new root screen.
        commands.forEach { applyCommand(it) }
    }

    private fun applyCommand(command: Command) {
        when (command) {
            is Forward -> forward(command.screen)
            is Replace -> replace(command.screen)
            is BackTo -> backTo(command.screen)
            is Back -> back()
            is BackLocalToRoot -> backLocalToRoot(command.screenKey)
        }
    }

    private fun forward(screen: Screen) {
        when (screen) {
            is ActivityScreen -> showActivityScreen(screen)
            is FragmentDialogScreen -> fragmentDialogNavigationStrategy.showFragmentDialogScreen(screen)
            is FragmentScreen -> {
                // When the strategy gives no fragment, the command is dropped.
                val fragment = createFragment(screen) ?: return
                val transaction = fragmentManager.beginTransaction()
                // containerId!! throws when the navigator was built without a container; the
                // fragment now in the container is the outgoing one handed to the animation hook.
                setupFragmentTransactionAnimation(screen, fragmentManager.findFragmentById(containerId!!), fragment, transaction)
                // The back-stack entry is named by screenKey, which backTo later searches for.
                transaction.replace(containerId, fragment, screen.screenKey)
                    .addToBackStack(screen.screenKey)
                    .commit()
            }
        }
    }

    private fun replace(screen: Screen) {
        // Dialog screens have no case here, so replacing with one does nothing.
        when (screen) {
            is ActivityScreen -> showActivityScreen(screen)
            is FragmentScreen -> replaceFragment(screen)
        }
    }

    private fun backTo(screen: Screen?) {
        // Matches the screen key against every back-stack entry name; a null screen never matches.
        val found = screen != null &&
                (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == screen.screenKey }
        if (found) {
            // Flag 0 keeps the matched entry: with entries A, B, C, backTo(B) leaves A, B.
            fragmentManager.popBackStack(screen!!.screenKey, 0)
        } else if (fragmentManager.backStackEntryCount > 0) {
            // Popping the first entry inclusively empties the stack and leaves the root fragment;
            // with no entries nothing happens.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private fun back() {
        // Pops the top entry; with an empty stack the activity is left through exit.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            exit()
        }
    }

    open fun showActivityScreen(screen: ActivityScreen) = activityNavigationStrategy.showActivityScreen(screen)

    /**
     * The screen takes the place of the top one: of the top back-stack entry, or of the root when
     * the stack is empty.
     */
    open fun replaceFragment(screen: FragmentScreen) {
        val fragment = createFragment(screen) ?: return
        val transaction = fragmentManager.beginTransaction()
        // The animation is set up against the fragment currently in the container, before the pop
        // takes effect.
        setupFragmentTransactionAnimation(screen, fragmentManager.findFragmentById(containerId!!), fragment, transaction)
        if (fragmentManager.backStackEntryCount > 0) {
            // popBackStack is queued before the commit below, so the top entry goes first and the
            // new one takes its place: entries A, B with screen C become A, C.
            fragmentManager.popBackStack()
            transaction.replace(containerId, fragment, screen.screenKey)
                .addToBackStack(screen.screenKey)
                .commit()
        } else {
            // With no entries the fragment becomes the root and is not added to the stack, so a
            // later Back finds the stack empty and exits.
            transaction.replace(containerId, fragment, screen.screenKey).commit()
        }
    }

    /**
     * Does nothing here; a navigator of tabs resets the tab with this key.
     */
    open fun backLocalToRoot(screenKey: String?) {
    }

    /**
     * Called before the fragment is put in, within the same transaction.
     */
    open fun setupFragmentTransactionAnimation(
        command: Screen,
        currentFragment: Fragment?,
        nextFragment: Fragment,
        fragmentTransaction: FragmentTransaction
    ) {
    }

    open fun exit() {
        activity.finish()
    }

    fun createFragment(screen: FragmentScreen): Fragment? = fragmentNavigationStrategy.createFragment(screen)
}
