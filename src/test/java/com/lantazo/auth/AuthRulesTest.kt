/*
 * Covers the branches around sign-in and onboarding: local validation, the backend's refusals
 * shown under fields, the finished-profile shortcut to the root tabs, and the need for a
 * diagnosis. Errors are read with AuthFlowBase's error(), which returns null while the error view
 * is hidden, so assertNull means no error is shown. Messages checked at once come from string
 * resources. Literal texts are awaited with waitUntil first.
 */
package com.lantazo.auth

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.presentation.ui.activity.forgot.ForgotPasswordActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment
import com.lantazo.presentation.ui.fragment.auth.signup.AuthSignUpFragment
import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.util.validation.impl.PasswordValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The validation rules, server answers and branches the sign-in and onboarding jobs rest on. */
class AuthRulesTest : AuthFlowBase() {

    private val badEmail get() = app.getString(R.string.error_email_not_correct)
    /**
     * The symbols message is formatted with PasswordValidator.SPECIAL_SYMBOLS, so the expected
     * text follows that list if it changes.
     */
    private val badSymbols get() = app.getString(R.string.error_password_not_allowed_symbols, PasswordValidator.SPECIAL_SYMBOLS)

    @Test
    fun signInChecksFieldsAndMarksBothOnWrongCredentials() {
        val account = backendAccount()
        val auth = signInForm()
        // With both fields empty, the email check and the short-password check fail at once, with
        // no waiting.
        auth.click(R.id.signInButton)
        assertEquals(badEmail, auth.error(R.id.invalidEmailTextView))
        assertEquals(app.getString(R.string.error_password_short), auth.error(R.id.invalidPasswordTextView))

        auth.type(R.id.emailEditText, account.email)
        // A valid email clears its error. A password containing a space passes the length check
        // but fails the allowed-symbols check.
        auth.type(R.id.passwordEditText, "sec ret")
        auth.click(R.id.signInButton)
        assertNull(auth.error(R.id.invalidEmailTextView))
        assertEquals(badSymbols, auth.error(R.id.invalidPasswordTextView))

        auth.type(R.id.passwordEditText, "wrong1")
        auth.click(R.id.signInButton)
        // The wrong-credentials answer arrives asynchronously. Once shown, it appears under both
        // fields and the sign-in form stays.
        waitUntil { auth.error(R.id.invalidEmailTextView) != null }
        assertEquals("Wrong email or password", auth.error(R.id.invalidEmailTextView))
        assertEquals("Wrong email or password", auth.error(R.id.invalidPasswordTextView))
        assertTrue(visibleFragment(auth) is AuthSignInFragment)
    }

    @Test
    fun signInWithAFinishedProfileReachesRootTabs() {
        val account = backendAccount()
        // Setting the finished-profile flag before signing in makes the same kind of account skip
        // onboarding.
        preferences().isProfileFinished = true
        val auth = signInForm()
        auth.type(R.id.emailEditText, account.email)
        auth.type(R.id.passwordEditText, account.password)
        auth.click(R.id.signInButton)

        val root = nextActivity() as RootActivity
        waitUntil { visibleFragment(root) is DiaryFragment }
    }

    @Test
    fun signUpChecksFieldsAndShowsTakenEmailUnderEmail() {
        val taken = backendAccount()
        val auth = signUpForm()
        // A two-letter name, an email with nothing after @, and a password with a non-ASCII letter
        // each trip their own check in a single attempt.
        auth.type(R.id.nameEditText, "Jo")
        auth.type(R.id.emailEditText, "jo@")
        auth.type(R.id.passwordEditText, "pässword")
        auth.click(R.id.signUpButton)
        assertEquals(app.getString(R.string.error_username_short), auth.error(R.id.invalidNameTextView))
        assertEquals(badEmail, auth.error(R.id.invalidEmailTextView))
        assertEquals(badSymbols, auth.error(R.id.invalidPasswordTextView))

        auth.type(R.id.nameEditText, "Joanna")
        auth.type(R.id.emailEditText, taken.email)
        auth.type(R.id.passwordEditText, "secret1")
        auth.click(R.id.signUpButton)
        waitUntil { auth.error(R.id.invalidEmailTextView) != null }
        // A taken email is reported under the email field only, and the name and password errors
        // are cleared.
        assertEquals("An account with this email already exists", auth.error(R.id.invalidEmailTextView))
        assertNull(auth.error(R.id.invalidNameTextView))
        assertNull(auth.error(R.id.invalidPasswordTextView))
        assertTrue(visibleFragment(auth) is AuthSignUpFragment)
    }

    @Test
    fun forgotPasswordRejectsABadEmailInline() {
        val auth = signInForm()
        // An address without @ still opens the forgot screen. That screen rejects it inline, shows
        // no alert, and stays open.
        auth.type(R.id.emailEditText, "someone.example.com")
        auth.click(R.id.forgotPasswordTextView)
        val forgot = nextActivity() as ForgotPasswordActivity
        forgot.click(R.id.resetPasswordButton)
        assertEquals(badEmail, forgot.error(R.id.invalidEmailTextView))
        assertNull(latestAlert())
        assertFalse(forgot.isFinishing)
    }

    @Test
    fun onboardingNeedsADiagnosis() {
        val details = signUpToOnboarding("No Diagnosis")
        details.click(R.id.nextButton)
        // Next with no diagnosis picked shows the diagnosis error and keeps the step. Picking any
        // row clears the error.
        assertEquals(app.getString(R.string.diagnosis_not_correct), details.error(R.id.invalidDiagnosisTextView))

        details.view<CheckBox>(R.id.diagnosisListOpenCheckBox).isChecked = true
        val list = details.view<RecyclerView>(R.id.diagnosisRecyclerView)
        waitUntil { list.adapter!!.itemCount == 7 }
        list.tapRow(3)
        assertNull(details.error(R.id.invalidDiagnosisTextView))
        assertTrue(visibleFragment(details) is DiagnosisFragment)
    }
}
