package com.lantazo.auth

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lantazo.AppTestBase
import com.lantazo.BuildConfig
import com.lantazo.R
import com.lantazo.presentation.ui.activity.auth.AuthActivity
import com.lantazo.presentation.ui.activity.details.DetailsActivity
import com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment
import com.lantazo.presentation.ui.fragment.auth.signup.AuthSignUpFragment
import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Steps of the sign-in and onboarding jobs, played as a user would from the app's start.
 */
abstract class AuthFlowBase : AppTestBase() {

    protected fun uniqueEmail() = "auth-${UUID.randomUUID()}@example.com"

    /** An account that exists only at the backend; this device has never signed in. */
    protected fun backendAccount(name: String = "Back End"): Account {
        val account = Account(uniqueEmail(), "secret1", name)
        post("anonymous/auth/signup/app",
            """{"email":"${account.email}","password":"${account.password}","name":"$name"}""")
        return account
    }

    protected fun signInForm(): AuthActivity {
        val auth = launch() as AuthActivity
        waitUntil { visibleFragment(auth) is AuthSignInFragment }
        return auth
    }

    protected fun signUpForm(): AuthActivity {
        val auth = signInForm()
        auth.click(R.id.signUpViewGroup)
        waitUntil { visibleFragment(auth) is AuthSignUpFragment }
        return auth
    }

    /** Signs up a new account through the form and returns the onboarding screen. */
    protected fun signUpToOnboarding(name: String, email: String = uniqueEmail()): DetailsActivity {
        val auth = signUpForm()
        auth.type(R.id.nameEditText, name)
        auth.type(R.id.emailEditText, email)
        auth.type(R.id.passwordEditText, "secret1")
        auth.click(R.id.signUpButton)
        val details = nextActivity() as DetailsActivity
        waitUntil { visibleFragment(details) is DiagnosisFragment }
        return details
    }

    protected fun android.app.Activity.type(id: Int, text: String) = view<TextView>(id).setText(text)

    protected fun android.app.Activity.click(id: Int) {
        view<View>(id).performClick()
        idleFor(100)
    }

    /** The inline error under a field, or null while none is shown. */
    protected fun android.app.Activity.error(id: Int): String? =
        view<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /** Scrolls the row into view and taps it. */
    protected fun RecyclerView.tapRow(position: Int) {
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleFor(100)
    }

    /** Taps the text at the character offset, the way a finger on the screen would. */
    /** Taps the link at this offset of a text whose links take taps. */
    protected fun TextView.tapAt(offset: Int) {
        check(movementMethod is LinkMovementMethod)
        (text as Spanned).getSpans(offset, offset, ClickableSpan::class.java).single().onClick(this)
        idleFor(100)
    }

    protected fun latestAlert(): AlertDialog? = ShadowDialog.getLatestDialog() as AlertDialog?

    /** The signed-in user's profile as the backend keeps it. */
    protected fun backendProfile(): JsonObject =
        (URL(BuildConfig.BASE_URL + "client/profile/get").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer ${preferences().accessToken}")
            Gson().fromJson(inputStream.bufferedReader().use { it.readText() }, JsonObject::class.java)
        }
}
