/*
 * Base for Robolectric settings tests: it opens the settings tab of a launched RootActivity, gives
 * short helpers to tap, type into and read views by id, and waits for the latest dialog to show as
 * an AlertDialog. It also calls the backend directly over HttpURLConnection. Each reminder-service
 * controller made by schedulerServiceHost is kept in services and destroyed after the test.
 */
package com.lantazo.settings

import android.content.ComponentName
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lantazo.AppTestBase
import com.lantazo.BuildConfig
import com.lantazo.R
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.settings.SettingsFragment
import com.lantazo.presentation.ui.receiver.SchedulerService
import com.lantazo.presentation.ui.view.BottomBarView
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * The settings jobs start from the app's start, signed in, on the settings tab.
 */
abstract class SettingsTestBase : AppTestBase() {

    private val services = mutableListOf<ServiceController<SchedulerService>>()

    /**
     * Plays the system's part for the reminder service: the service is created, and binding to it
     * hands the app its binder.
     */
    protected fun schedulerServiceHost(): ServiceController<SchedulerService> {
        // The service must be created before onBind is called on controller.get().
        val controller = Robolectric.buildService(SchedulerService::class.java).create()
        services += controller
        // A bindService call from the app to SchedulerService then gets this instance's onBind
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SchedulerService::class.java), controller.get().onBind(null))
        return controller
    }

    @After
    fun destroyServices() = services.forEach { it.destroy() }

    protected fun openSettings(root: RootActivity = launch() as RootActivity): RootActivity {
        // The settings tab is the bottom bar's child with view tag 3. After the click, this waits
        // until the visible fragment is a SettingsFragment before returning.
        root.view<BottomBarView>(R.id.bottomBarView).findViewWithTag<View>(3).performClick()
        waitUntil { visibleFragment(root) is SettingsFragment }
        return root
    }

    protected fun RootActivity.tap(id: Int) = view<View>(id).performClick()

    protected fun RootActivity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    protected fun RootActivity.text(id: Int): String = view<TextView>(id).text.toString()

    /** The alert in front, once it shows. */
    protected fun shownAlert(): AlertDialog {
        // The newest dialog may not be showing yet, so the cast on the next line holds only once
        // this wait ends.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    protected val AlertDialog.titleText: String
        get() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    /**
     * Returns the status code and the body text. For codes of 400 or more the body is read from
     * errorStream, and a null stream gives "". For example, (200, "{...}") on success.
     */
    protected fun backend(method: String, path: String, token: String?, json: String? = null): Pair<Int, String> =
        (URL(BuildConfig.BASE_URL + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            json?.let {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { out -> out.write(it.toByteArray()) }
            }
            val code = responseCode
            code to ((if (code < 400) inputStream else errorStream)?.bufferedReader()?.use { it.readText() } ?: "")
        }

    protected fun signIn(email: String, password: String): Int =
        backend("POST", "anonymous/auth/signin/app", null, """{"email":"$email","password":"$password"}""").first
}
