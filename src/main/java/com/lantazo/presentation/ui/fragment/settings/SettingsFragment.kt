/*
 * Settings screen that loads the user's saved settings through SettingsPresenter and wires each
 * row to an action. Rows open nested screens via the parent's router, start share or email
 * intents, or open web pages in custom tabs. The notification toggle is synced from loaded
 * settings in onSettingsLoaded, and only after that are user changes passed to the presenter.
 * Notification state and logout also start or stop the activity's scheduler.
 */
package com.lantazo.presentation.ui.fragment.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.entity.UserSettings
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.AboutScreen
import com.lantazo.presentation.navigation.screens.AuthScreen
import com.lantazo.presentation.navigation.screens.ChangeEmailScreen
import com.lantazo.presentation.navigation.screens.ChangePasswordScreen
import com.lantazo.presentation.navigation.screens.RateAppScreen
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.settings.presenter.SettingsPresenter
import com.lantazo.presentation.util.alert.Alert
import com.lantazo.presentation.util.customtabs.CustomTabsHelper
import com.lantazo.presentation.util.ext.updateVisibility

import javax.inject.Inject

class SettingsFragment : BaseComponentFragment<IRootViewNavigator>(), ISettingsView {

    /**
     * Assigned by the MVP library, which obtains the instance from provideSettingsPresenter.
     */
    @InjectPresenter
    lateinit var settingsPresenter: SettingsPresenter

    @Inject
    lateinit var daggerSettingsPresenter: dagger.Lazy<SettingsPresenter>

    @ProvidePresenter
    protected fun provideSettingsPresenter(): SettingsPresenter = daggerSettingsPresenter.get()

    override val layoutResId = R.layout.fragment_settings

    // Toggle changes are only forwarded once the saved settings have been applied
    private var isSettingsLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is reset because a recreated view has a toggle that no longer reflects the
        // saved settings.
        isSettingsLoaded = false

        // The result is applied in onSettingsLoaded, which is part of the ISettingsView contract.
        settingsPresenter.getUserSettings()

        view.findViewById<AppCompatTextView>(R.id.logoutButton).setOnClickListener {
            // Logout runs only from the dialog's success action; cancelling does nothing.
            settingsPresenter.showAlertDialog(
                Alert.newBuilder()
                    .setTitle(getString(R.string.app_name))
                    .setMessage(getString(R.string.exit_app_on_back))
                    .setDoOnSuccess { settingsPresenter.logout() }
                    .setDoOnCancel({ })
                    .create()
            )
        }

        view.findViewById<ConstraintLayout>(R.id.changeEmailViewGroup).setOnClickListener {
            // If the parent fragment is not an ILocalRouteScreen, the router is null and the click
            // is ignored.
            getFragmentParentRouter()?.navigateTo(ChangeEmailScreen())
        }

        view.findViewById<ConstraintLayout>(R.id.changePasswordViewGroup).setOnClickListener {
            getFragmentParentRouter()?.navigateTo(ChangePasswordScreen())
        }

        view.findViewById<ConstraintLayout>(R.id.aboutViewGroup).setOnClickListener {
            getFragmentParentRouter()?.navigateTo(AboutScreen())
        }

        view.findViewById<ConstraintLayout>(R.id.rateAppViewGroup).setOnClickListener {
            // Rate-app uses the activity-level router rather than the parent fragment's router.
            navigableActivity.router.navigateTo(RateAppScreen())
        }

        view.findViewById<ConstraintLayout>(R.id.shareAppViewGroup).setOnClickListener {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            val shareBody =
                "http://play.google.com/store/apps/details?id=com.lantazo"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // The chooser lets the user pick any app that accepts plain text.
            startActivity(Intent.createChooser(sharingIntent, "Share Application Via"))
        }

        view.findViewById<ConstraintLayout>(R.id.suggestionsViewGroup).setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // ACTION_SENDTO with a mailto: URI restricts the handlers to email apps; the
                // recipient goes in an array because EXTRA_EMAIL expects a String array.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                putExtra(Intent.EXTRA_SUBJECT, "LantaZo, I have a suggestion")
                putExtra(Intent.EXTRA_TEXT, "")
            }
            val intent = Intent.createChooser(emailIntent, "Select email app:")
            startActivity(intent)
        }

        view.findViewById<ConstraintLayout>(R.id.termsViewGroup).setOnClickListener {
            // context!! throws if the click arrives after the fragment is detached.
            CustomTabsHelper.openCustomTab(context!!, getString(R.string.terms_url))
        }

        view.findViewById<ConstraintLayout>(R.id.privacyViewGroup).setOnClickListener {
            CustomTabsHelper.openCustomTab(context!!, getString(R.string.privacy_url))
        }

        view.findViewById<ConstraintLayout>(R.id.supportViewGroup).setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                putExtra(Intent.EXTRA_SUBJECT, "LantaZo, I need some help")
                putExtra(Intent.EXTRA_TEXT, "Send from my Android")
            }
            val intent = Intent.createChooser(emailIntent, "Select email app:")
            startActivity(intent)
        }

        view.findViewById<ToggleButton>(R.id.notificationToggleButton)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isSettingsLoaded) {
                    settingsPresenter.notificationCheckedChange(isChecked)
                }
            }

        // Email, password and the divider are hidden for social-login users, who are given no
        // entry to change those credentials here.
        view.findViewById<ConstraintLayout>(R.id.changeEmailViewGroup).updateVisibility(
            !settingsPresenter.preferenceManager.isSocialUser
        )

        view.findViewById<ConstraintLayout>(R.id.changePasswordViewGroup).updateVisibility(
            !settingsPresenter.preferenceManager.isSocialUser
        )

        view.findViewById<View>(R.id.soundDivider).updateVisibility(
            !settingsPresenter.preferenceManager.isSocialUser
        )
    }

    /**
     * Null when there is no parent fragment or the parent does not implement ILocalRouteScreen.
     */
    private fun getFragmentParentRouter(): Router? = (parentFragment as? ILocalRouteScreen)?.router

    override fun onNotificationSettingsChanged(notification: Boolean?) {
        // Null counts as disabled, so the scheduler is stopped unless notifications are explicitly
        // true.
        if (notification == true) {
            navigableActivity.startScheduler()
        } else {
            navigableActivity.stopScheduler()
        }
    }

    override fun onSettingsLoaded(userSettings: UserSettings) {
        // view!! throws if settings arrive after the view is destroyed. A null notification value
        // shows the toggle as off.
        view!!.findViewById<ToggleButton>(R.id.notificationToggleButton)
            .isChecked = userSettings.notification ?: false
        // The flag is set only after the toggle is updated, so the toggle change above is not sent
        // back as a user change.
        isSettingsLoaded = true
        onNotificationSettingsChanged(userSettings.notification)
    }

    override fun onLoggedOut() {
        // The scheduler is stopped before leaving, so no scheduled work continues for the
        // logged-out user.
        navigableActivity.stopScheduler()
        navigableActivity.router.navigateTo(AuthScreen())
    }

    companion object {
        const val SCREEN_NAME = "SettingsFragmentScreen"
    }
}
