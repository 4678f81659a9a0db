/*
 * Subclasses supply getNavigator. The injected holder receives the navigator after fragments
 * resume and drops it on pause, so router commands act on the fragment manager only while the
 * activity is in front; outside that time a holder like CommandBuffer queues them. The two
 * dispatching injectors serve support and framework fragments.
 */
package com.lantazo.presentation.ui.activity.base

import androidx.fragment.app.Fragment

import com.lantazo.presentation.navigation.IBaseNavigatorView
import com.lantazo.presentation.navigation.base.Navigator
import com.lantazo.presentation.navigation.base.NavigatorHolder
import com.lantazo.presentation.navigation.base.router.Router

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasFragmentInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * An activity that navigates: its navigator receives the router's commands while it is in front.
 */
abstract class NavigableActivity : BaseComponentActivity(), IBaseNavigatorView,
    HasSupportFragmentInjector, HasFragmentInjector {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<android.app.Fragment>

    abstract fun getNavigator(): Navigator

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun fragmentInjector(): AndroidInjector<android.app.Fragment> = fragmentInjector

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Set after fragments resume, so commands queued in the meantime run against fragments
        // that are ready.
        navigatorHolder.setNavigator(getNavigator())
    }

    override fun onPause() {
        // Removed before super.onPause, so commands sent while pausing are held instead of
        // committing transactions.
        navigatorHolder.removeNavigator()
        super.onPause()
    }
}
