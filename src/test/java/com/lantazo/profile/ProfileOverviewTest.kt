/*
 * Checks the profile overview: the stored user's details and derived values, and the potassium and
 * phosphorus toggles saved both locally and at the backend. It also checks the tutorial hint, and
 * that rapid toggling leaves no late write behind.
 */
package com.lantazo.profile

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.User
import com.lantazo.presentation.inject.module.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileOverviewTest : ProfileTestBase() {

    @Test
    fun overviewShowsTheUserSavesBothTogglesAndHidesTheHint() {
        val account = signedInUser("Olga Test")
        val token = preferences().accessToken
        backendUpdate(token, User(name = "Olga Test", height = 70, weight = 150, gender = "Female", ethnicity = "Asian",
            diagnosis = mutableListOf(Diagnosis(3, "Chronic kidney disease, stage III", "3"))))

        val overview = openOverview()
        assertEquals("Olga Test", overview.text(R.id.profileNameTextView))
        assertEquals(account.email, overview.text(R.id.emailTextView))
        // Height is kept in inches, so 70 is 5 ft 10 in. BMI is 703 times 150 over 70 squared,
        // 105450 / 4900, about 21.52, shown as 21.5.
        assertEquals("5 ft 10 in", overview.text(R.id.profileHeightTextView))
        assertEquals("150 lb", overview.text(R.id.profileWeightTextView))
        assertEquals("21.5", overview.text(R.id.profileBmiTextView))
        assertEquals("Female", overview.text(R.id.genderSelectedTextView))
        assertEquals("Asian", overview.text(R.id.ethnicitySelectedTextView))
        assertEquals(1, overview.findViewById<RecyclerView>(R.id.diagnosisRecyclerView).adapter!!.itemCount)

        overview.click(R.id.potassiumToggleButton)
        waitUntil { preferences().user!!.potassium }
        // The backend still has height 70 after the toggle, so saving one flag keeps the other
        // fields.
        assertTrue(backendProfile(token).potassium)
        assertEquals(70, backendProfile(token).height)
        assertTrue(overview.findViewById<ToggleButton>(R.id.potassiumToggleButton).isChecked)
        overview.click(R.id.phosphorusToggleButton)
        waitUntil { preferences().user!!.phosphorus }
        assertTrue(backendProfile(token).phosphorus && backendProfile(token).potassium)

        assertEquals(View.VISIBLE, overview.findViewById<View>(R.id.hintViewGroup).visibility)
        overview.click(R.id.gotItTextView)
        assertEquals(View.GONE, overview.findViewById<View>(R.id.hintViewGroup).visibility)
        // Dismissing the hint clears the flag in preferences as well as hiding the view.
        assertFalse(preferences().isProfileTutorialNotShown)
    }

    @Test
    fun quickTapsSendOnlyTheUsersChanges() {
        signedInUser()
        val token = preferences().accessToken
        val toggle = openOverview().findViewById<ToggleButton>(R.id.potassiumToggleButton)
        // each answer is in before the next tap, but reaches the screen only after it
        for (potassium in listOf(true, false, true)) {
            toggle.performClick()
            // Each tap's saved state is awaited on the wall clock with short sleeps, for up to 15
            // s, and check throws if the deadline passes.
            val deadline = System.currentTimeMillis() + 15_000
            while (preferences().user!!.potassium != potassium) {
                check(System.currentTimeMillis() < deadline)
                Thread.sleep(20)
            }
        }
        val written = mutableListOf<String?>()
        // Any preference key written after the three taps is recorded. None is expected over the
        // next second, so no late reply overwrites the stored user.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> written.add(key) }
        app.getSharedPreferences(AppModule.PREFERENCES_NAME, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(listener)
        val end = System.currentTimeMillis() + 1_000
        waitUntil { System.currentTimeMillis() > end }
        assertEquals(emptyList<String?>(), written)
        // The last tap asked for potassium on, and the backend and the toggle must both agree.
        assertTrue(backendProfile(token).potassium)
        assertTrue(toggle.isChecked)
    }
}
