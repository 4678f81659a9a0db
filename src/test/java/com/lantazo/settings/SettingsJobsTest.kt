/*
 * Exercises the settings screen for a signed-in user. The notification toggle keeps the backend,
 * local preferences and SchedulerService in step. Changing email or password shows validation
 * errors first, and a save is proven by signing in again. Logging out a Facebook user ends the
 * backend session, clears local sign-in state and returns to sign-in. Rows for about, rate, share,
 * mail, terms and privacy open their screens or intents. A push message is followed into a
 * subscriber through an RxJava subscribe hook, which is installed only inside try/finally.
 */
package com.lantazo.settings

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.lantazo.R
import com.lantazo.presentation.ui.activity.auth.AuthActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.about.AboutFragment
import com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment
import com.lantazo.presentation.ui.fragment.changemail.ChangeEmailFragment
import com.lantazo.presentation.ui.fragment.changepass.ChangePasswordFragment
import com.lantazo.presentation.ui.fragment.rate.RateDialogFragment
import com.lantazo.presentation.ui.fragment.settings.SettingsFragment
import com.lantazo.presentation.ui.receiver.SchedulerService
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.BiFunction
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.plugins.RxJavaPlugins
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import rx_fcm.Message
import rx_fcm.internal.RxFcm

class SettingsJobsTest : SettingsTestBase() {

