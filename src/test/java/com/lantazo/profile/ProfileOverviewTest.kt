package com.lantazo.profile

import android.view.View
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProfileOverviewTest : ProfileTestBase() {

    @Test
    fun overviewShowsTheUserSavesPotassiumAndHidesTheHint() {
        val account = signedInUser("Olga Test")
        val token = preferences().accessToken
        backendUpdate(token, User(name = "Olga Test", height = 70, weight = 150, gender = "Female", ethnicity = "Asian",
            diagnosis = mutableListOf(Diagnosis(3, "Chronic kidney disease, stage III", "3"))))

        val overview = openOverview()
        assertEquals("Olga Test", overview.text(R.id.profileNameTextView))
        assertEquals(account.email, overview.text(R.id.emailTextView))
        assertEquals("5 ft 10 in", overview.text(R.id.profileHeightTextView))
        assertEquals("150 lb", overview.text(R.id.profileWeightTextView))
        assertEquals("21.5", overview.text(R.id.profileBmiTextView))
        assertEquals("Female", overview.text(R.id.genderSelectedTextView))
        assertEquals("Asian", overview.text(R.id.ethnicitySelectedTextView))
        assertEquals(1, overview.findViewById<RecyclerView>(R.id.diagnosisRecyclerView).adapter!!.itemCount)

        overview.click(R.id.potassiumToggleButton)
        waitUntil { preferences().user!!.potassium }
        assertTrue(backendProfile(token).potassium)
        assertEquals(70, backendProfile(token).height)
        assertTrue(overview.findViewById<ToggleButton>(R.id.potassiumToggleButton).isChecked)

        assertEquals(View.VISIBLE, overview.findViewById<View>(R.id.hintViewGroup).visibility)
        overview.click(R.id.gotItTextView)
        assertEquals(View.GONE, overview.findViewById<View>(R.id.hintViewGroup).visibility)
        assertFalse(preferences().isProfileTutorialNotShown)
    }
}
