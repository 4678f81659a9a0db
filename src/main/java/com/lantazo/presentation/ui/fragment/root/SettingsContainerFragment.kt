/*
 * Hosts the settings tab as a container fragment with its own nested navigation stack. The
 * presenter, provided from Dagger through the MVP library, supplies a Cicerone keyed by
 * SCREEN_NAME. That Cicerone's router drives a SettingsLocalNavigator, which places child
 * fragments into R.id.settingsContainer. The navigator is attached between onResume and onPause,
 * and its fragment animations are cleared before detaching. On first creation the stack starts
 * with SettingsScreen, plus an optional route screen from the arguments. Back presses try the
 * current child first, then exit through the local router.
 */
package com.lantazo.presentation.ui.fragment.root

import android.os.Bundle

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.presentation.navigation.base.Cicerone
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.common.IRootTabListener
import com.lantazo.presentation.navigation.navigator.local.SettingsLocalNavigator
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.navigation.screens.SettingsScreen
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.root.presenter.SettingsContainerPresenter
import com.lantazo.presentation.util.ext.fragmentArgSerializable

import javax.inject.Inject

class SettingsContainerFragment : BaseComponentFragment<IRootViewNavigator>(), ISettingsContainerView,
    IBackButtonListener, ILocalRouteScreen, IRootTabListener {
    companion object {
        /**
         * Argument key for an optional Screen to open above the settings root.
         */
        const val ROUTE_SCREEN = "ROUTE_SCREEN"
        /**
         * Key passed to the presenter's holder to select this container's Cicerone.
         */
        const val SCREEN_NAME = "SettingsContainerFragmentScreen"
    }

    /**
     * dagger.Lazy postpones building the presenter until the provider method runs.
     */
    @Inject
    lateinit var daggerSettingsContainerPresenter: dagger.Lazy<SettingsContainerPresenter>

    /**
     * This field is assigned by the presenter binder. localCicerone dereferences it, so the router
     * is unusable before the MVP delegate binds the presenter.
     */
    @InjectPresenter
    lateinit var settingsContainerPresenter: SettingsContainerPresenter

    private val localCicerone: Cicerone<Router> by lazy {
        settingsContainerPresenter.localCiceroneHolder.getCicerone(SCREEN_NAME)
    }

    /**
     * Built on first use. The cast fails if the hosting activity is not a RootActivity.
     */
    private val localNavigator: SettingsLocalNavigator by lazy {
        SettingsLocalNavigator(
            activity as RootActivity,
            R.id.settingsContainer,
            childFragmentManager
        )
    }

    override val layoutResId: Int = R.layout.fragment_settings_container

    /**
     * Read and written through fragmentArgSerializable with the key ROUTE_SCREEN.
     */
    private var routeScreen: Screen? by fragmentArgSerializable(ROUTE_SCREEN)

    @ProvidePresenter
    protected fun provideSettingsContainerPresenter(): SettingsContainerPresenter = daggerSettingsContainerPresenter.get()

    override fun onResume() {
        super.onResume()
        localCicerone.navigatorHolder.setNavigator(localNavigator)
    }

    override fun onPause() {
        // clearFragmentAnimations is called while the navigator is still attached.
        localNavigator.clearFragmentAnimations()
        localCicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An empty container marks the first creation. Restored children skip this block, which
        // avoids stacking a second root. navigateTo follows replaceScreen, so the route screen
        // lands above SettingsScreen.
        if (childFragmentManager.findFragmentById(R.id.settingsContainer) == null) {
            router.replaceScreen(SettingsScreen())
            routeScreen?.let { screen -> gotoScreen(screen) }
        }
    }

    override val router: Router get() = localCicerone.router

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.settingsContainer)
        // A missing child, a child that is not an IBackButtonListener, or a child returning false
        // all lead to exit. Returning true reports the press as handled in every case.
        if (fragment == null || !(fragment is IBackButtonListener && fragment.onBackPressed())) {
            router.exit()
        }
        return true
    }

    /**
     * Calls backTo with a null target screen on the local router.
     */
    override fun backToRoot() = router.backTo(null)

    fun gotoScreen(screen: Screen?) {
        screen?.let {
            // The screen is stored even if the key check below skips navigation.
            routeScreen = it
            val fragment = childFragmentManager.findFragmentById(R.id.settingsContainer)
            // If the visible child's tag equals screenKey, that screen is already shown and
            // nothing is pushed. An empty container yields a null tag, so navigation proceeds
            // unless screenKey is null.
            if (fragment?.tag != screen.screenKey) {
                router.navigateTo(it)
            }
        }
    }
}
