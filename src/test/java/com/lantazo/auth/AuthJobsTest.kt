/*
 * Plays each sign-in and onboarding job from a cold start through AuthFlowBase's helpers. It
 * checks the screen reached and, where data is saved, the profile the backend returns. Accounts
 * come either from backendAccount or from the sign-up form. Onboarding runs through
 * DiagnosisFragment and, for some diagnoses, DialysisFragment before reaching RootActivity's
 * diary. Social sign-in catches the activity started for a result, recreates the sign-in screen as
 * a rotation would, and hands the picker's result to the rebuilt screen.
 */
package com.lantazo.auth

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.SignInHubActivity
import com.lantazo.R
import com.lantazo.presentation.ui.activity.details.DetailsActivity
import com.lantazo.presentation.ui.activity.forgot.ForgotPasswordActivity
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.auth.signup.AuthSignUpFragment
import com.lantazo.presentation.ui.fragment.details.diagnosis.DiagnosisFragment
import com.lantazo.presentation.ui.fragment.details.dialysis.DialysisFragment
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.privacy.PrivacyPolicyFragment
import com.lantazo.presentation.ui.fragment.terms.TermsUseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** One test per job of the sign-in and onboarding area, each from the app's start. */
class AuthJobsTest : AuthFlowBase() {

    @Test
    fun signInWithEmailLeadsAnUnfinishedProfileToOnboarding() {
        // The account exists only at the backend, and isProfileFinished is not set here, so
        // signing in goes to onboarding rather than the root tabs.
        val account = backendAccount("Sign In")
        val auth = signInForm()
        auth.type(R.id.emailEditText, account.email)
        auth.type(R.id.passwordEditText, account.password)
        auth.click(R.id.signInButton)

        val details = nextActivity() as DetailsActivity
        waitUntil { visibleFragment(details) is DiagnosisFragment }
        // The onboarding screen carries the signed-in user, identified here by its email.
        assertEquals(account.email, (visibleFragment(details) as DiagnosisFragment).user?.email)
    }

    @Test
    fun signUpOpensOnboardingWithTheNewUser() {
        val email = uniqueEmail()
        val details = signUpToOnboarding("New Member", email)
        val user = (visibleFragment(details) as DiagnosisFragment).user!!
        assertEquals(email, user.email)
        assertEquals("New Member", user.name)
    }

    @Test
    fun facebookSignInReachesRootTabs() =
        signInWithNetwork(R.id.signInFacebookViewGroup, FacebookActivity::class.java)

    @Test
    fun googleSignInReachesRootTabs() =
        signInWithNetwork(R.id.signInGoogleViewGroup, SignInHubActivity::class.java)

    private fun signInWithNetwork(button: Int, standIn: Class<out Activity>) {
        val auth = signInForm()
        auth.click(button)
        // Picks out the intent the sign-in screen started for a result towards the provider's
        // activity. It is kept so the result can be delivered after the rotation.
        val request = auth.startedForResult { it.component?.className == standIn.name }
        // the device turns as the picker opens: the sign-in screen, built anew, opens it only once
        val turned = recreateFrontActivity()
        // The activity now in front must be the provider's own class, as passed in standIn.
        val picker = nextActivity()
        assertEquals(standIn.name, picker.javaClass.name)
        afterFrontFinishes()
        // The result goes to the recreated screen, not to the one that made the request. It
        // carries the request's intent plus the picker's result code and data.
        shadowOf(turned).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        val root = nextActivity() as RootActivity
        waitUntil { visibleFragment(root) is DiaryFragment }
        // A provider sign-in is recorded in preferences through isSocialUser.
        assertTrue(preferences().isSocialUser)
    }

