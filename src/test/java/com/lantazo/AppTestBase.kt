package com.lantazo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.lantazo.data.api.response.AuthResponse
import com.lantazo.data.manager.impl.PreferenceManager
import com.lantazo.presentation.LantaZoApp
import com.lantazo.presentation.inject.module.AppModule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/**
 * Runs the app as its host would: the launcher activity from the manifest, the real LantaZoApp and
 * its component, the backend stand-in on this machine. The host's part (starting the activities the
 * app asks for, running the main looper) is played here.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    init {
        BackendStandIn.ensureRunning()
        // FileProvider keeps the file roots it read in a static map, but each test's files live
        // in a folder of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    protected val app: LantaZoApp
        get() = RuntimeEnvironment.getApplication() as LantaZoApp

    /**
     * Runs the main looper until the condition holds, while background calls answer.
     */
    protected fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    protected fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Starts the app from its launcher activity and lets the splash pick the next screen.
     */
    protected fun launch(): Activity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<Activity>
        current = Robolectric.buildActivity(type, launcher).setup()
        reached(current!!.get())
        idleFor(1_000)
        return nextActivity()
    }

    /**
     * The activity in front, and those it covers, as the system keeps them.
     */
    private var current: ActivityController<out Activity>? = null
    private val covered = ArrayDeque<ActivityController<out Activity>>()

    /**
     * Starts the activity the app asked for next, as the system would: the one in front pauses
     * first, and stops behind the new one (or goes away if it finished or the new one clears the
     * task).
     */
    protected fun nextActivity(): Activity {
        var intent: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        val previous = current?.pause()
        current = Robolectric.buildActivity(type, intent).setup()
        previous?.stop()
        if (intent!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            covered.forEach { it.destroy() }
            covered.clear()
            previous?.destroy()
        } else if (previous?.get()?.isFinishing == true) previous.destroy() else previous?.let { covered.addLast(it) }
        reached(current!!.get())
        return current!!.get()
    }

    /**
     * The system's part when the user leaves the activity in front: it goes, and the one it
     * covered comes back.
     */
    protected fun leaveFrontActivity(): Activity {
        val front = current!!.pause()
        current = covered.removeLast().restart().resume()
        front.stop().destroy()
        return current!!.get()
    }

    /**
     * The system's part when the device turns: the activity in front is built anew from its saved
     * state.
     */
    protected fun recreateFrontActivity(): Activity = current!!.recreate().get()

    /**
     * The activity in front once it finishes, as the app closes it; the one it covered comes back.
     */
    protected fun afterFrontFinishes(): Activity {
        waitUntil { current!!.get().isFinishing }
        return leaveFrontActivity()
    }

    /**
     * Called with each activity the app reaches.
     */
    protected open fun reached(activity: Activity) {
    }

    /**
     * The fragment shown in the container, following visible child containers down.
     */
    protected fun visibleFragment(activity: FragmentActivity): Fragment? {
        var manager: FragmentManager = activity.supportFragmentManager
        var shown: Fragment? = null
        while (true) {
            val next = manager.fragments.lastOrNull { it.isVisible && it.view != null } ?: return shown
            shown = next
            manager = next.childFragmentManager
        }
    }

    protected fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /**
     * The last activity the app asked to start for a result that matches; the records hold every
     * start, so earlier ones are passed over.
     */
    protected fun Activity.startedForResult(matches: (Intent) -> Boolean) =
        generateSequence { shadowOf(this).nextStartedActivityForResult }.last { matches(it.intent) }

    /**
     * A new account at the backend, signed in on this device with a finished profile, as after
     * onboarding.
     */
    protected fun signedInUser(name: String = "Test User"): Account {
        val account = Account("user-${UUID.randomUUID()}@example.com", "secret1", name)
        val answer = post("anonymous/auth/signup/app",
            """{"email":"${account.email}","password":"${account.password}","name":"$name"}""")
        val auth = Gson().fromJson(answer, AuthResponse::class.java)
        preferences().apply {
            accessToken = auth.token
            user = auth.user
            isProfileFinished = true
        }
        return account
    }

    protected fun preferences() =
        PreferenceManager(app.getSharedPreferences(AppModule.PREFERENCES_NAME, Context.MODE_PRIVATE), Gson(), app)

    protected fun post(path: String, json: String, token: String? = null): String =
        (URL(BuildConfig.BASE_URL + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            outputStream.use { it.write(json.toByteArray()) }
            inputStream.bufferedReader().use { it.readText() }
        }

    data class Account(val email: String, val password: String, val name: String)
}
