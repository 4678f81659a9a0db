/*
 * Hosts the scanner tab as a container fragment with its own nested navigation stack. The
 * presenter comes from Dagger through the MVP library and holds the source of a Cicerone keyed by
 * SCREEN_NAME. That Cicerone's router drives a ScannerLocalNavigator, which swaps child fragments
 * inside R.id.scannerContainer. The navigator is attached only between onResume and onPause. On
 * first creation the stack starts with ScannerScreen, plus an optional route screen taken from the
 * arguments. Back presses go to the current child first and fall back to the local router.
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
import com.lantazo.presentation.navigation.navigator.local.ScannerLocalNavigator
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.ScannerScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.root.presenter.ScannerContainerPresenter
import com.lantazo.presentation.util.ext.fragmentArgSerializable

import javax.inject.Inject

class ScannerContainerFragment : BaseComponentFragment<IRootViewNavigator>(), IScannerContainerView,
    IBackButtonListener, ILocalRouteScreen, IRootTabListener {
    companion object {
        /**
         * Argument key under which an optional Screen to open on top of the scanner root is
         * stored.
         */
        const val ROUTE_SCREEN = "ROUTE_SCREEN"
        /**
         * Key passed to the presenter's holder to select this container's Cicerone.
         */
        const val SCREEN_NAME = "ScannerContainerFragmentScreen"
    }

    /**
     * dagger.Lazy defers building the presenter until the provider method runs.
     */
    @Inject
    lateinit var daggerScannerContainerPresenter: dagger.Lazy<ScannerContainerPresenter>

    /**
     * This field is set by the presenter binder, not by Dagger. localCicerone reads it, so the
     * router must not be touched before the MVP delegate has bound the presenter.
     */
    @InjectPresenter
    lateinit var scannerContainerPresenter: ScannerContainerPresenter

    private val localCicerone: Cicerone<Router> by lazy {
        scannerContainerPresenter.localCiceroneHolder.getCicerone(SCREEN_NAME)
    }

    /**
     * Built on first use. The cast fails if the fragment is hosted by an activity other than
     * RootActivity.
     */
    private val localNavigator: ScannerLocalNavigator by lazy {
        ScannerLocalNavigator(
            activity as RootActivity,
            R.id.scannerContainer,
            childFragmentManager
        )
    }

    override val layoutResId: Int = R.layout.fragment_scanner_container

    /**
     * Read and written through fragmentArgSerializable with the key ROUTE_SCREEN.
     */
    private var routeScreen: Screen? by fragmentArgSerializable(ROUTE_SCREEN)

    @ProvidePresenter
    protected fun provideScannerContainerPresenter(): ScannerContainerPresenter = daggerScannerContainerPresenter.get()

    override fun onResume() {
        super.onResume()
        // The navigator is attached after super.onResume and detached in onPause, so it is
        // attached only while the fragment is resumed.
        localCicerone.navigatorHolder.setNavigator(localNavigator)
    }

    override fun onPause() {
        localCicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An empty container means no child has been restored yet. After recreation this block is
        // skipped, so the root screen is not added a second time. The route screen is navigated
        // after replaceScreen, so it sits above ScannerScreen.
        if (childFragmentManager.findFragmentById(R.id.scannerContainer) == null) {
            router.replaceScreen(ScannerScreen())
            routeScreen?.let { screen -> gotoScreen(screen) }
        }
    }

    override val router: Router  get() = localCicerone.router

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.scannerContainer)
        // If there is no child, the router exits. If the child is an IBackButtonListener and
        // returns true, nothing more happens. In every other case exit is called. The method
        // always returns true.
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
            // The screen is stored before the check, so it is remembered even when navigation is
            // skipped.
            routeScreen = it
            val fragment = childFragmentManager.findFragmentById(R.id.scannerContainer)
            // The check compares the visible child's tag with the screen's key. If the screen with
            // that key is already shown, no duplicate is pushed. With an empty container the tag
            // is null, so navigation happens unless screenKey is null too.
            if (fragment?.tag != screen.screenKey) {
                router.navigateTo(it)
            }
        }
    }
}
