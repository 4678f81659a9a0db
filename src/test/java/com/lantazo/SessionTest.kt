/*
 * Covers two failures met right after a signed-in start, both beginning with launch() landing on
 * RootActivity. In the first, a token the backend refuses sends the user to sign-in, and the test
 * then drains the queue of started activities. In the second, the backend is unreachable, and the
 * test polls Robolectric's latest dialog for the network alert.
 */
package com.lantazo

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import com.lantazo.presentation.ui.activity.auth.AuthActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 29: an expired session or a lost connection, met on any screen.
 */
class SessionTest : AppTestBase() {

    @Test
    fun expiredSessionReturnsToSignInOnce() {
        signedInUser()
        preferences().accessToken = "expired-token"
        assertTrue(launch() is RootActivity)

        val auth = nextActivity()
        assertTrue(auth is AuthActivity)
        // Being sent back to sign-in also leaves the user signed out in preferences.
        assertFalse(preferences().isSignedIn)
        // Every way back to sign-in clears the task, so only one sign-in screen is left.
        idleFor(500)
        // nextStartedActivity returns null once the queue is empty, which ends the sequence. An
        // empty queue therefore passes, and each extra start must target AuthActivity.
        generateSequence { shadowOf(app).nextStartedActivity }.forEach {
            assertEquals(AuthActivity::class.java.name, it.component!!.className)
            assertTrue(it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        }
    }

    @Test
    fun lostConnectionShowsNetworkAlert() {
        signedInUser()
        // With BackendStandIn stopped, the root screen's requests cannot connect.
        BackendStandIn.stop()
        assertTrue(launch() is RootActivity)

        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        // The alert's text sits in the standard android.R.id.message view of an AlertDialog.
        assertEquals(app.getString(R.string.network_error_message), message.text.toString())
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
    }
}