    @Test
    fun forgotPasswordSendsTheRequestAndCloses() {
        val auth = signInForm()
        val email = uniqueEmail()
        auth.type(R.id.emailEditText, email)
        auth.click(R.id.forgotPasswordTextView)

        val forgot = nextActivity() as ForgotPasswordActivity
        // The email typed on the sign-in form is carried over into the forgot-password field.
        assertEquals(email, forgot.view<TextView>(R.id.emailEditText).text.toString())
        forgot.click(R.id.resetPasswordButton)
        waitUntil { latestAlert()?.isShowing == true }
        // Confirming the alert that follows the reset request is what finishes the screen.
        latestAlert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(100)
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun termsAndPrivacyPagesOpenFromTheSignUpForm() {
        val auth = signUpForm()
        // Offsets 45 and 60 fall inside the terms link and the privacy link of the hint text.
        // tapAt requires exactly one ClickableSpan at each offset.
        for ((offset, page) in listOf(45 to TermsUseFragment::class.java, 60 to PrivacyPolicyFragment::class.java)) {
            auth.view<TextView>(R.id.hintTextView).tapAt(offset)
            waitUntil { page.isInstance(visibleFragment(auth)) }
            // Back must return to the sign-up form before the next link is tried.
            auth.click(R.id.backImageView)
            waitUntil { visibleFragment(auth) is AuthSignUpFragment }
        }
    }

    @Test
    fun diagnosesAreSavedAndLeadToRootTabs() {
        val details = signUpToOnboarding("Two Diagnoses")
        val list = openDiagnosisList(details)
        // Rows 0, 1, 2 and 4 are picked, then row 2 is tapped again to clear it, leaving rows 0, 1
        // and 4. The backend stores these as diagnosis ids 1, 2 and 5, each one above its row
        // position.
        for (row in listOf(0, 1, 2, 4)) list.tapRow(row)
        list.tapRow(2)
        details.click(R.id.nextButton)

        val root = nextActivity() as RootActivity
        waitUntil { visibleFragment(root) is DiaryFragment }
        val profile = backendProfile()
        assertEquals("Two Diagnoses", profile["name"].asString)
        assertEquals(listOf(1, 2, 5), profile["diagnosis"].asJsonArray.map { it.asJsonObject["diagnosisId"].asInt })
    }

    @Test
    fun dialysisCentreIsPickedFromThePagedSearch() {
        val details = signUpToOnboarding("On Dialysis")
        // Rows 2 and 5 lead on to the dialysis step. After going back, tapping row 2 again clears
        // it and leaves only row 5. That row is saved as id 6 and still leads to dialysis.
        openDiagnosisList(details).apply { tapRow(2); tapRow(5) }
        details.click(R.id.nextButton)
        waitUntil { visibleFragment(details) is DialysisFragment }
        details.click(R.id.backImageView)
        waitUntil { visibleFragment(details) is DiagnosisFragment }
        openDiagnosisList(details).tapRow(2)
        details.click(R.id.nextButton)
        waitUntil { visibleFragment(details) is DialysisFragment }
        // the device turns: the onboarding stays on the step it was on
        val turned = recreateFrontActivity() as DetailsActivity
        waitUntil { visibleFragment(turned) is DialysisFragment }

        turned.type(R.id.stateEditText, "e")
        val centres = turned.view<RecyclerView>(R.id.dialysisRecyclerView)
        // Typing into the state field starts a search whose first page holds 20 centres. Scrolling
        // to row 19, the last of that page, loads the rest, 26 in all.
        waitUntil { centres.adapter!!.itemCount == 20 }
        centres.scrollToPosition(19)
        waitUntil { centres.adapter!!.itemCount == 26 }
        // Row 23 comes from the second page. The name shown after picking it must match what the
        // backend saves.
        centres.tapRow(23)
        val name = turned.view<TextView>(R.id.dialysisNameTextView).text.toString()
        turned.click(R.id.chooseButton)

        val root = nextActivity() as RootActivity
        waitUntil { visibleFragment(root) is DiaryFragment }
        val profile = backendProfile()
        assertEquals(name, profile["dialysis"].asJsonObject["dialysisName"].asString)
        assertEquals(listOf(6), profile["diagnosis"].asJsonArray.map { it.asJsonObject["diagnosisId"].asInt })
        assertEquals("On Dialysis", profile["name"].asString)
    }

    /**
     * Checking the box opens the list. Waiting for all 7 rows makes sure the diagnoses have loaded
     * before any row is tapped.
     */
    private fun openDiagnosisList(details: DetailsActivity): RecyclerView {
        details.view<android.widget.CheckBox>(R.id.diagnosisListOpenCheckBox).isChecked = true
        val list = details.view<RecyclerView>(R.id.diagnosisRecyclerView)
        waitUntil { list.adapter!!.itemCount == 7 }
        return list
    }
}