    @Test
    fun notificationToggleSavesSettingsAndStartsAndStopsReminders() {
        signedInUser()
        val token = preferences().accessToken
        // Forwarding is switched on at the backend before the screen opens, so the toggle loads as
        // checked and the reminder service is started.
        backend("PUT", "client/settings/notification/update", token, """{"forwarding":true}""")
        val service = schedulerServiceHost()
        val root = openSettings()
        val toggle = root.view<ToggleButton>(R.id.notificationToggleButton)
        waitUntil { toggle.isChecked }
        // nextStartedService consumes the start, so the queue is empty before the toggle is
        // touched.
        assertEquals(SchedulerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // The first click switches reminders off. The service stops itself, the backend and the
        // stored settings read false, and the activity's service connection has been unbound.
        toggle.performClick()
        waitUntil { shadowOf(service.get()).isStoppedBySelf }
        assertTrue(backend("GET", "client/settings/notification/get", token).second.contains("\"forwarding\":false"))
        assertEquals(false, preferences().settings!!.notification)
        assertTrue(shadowOf(app).unboundServiceConnections.isNotEmpty())

        // Old starts are cleared, so the peek below can only see the start caused by the second
        // click.
        shadowOf(app).clearStartedServices()
        toggle.performClick()
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        assertEquals(SchedulerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(backend("GET", "client/settings/notification/get", token).second.contains("\"forwarding\":true"))
    }

    @Test
    fun changeEmailRejectsBadAndTakenEmailThenSaves() {
        // The first account exists only to own an email that is already taken; the second is the
        // account whose email is changed and whose password is used to sign in afterwards.
        val taken = signedInUser()
        val account = signedInUser()
        val root = openSettings()
        assertTrue(root.view<View>(R.id.changeEmailViewGroup).isShown)
        root.tap(R.id.changeEmailViewGroup)
        waitUntil { visibleFragment(root) is ChangeEmailFragment }

        root.type(R.id.emailEditText, "not-an-email")
        root.tap(R.id.changeButton)
        // A malformed address is rejected on the device at once, with no wait. A taken address is
        // rejected by the backend, hence the waitUntil below.
        assertEquals(root.getString(R.string.error_email_not_correct), root.text(R.id.invalidEmailTextView))

        root.type(R.id.emailEditText, taken.email)
        root.tap(R.id.changeButton)
        waitUntil { root.text(R.id.invalidEmailTextView) == "This email is already used by another account" }

        val newEmail = "new-${UUID.randomUUID()}@example.com"
        root.type(R.id.emailEditText, newEmail)
        root.tap(R.id.changeButton)
        shownAlert().run {
            assertEquals(root.getString(R.string.email_changed), titleText)
            dismiss()
        }
        waitUntil { visibleFragment(root) is SettingsFragment }
        // Signing in with the new email and the unchanged password answers 200, which shows the
        // change was saved at the backend.
        assertEquals(200, signIn(newEmail, account.password))
    }

    @Test
    fun changePasswordShowsMismatchThenSaves() {
        val account = signedInUser()
        val root = openSettings()
        root.tap(R.id.changePasswordViewGroup)
        waitUntil { visibleFragment(root) is ChangePasswordFragment }

        root.type(R.id.oldPasswordEditText, account.password)
        root.type(R.id.newPasswordEditText, "newpass1")
        // A confirmation that differs from the new password puts the same mismatch message under
        // both fields.
        root.type(R.id.confirmPasswordEditText, "newpass2")
        root.tap(R.id.changeButton)
        val mismatch = root.getString(R.string.error_confirm_password_not_correct)
        assertEquals(mismatch, root.text(R.id.invalidNewPasswordTextView))
        assertEquals(mismatch, root.text(R.id.invalidConfirmPasswordTextView))

        root.type(R.id.confirmPasswordEditText, "newpass1")
        root.tap(R.id.changeButton)
        shownAlert().run {
            assertEquals(root.getString(R.string.password_changed), titleText)
            dismiss()
        }
        waitUntil { visibleFragment(root) is SettingsFragment }
        assertEquals(200, signIn(account.email, "newpass1"))
        // After the change, the old password is refused with 404.
        assertEquals(404, signIn(account.email, account.password))
    }

    @Test
    fun logoutOfAFacebookUserEndsBothSessionsAndShowsSignIn() {
        // Starts signed out, on the auth screen, and signs in through Facebook.
        val auth = launch() as AuthActivity
        waitUntil { visibleFragment(auth) is AuthSignInFragment }
        auth.view<View>(R.id.signInFacebookViewGroup).performClick()
        val login = shadowOf(auth).nextStartedActivityForResult.intent
        shadowOf(app).nextStartedActivity // the same start: played here, not by nextActivity()
        // FacebookActivity is built from the login intent, and its result code and intent are
        // handed back to the auth activity as the login's result.
        val facebook = Robolectric.buildActivity(FacebookActivity::class.java, login).setup().get()
        shadowOf(auth).receiveResult(login, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
        val root = openSettings(nextActivity() as RootActivity)
        val token = preferences().accessToken
        // For a social user, the change-email and change-password rows are hidden.
        assertEquals(View.GONE, root.view<View>(R.id.changeEmailViewGroup).visibility)
        assertEquals(View.GONE, root.view<View>(R.id.changePasswordViewGroup).visibility)

        root.tap(R.id.logoutButton)
        shownAlert().run {
            assertEquals(root.getString(R.string.exit_app_on_back), findViewById<TextView>(android.R.id.message)!!.text.toString())
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // Confirming the logout starts AuthActivity and finishes the root activity.
        val signIn = nextActivity()
        assertTrue(signIn is AuthActivity)
        waitUntil { visibleFragment(signIn as AuthActivity) is AuthSignInFragment }
        assertTrue(root.isFinishing)
        // The token saved before logout now gets 401, so the session ended at the backend and not
        // only on the device.
        assertEquals(401, backend("GET", "client/profile/get", token).first)
        preferences().run {
            assertFalse(isSignedIn)
            assertNull(accessToken)
            assertNull(user)
            assertFalse(isSocialUser)
        }
        // The Facebook access token is cleared asynchronously, hence the wait.
        waitUntil { AccessToken.getCurrentAccessToken() == null }
    }

    @Test
    fun aboutPageOpensAndGoesBack() {
        signedInUser()
        val root = openSettings()
        root.tap(R.id.aboutViewGroup)
        waitUntil { visibleFragment(root) is AboutFragment }
        root.tap(R.id.backImageView)
        waitUntil { visibleFragment(root) is SettingsFragment }
    }

    @Test
    fun rateDialogLaterClosesAndRateOpensTheStorePage() {
        signedInUser()
        val root = openSettings()
        root.tap(R.id.rateAppViewGroup)
        shownAlert().run {
            assertEquals(root.getString(R.string.rate_app_message), findViewById<TextView>(android.R.id.message)!!.text.toString())
            getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        }
        // The negative button closes the rate dialog without starting anything: its fragment
        // leaves the manager.
        waitUntil { root.supportFragmentManager.fragments.none { it is RateDialogFragment } }

        root.tap(R.id.rateAppViewGroup)
        shownAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var store: Intent? = null
        // The started activity is polled until one appears and is kept in store. The positive
        // button must open STORE_URL with ACTION_VIEW.
        waitUntil { shadowOf(app).nextStartedActivity?.also { store = it } != null }
        assertEquals(Intent.ACTION_VIEW, store!!.action)
        assertEquals(RateDialogFragment.STORE_URL, store!!.dataString)
    }

    @Test
    fun shareSuggestionsAndSupportOpenChoosers() {
        signedInUser()
        val root = openSettings()
        root.tap(R.id.shareAppViewGroup)
        val share = chosen(root)
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must contain the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("com.lantazo"))

        for (row in listOf(R.id.suggestionsViewGroup, R.id.supportViewGroup)) {
            root.tap(row)
            val mail = chosen(root)
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            // Both mail rows open a mailto: chooser with exactly one recipient address.
            assertEquals("mailto:", mail.dataString)
            assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.size)
        }
    }

    /**
     * Takes the next activity started from the given activity, requires it to be a chooser, and
     * returns the intent it wraps.
     */
    private fun chosen(root: android.app.Activity): Intent {
        val chooser = shadowOf(root).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun termsAndPrivacyOpenTheirPagesInACustomTab() {
        signedInUser()
        val root = openSettings()
        for ((row, url) in listOf(R.id.termsViewGroup to R.string.terms_url, R.id.privacyViewGroup to R.string.privacy_url)) {
            // a browser is installed
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(root.getString(url))),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
            // With a browser resolvable for the URL, each row opens a VIEW intent for its own URL
            // that carries the custom-tabs session extra.
            root.tap(row)
            val page = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(root.getString(url), page.dataString)
            assertTrue(page.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        }
    }

    @Test
    fun pushMessagePassesThroughTheReceivers() {
        signedInUser()
        val root = openSettings()
        // The message bundle holds only a "message" text.
        val message = Message(Bundle().apply { putString("message", "Hello") })
        val received = mutableListOf<Any>()
        // records what reaches a subscriber's lambda: the background receiver's subscription
        RxJavaPlugins.setOnObservableSubscribe(BiFunction<Observable<*>, Observer<*>, Observer<*>> { _, observer ->
            @Suppress("UNCHECKED_CAST")
            if (observer is LambdaObserver<*>) Recording(observer as Observer<Any>, received) else observer
        })
        try {
            RxFcm.Notifications.onNotificationReceived(message)
            waitUntil { received.isNotEmpty() }
        } finally {
            // The hook is reset even when the wait fails, so later tests subscribe without it.
            RxJavaPlugins.setOnObservableSubscribe(null)
        }
        // Exactly one item reached a lambda subscriber, and it was this message. No notification
        // was posted, and the settings screen is still shown.
        assertEquals(listOf(message), received)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertTrue(visibleFragment(root) is SettingsFragment)
    }

    /** Passes everything on, and keeps the messages it sees. */
    private class Recording(val next: Observer<Any>, val seen: MutableList<Any>) : Observer<Any> by next {
        /**
         * Only Message items are recorded. Every item, of any type, is still forwarded, and the
         * other Observer calls go straight to next through delegation.
         */
        override fun onNext(t: Any) {
            if (t is Message) seen += t
            next.onNext(t)
        }
    }
}
