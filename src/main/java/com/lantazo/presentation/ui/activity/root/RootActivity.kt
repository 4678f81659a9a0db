/*
 * Hosts the main screen. It wires four bottom-bar tabs to router calls, sends back presses to the
 * current fragment or to a logout prompt, and starts, binds and releases the scheduler service as
 * the presenter reports notification settings or logout. schedulerService and isServiceBound are
 * shared state: the connection callback fills the first, bindService sets the second, and
 * unbindScheduler clears both.
 */
package com.lantazo.presentation.ui.activity.root

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.manager.IPreferenceManager
import com.lantazo.presentation.navigation.base.Navigator
import com.lantazo.presentation.navigation.common.IBackButtonListener
import com.lantazo.presentation.navigation.navigator.RootNavigator
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.AuthScreen
import com.lantazo.presentation.navigation.screens.DiariesContainerScreen
import com.lantazo.presentation.navigation.screens.ProfileContainerScreen
import com.lantazo.presentation.navigation.screens.Screen
import com.lantazo.presentation.navigation.screens.ScannerContainerScreen
import com.lantazo.presentation.navigation.screens.SettingsContainerScreen
import com.lantazo.presentation.ui.activity.base.NavigableActivity
import com.lantazo.presentation.ui.activity.root.presenter.RootPresenter
import com.lantazo.presentation.ui.receiver.SchedulerService
import com.lantazo.presentation.ui.view.BottomBarView
import com.lantazo.presentation.ui.view.BottomBarView.BottomIcon
import com.lantazo.presentation.util.alert.Alert

import dagger.Lazy

import javax.inject.Inject

class RootActivity : NavigableActivity(), IRootView, IRootViewNavigator {

    @Inject
    lateinit var preferencesManager: IPreferenceManager

    @Inject
    lateinit var daggerRootPresenter: Lazy<RootPresenter>

    @InjectPresenter
    lateinit var rootPresenter: RootPresenter

    @ProvidePresenter
    protected fun provideRootPresenter(): RootPresenter = daggerRootPresenter.get()

    override fun getLayoutResId(): Int = R.layout.activity_root

    /**
     * A new RootNavigator is created on every call.
     */
    override fun getNavigator(): Navigator =
        RootNavigator(this@RootActivity, R.id.fragmentContainer)

    /**
     * Null until the connection callback delivers the service, and again after a disconnect or
     * unbindScheduler.
     */
    private var schedulerService: SchedulerService? = null

    /**
     * Holds bindService's result, so unbindService runs only for a binding that succeeded, and
     * only once per binding.
     */
    private var isServiceBound = false

    companion object {
        const val SCREEN_NAME = "RootActivityScreen"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBottomBar()
    }

    override fun onDestroy() {
        unbindScheduler()
        super.onDestroy()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // A fragment implementing IBackButtonListener consumes the press by returning true; a
        // false return, or any other fragment, falls through to the exit dialog.
        if (fragment != null && fragment is IBackButtonListener && fragment.onBackPressed()) {
            // Back button has been handled in a fragment
        } else {
            // Confirming logs the account out rather than finishing the activity; cancelling does
            // nothing.
            rootPresenter.showAlertDialog(Alert.newBuilder()
                    .setTitle(getString(R.string.app_name))
                    .setMessage(getString(R.string.exit_app_on_back))
                    .setDoOnSuccess { rootPresenter.accountLogout() }
                    .setDoOnCancel { }
                    .create())
        }
    }


    override fun onSettingsLoaded(notification: Boolean?) {
        // Comparing with true treats a null setting like false, which stops the service and
        // releases it.
        if (true == notification) {
            // From Android O, a background app may not start a plain service, so the foreground
            // variant is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(Intent(this, SchedulerService::class.java))
            } else {
                startService(Intent(this, SchedulerService::class.java))
            }
            // The service is both started, so it runs on its own, and bound, which gives access to
            // schedulerService. The flag stops repeated calls from binding twice.
            if (!isServiceBound) {
                isServiceBound = bindService(Intent(this, SchedulerService::class.java), connectionService, Context.BIND_AUTO_CREATE)
            }
        } else {
            // If no service has been delivered yet, stopSelf is skipped and only the binding is
            // dropped.
            schedulerService?.stopSelf()
            unbindScheduler()
        }
    }

     fun selectBottomTab(position: Int) {
        val bottomBar = findViewById<BottomBarView>(R.id.bottomBarView)
        bottomBar.setSelectedItem(position)
    }

    override fun navigateToTabScreen(screen: Screen) {
        router.replaceScreen(screen)
    }

    override fun onLoggedOut() {
        // The scheduler is stopped before the auth screen becomes root, so advertising does not go
        // on after logout.
        stopScheduler()
        router.newRootScreen(AuthScreen())
    }

    override fun startScheduler() {
        onSettingsLoaded(true)
    }

    override fun stopScheduler() {
        schedulerService?.stopAdvertise()
        // A bound service outlives stopSelf: the binding is released so the service can stop.
        unbindScheduler()
    }

    private fun unbindScheduler() {
        if (isServiceBound) {
            unbindService(connectionService)
            isServiceBound = false
        }
        // Cleared even when not bound, so later stopAdvertise or stopSelf calls do nothing until a
        // new connection delivers the service.
        schedulerService = null
    }

    private fun setupBottomBar() {
        val bottomBar = findViewById<BottomBarView>(R.id.bottomBarView)
        bottomBar.setBottomIcons(
                BottomIcon(R.drawable.ic_menu_profile_active, R.drawable.ic_menu_profile, R.string.menu_profile, {
                    val screen = ProfileContainerScreen()
                    // All four tabs use this pattern: unwind back to this screen's key, then set
                    // the screen as the new root.
                    router.backLocalToRoot(screen.screenKey)
                    router.newRootScreen(screen)
                }),
                BottomIcon(R.drawable.ic_menu_diary_active, R.drawable.ic_menu_diary, R.string.menu_diary, {
                    val screen = DiariesContainerScreen()
                    router.backLocalToRoot(screen.screenKey)
                    router.newRootScreen(screen)
                }),
                BottomIcon(R.drawable.ic_menu_scan_active, R.drawable.ic_menu_scan, R.string.menu_scan, {
                    // The scanner opens only once the camera permission is granted; a denial
                    // keeps the current tab.
                    checkPermissions(
                            {
                                val screen = ScannerContainerScreen()
                                router.backLocalToRoot(screen.screenKey)
                                router.newRootScreen(screen)
                            },
                            {}, android.Manifest.permission.CAMERA
                    )
                }),
                BottomIcon(R.drawable.ic_menu_settings_active, R.drawable.ic_menu_settings, R.string.menu_settings, {
                    val screen = SettingsContainerScreen()
                    router.backLocalToRoot(screen.screenKey)
                    router.newRootScreen(screen)
                })
        )
        selectBottomTab(1)
    }


    private val connectionService: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // Arrives some time after bindService returns. The cast expects the service's binder
            // to be a SchedulerBinder.
            schedulerService = (service as SchedulerService.SchedulerBinder).schedulerService
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Android calls this when the service's process dies unexpectedly. isServiceBound
            // stays true, so unbindScheduler still releases the binding later.
            schedulerService = null
        }
    }
}
