/*
 * Hosts a nested profile flow in R.id.profileContainer with its own Cicerone router, taken from
 * the presenter's localCiceroneHolder under SCREEN_NAME. The local navigator is attached in
 * onResume and detached in onPause. Router commands issued while the fragment is not resumed
 * therefore wait in Cicerone's buffer. On first creation the flow starts at ProfileInfoScreen and
 * then opens the screen passed in the arguments. Back presses go to the current child before the
 * local router.
 */
package com.lantazo.presentation.ui.fragment.root

import android.os.Bundle
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.common.IRootTabListener
import com.lantazo.presentation.navigation.navigator.local.ProfileLocalNavigator
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.ProfileInfoScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.root.presenter.ProfileContainerPresenter
import com.lantazo.presentation.util.ext.fragmentArgBoolean
import com.lantazo.presentation.util.ext.fragmentArgSerializable
import dagger.Lazy
import javax.inject.Inject

class ProfileContainerFragment : BaseComponentFragment<IRootViewNavigator>(),IProfileContainerView,IBackButtonListener,
    ILocalRouteScreen, IRootTabListener {

    companion object {
        const val ROUTE_SCREEN = "ROUTE_SCREEN"
        const val IS_PROFILE_FINISHED = "IS_PROFILE_FINISHED"
        const val SCREEN_NAME = "ProfileContainerFragmentScreen"
    }

    @Inject
    lateinit var daggerProfileContainerPresenter: Lazy<ProfileContainerPresenter>

    @InjectPresenter
    lateinit var profileContainerPresenter: ProfileContainerPresenter

    /**
     * Moxy calls this when it creates the presenter, and only then does the Dagger Lazy build
     * ProfileContainerPresenter.
     */
    @ProvidePresenter
    fun provideProfileContainerPresenter(): ProfileContainerPresenter {
        return daggerProfileContainerPresenter.get()
    }

    /**
     * Lazy because Moxy sets profileContainerPresenter after construction; the first use is in
     * onActivityCreated or onResume.
     */
    private val localCicerone by lazy {
        profileContainerPresenter.localCiceroneHolder.getCicerone(SCREEN_NAME)
    }

    override val layoutResId: Int = R.layout.fragment_profile_container

    private var routeScreen: Screen? by fragmentArgSerializable(ROUTE_SCREEN)
    private val isProfileFinished: Boolean? by fragmentArgBoolean(IS_PROFILE_FINISHED)


    private val localNavigator by lazy {
        // Assumes the host activity is a RootActivity; any other host makes this cast throw on
        // first use.
        ProfileLocalNavigator(activity as RootActivity, R.id.profileContainer, childFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        localCicerone.navigatorHolder.setNavigator(localNavigator)
    }

    override fun onPause() {
        localCicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only on first creation: show the profile root, then the requested screen
        val fragment = childFragmentManager.findFragmentById(R.id.profileContainer)
        if (fragment == null) {
            router.replaceScreen(ProfileInfoScreen())
            gotoScreen(routeScreen)
        }
    }

    fun gotoScreen(screen: Screen?) {
        if (screen != null) {
            routeScreen = screen
            // If the child on top already has this screen's key as its tag, no second copy is
            // pushed; routeScreen is still updated before the check.
            if (childFragmentManager.findFragmentById(R.id.profileContainer)?.tag == screen.screenKey) return
            router.navigateTo(screen)
        }
    }

    override val router get() = localCicerone.router

    /**
     * Always returns true, so the activity never handles back itself. The child gets the first
     * chance, and the local router exits only if the child is not a listener or declines.
     */
    override fun onBackPressed(): Boolean {
        val currentFragment = childFragmentManager.findFragmentById(R.id.profileContainer)

        if (currentFragment !is IBackButtonListener || !currentFragment.onBackPressed()) {
            router.exit()
        }

        return true
    }

    override fun backToRoot() {
        // backTo(null) returns the local stack to its root, which is ProfileInfoScreen when
        // onActivityCreated started the flow.
        router.backTo(null)
    }
}
