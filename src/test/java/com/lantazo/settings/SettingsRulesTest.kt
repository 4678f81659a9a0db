/*
 * Checks two sets of rules. The change-password screen validates each field at once, and a wrong
 * old password is caught by the backend. SchedulerService sends one reminder per meal window. The
 * reminder test swaps RxJava's computation scheduler for a TestScheduler, so time moves only when
 * tick is called. It also sets the default time zone so the local clock shows a chosen time. Both
 * the scheduler and the zone are restored in finally.
 */
package com.lantazo.settings

import android.app.Notification
import android.app.NotificationManager
import android.widget.TextView
import com.lantazo.R
import com.lantazo.presentation.ui.fragment.changepass.ChangePasswordFragment
import com.lantazo.presentation.util.validation.impl.PasswordValidator
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class SettingsRulesTest : SettingsTestBase() {

    @Test
    fun changePasswordChecksEachFieldAndTheOldPasswordAtTheBackend() {
        val account = signedInUser()
        val root = openSettings()
        root.tap(R.id.changePasswordViewGroup)
        waitUntil { visibleFragment(root) is ChangePasswordFragment }

        // every field reports at once: empty old, bad symbol in new, empty confirm
        root.type(R.id.oldPasswordEditText, "  ")
        root.type(R.id.newPasswordEditText, "new pass")
        root.type(R.id.confirmPasswordEditText, "new pass")
        root.tap(R.id.changeButton)
        val symbols = PasswordValidator.SPECIAL_SYMBOLS
        assertEquals(root.getString(R.string.error_password_short), root.text(R.id.invalidOldPasswordTextView))
        assertEquals(root.getString(R.string.error_new_password_not_allowed_symbols, symbols), root.text(R.id.invalidNewPasswordTextView))
        assertEquals(root.getString(R.string.error_confirm_password_not_allowed_symbols, symbols),
            root.text(R.id.invalidConfirmPasswordTextView))

        // A non-ASCII letter counts as a disallowed symbol in the old password, and empty new and
        // confirm fields give the too-short messages.
        root.type(R.id.oldPasswordEditText, "pässword")
        root.type(R.id.newPasswordEditText, "")
        root.type(R.id.confirmPasswordEditText, "")
        root.tap(R.id.changeButton)
        assertEquals(root.getString(R.string.error_password_not_allowed_symbols, symbols), root.text(R.id.invalidOldPasswordTextView))
        assertEquals(root.getString(R.string.error_new_password_short), root.text(R.id.invalidNewPasswordTextView))
        assertEquals(root.getString(R.string.error_confirm_password_short), root.text(R.id.invalidConfirmPasswordTextView))

        // symbols from the allowed list pass; a wrong old password is the backend's answer
        root.type(R.id.oldPasswordEditText, "wrong-old")
        root.type(R.id.newPasswordEditText, "n3w!#[x]~")
        root.type(R.id.confirmPasswordEditText, "n3w!#[x]~")
        root.tap(R.id.changeButton)
        // The wrong old password passes every check on the device and is refused in an alert with
        // the backend's message.
        assertEquals("Old password is wrong", shownAlert().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The new-password error is empty, so all symbols used in the new password are allowed.
        assertEquals("", root.text(R.id.invalidNewPasswordTextView))
        // The old password still signs in: the refused change altered nothing.
        assertEquals(200, signIn(account.email, account.password))
    }

    @Test
    fun remindersComeOncePerMealWindow() {
        // The name given here appears at the start of every reminder text.
        signedInUser("Ann Lee")
        val ticks = TestScheduler()
        val zone = TimeZone.getDefault()
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        try {
            // 10:59 lies outside the breakfast window, so the first tick posts nothing.
            localTime(10, 59)
            val service = schedulerServiceHost().get()
            val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
            fun tick() = ticks.advanceTimeBy(1, TimeUnit.SECONDS)
            fun reminder(): String? = notifications.getNotification(1003)?.extras?.getString(Notification.EXTRA_TEXT)

            tick()
            assertNull(reminder())
            localTime(11, 30)
            tick()
            assertEquals("Ann Lee, it’s time to enter breakfast food into LantaZo!", reminder())
            // After the reminder is cancelled, another tick in the same window posts nothing: a
            // window reminds only once.
            service.getSystemService(NotificationManager::class.java).cancel(1003)
            tick()
            assertNull(reminder())

            // At 16:31 no reminder comes, and at 16:00 the dinner reminder does. Each later meal's
            // text replaces the one before under the same id, 1003.
            localTime(16, 31)
            tick()
            assertNull(reminder())
            localTime(16, 0)
            tick()
            assertEquals("Ann Lee, it’s time to enter dinner food into LantaZo!", reminder())
            localTime(20, 15)
            tick()
            assertEquals("Ann Lee, it’s time to enter supper food into LantaZo!", reminder())
            // Breakfast at 11:00 reminds again after the other windows, while 10:59 did not.
            localTime(11, 0)
            tick()
            assertEquals("Ann Lee, it’s time to enter breakfast food into LantaZo!", reminder())
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
            TimeZone.setDefault(zone)
        }
    }

    /**
     * The service reads the time of day from Calendar.getInstance(): a default time zone is
     * chosen in which it is now hour:minute (and 20 seconds).
     */
    private fun localTime(hour: Int, minute: Int) {
        // Worked example: for 11:30, wanted = 690 × 60,000 + 20,000 = 41,420,000 ms after
        // midnight. If the current UTC time of day is 03:00:00 (10,800,000 ms), the offset is
        // 30,620,000 ms, and now plus the offset lands on 11:30:20. floorMod keeps the offset
        // within one day. Offsets above 12 h are turned negative, so the result stays within ±12 h
        // and fits in an Int. The 20 seconds leave room for time to pass before the service reads
        // the clock without changing the minute.
        val day = 24 * 3_600_000L
        val wanted = (hour * 60 + minute) * 60_000L + 20_000L
        var offset = Math.floorMod(wanted - System.currentTimeMillis(), day)
        if (offset > day / 2) offset -= day
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "reminder-test"))
    }
}
