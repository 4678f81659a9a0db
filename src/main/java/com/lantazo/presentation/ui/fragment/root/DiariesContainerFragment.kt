/*
 * Hosts the diaries tab as a container whose child fragments are driven by a local router instead
 * of the activity's router. That router comes from a Cicerone fetched from the presenter's holder
 * under SCREEN_NAME, so the presenter must be bound before the router is touched. The navigator is
 * attached only while the fragment is resumed, and back presses go to the top child first.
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
import com.lantazo.presentation.navigation.navigator.local.DiariesLocalNavigator
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.DiariesScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.root.presenter.DiariesContainerPresenter
import com.lantazo.presentation.util.ext.fragmentArgSerializable

import dagger.Lazy

import javax.inject.Inject

class DiariesContainerFragment : BaseComponentFragment<IRootViewNavigator>(),
        IDiariesContainerView,
        IBackButtonListener,
        ILocalRouteScreen,
        IRootTabListener {

    companion object {
        const val SCREEN_NAME = "DiariesContainerFragmentScreen"
        const val ROUTE_SCREEN = "ROUTE_SCREEN"
    }

    @Inject
    lateinit var daggerDiariesContainerPresenter: Lazy<DiariesContainerPresenter>

    @InjectPresenter
    lateinit var diariesContainerPresenter: DiariesContainerPresenter

    override val layoutResId = R.layout.fragment_diaries_container

    /**
     * This is lazy so the lookup runs after Moxy has set diariesContainerPresenter; reading it
     * earlier fails on the lateinit property.
     */
    private val localCicerone: Cicerone<Router> by lazy {
        diariesContainerPresenter.localCiceroneHolder.getCicerone(SCREEN_NAME)
    }

    private var routeScreen: Screen? by fragmentArgSerializable(ROUTE_SCREEN)

    private val localNavigator: DiariesLocalNavigator by lazy {
        // The host activity must be a RootActivity, or this cast throws on first use.
        DiariesLocalNavigator(activity as RootActivity, R.id.diariesContainer, childFragmentManager)
    }

    override val router: Router
        get() = localCicerone.router

    @ProvidePresenter
    fun provideDiariesContainerPresenter(): DiariesContainerPresenter = daggerDiariesContainerPresenter.get()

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

        // Set up the initial screens only when the container is still empty
        if (childFragmentManager.findFragmentById(R.id.diariesContainer) == null) {
            // DiariesScreen becomes the base of the stack and any routed screen is pushed on top
            // of it. On recreation the restored child makes this block skip, which avoids building
            // the stack twice.
            router.replaceScreen(DiariesScreen())
            gotoScreen(routeScreen)
        }
    }

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.diariesContainer)

        if (fragment != null && fragment is IBackButtonListener) {
            if (fragment.onBackPressed()) {
                return true
            }
        }

        // This is reached when there is no child or the child did not consume the press. Both
        // branches return true, so the press never propagates past this container.
        router.exit()

        return true
    }

    override fun backToRoot() {
        router.backTo(null)
    }

    fun gotoScreen(screen: Screen?) {
        // A null screen is ignored and leaves the stored routeScreen unchanged.
        screen?.let {
            routeScreen = screen

            val fragment = childFragmentManager.findFragmentById(R.id.diariesContainer)

            // Navigation happens only when the visible child's tag differs from the key. An empty
            // container gives a null tag and so always navigates, while a repeat call with the
            // screen already on top does nothing.
            if (fragment?.tag != screen.screenKey) {
                router.navigateTo(screen)
            }
        }
    }
}
