/*
 * Exercises the profile edit form against the backend. Fields, lists, dialogs and a date picker
 * are filled and saved, then checked both on the overview screen and in the profile the backend
 * returns for the same token. Each test signs in, opens the form through openEdit and waits on
 * backOnOverview after saving, and backendUpdate first seeds a stored profile where a test needs
 * earlier choices. List rows are reached through row, which waits for layout, and the checked
 * helper maps each list id to the checkbox id inside its rows.
 */
package com.lantazo.profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lantazo.R
import com.lantazo.data.entity.Diagnosis
import com.lantazo.data.entity.Dialysis
import com.lantazo.data.entity.User
import com.lantazo.presentation.ui.fragment.profile.details.DialysisProfileFragment
import com.lantazo.presentation.ui.fragment.profile.update.ProfileUpdateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDate
import java.time.Period
import javax.imageio.ImageIO

class ProfileEditTest : ProfileTestBase() {

    /**
     * Only the diagnosis, gender and ethnicity lists are mapped, so any other list id fails on the
     * non-null assertion.
     */
    private fun View.checked(list: Int, position: Int) = row(list, position).findViewById<CheckBox>(
        mapOf(R.id.diagnosisRecyclerView to R.id.diagnosisCheckBox, R.id.genderRecyclerView to R.id.genderCheckBox,
            R.id.ethnicityRecyclerView to R.id.ethnicityCheckBox)[list]!!).isChecked

    /**
     * Waits 10 ms so the dialog fragment is attached, then finds it by tag. A missing tag fails on
     * the cast.
     */
    private fun dialog(tag: String): View {
        idleFor(10)
        return (root.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** A small picture, as a camera or gallery app on the device would hand over. */
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        // ImageIO encodes an unpainted 16 by 16 RGB image as JPEG bytes.
        ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }.toByteArray()

    @Test
    fun editedProfileIsSavedAndShownOnTheOverview() {
        signedInUser("Edit Me")
        val token = preferences().accessToken
        val form = openEdit()
        form.findViewById<EditText>(R.id.nameEditText).setText("Anna Edited")
        form.click(R.id.diagnosisViewGroup)
        // In these tests a diagnosis id is its row position plus one, so rows 1 and 2 are expected
        // to save as ids 2 and 3.
        form.row(R.id.diagnosisRecyclerView, 1).performClick()
        form.row(R.id.diagnosisRecyclerView, 2).performClick()

        form.click(R.id.heightViewGroup)
        val height = dialog("HeightSelectDialogFragmentScreen")
        height.findViewById<NumberPicker>(R.id.feetPicker).value = 5
        height.findViewById<NumberPicker>(R.id.inchPicker).value = 7
        height.click(R.id.doneButton)
        form.findViewById<EditText>(R.id.weightEditText).setText("140")

        form.click(R.id.birthdayViewGroup)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at 0, so month 2 is March and the field reads 03-03-1990.
        picker.updateDate(1990, 2, 3)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(10)
        assertEquals("03-03-1990", form.text(R.id.birthdayEditText))

        form.click(R.id.genderViewGroup)
        form.row(R.id.genderRecyclerView, 1).performClick()
        form.click(R.id.ethnicityViewGroup)
        form.row(R.id.ethnicityRecyclerView, 2).performClick()
        form.click(R.id.saveButton)

        val overview = backOnOverview()
        assertEquals("Anna Edited", overview.text(R.id.profileNameTextView))
        assertEquals("5 ft 7 in", overview.text(R.id.profileHeightTextView))
        assertEquals("140 lb", overview.text(R.id.profileWeightTextView))
        assertEquals("Female", overview.text(R.id.genderSelectedTextView))
        assertEquals("Asian", overview.text(R.id.ethnicitySelectedTextView))
        // The age is worked out from today's date so the expectation holds on any day: the full
        // years since 3 March 1990.
        assertEquals(Period.between(LocalDate.of(1990, 3, 3), LocalDate.now()).years.toString(),
            overview.text(R.id.profileYearsTextView))
        assertEquals(2, overview.findViewById<RecyclerView>(R.id.diagnosisRecyclerView).adapter!!.itemCount)
        assertEquals(listOf(2, 3), backendProfile(token).diagnosis!!.map { it.id })
    }

    @Test
    fun pictureFromCameraOrGalleryBecomesTheAvatar() {
        signedInUser("Avatar User")
        val token = preferences().accessToken
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val form = openEdit()

        form.click(R.id.profileAvatarImageView)
        dialog("AvatarSelectDialogFragmentScreen").click(R.id.cameraButton)
        // The camera button must start an image-capture intent for a result. Its output uri
        // decides where the picture has to be written.
        val camera = root.startedForResult { it.action == MediaStore.ACTION_IMAGE_CAPTURE }.intent
        // the camera app writes where the app's file provider points: its pictures folder
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(jpeg())
        // The result has no data intent, as with a camera that wrote to EXTRA_OUTPUT, so the
        // picture can only come from the file written above.
        shadowOf(root).receiveResult(camera, Activity.RESULT_OK, null)
        waitUntil { preferences().user?.avatar != null }
        // The avatar from the camera upload is kept so the gallery upload can be shown to replace
        // it.
        val fromCamera = backendProfile(token).avatar

        form.click(R.id.profileAvatarImageView)
        dialog("AvatarSelectDialogFragmentScreen").click(R.id.galleryButton)
        val gallery = root.startedForResult { it.action == Intent.ACTION_PICK }.intent
        val picked = File.createTempFile("picked", ".jpg").apply { writeBytes(jpeg()) }
        // The gallery result carries the picked file's uri as its data.
        shadowOf(root).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitUntil { preferences().user?.avatar != fromCamera }
        assertNotEquals(fromCamera, backendProfile(token).avatar)

        form.click(R.id.backImageView)
        val avatar = backOnOverview().findViewById<ImageView>(R.id.profileAvatarImageView)
        // loaded from the new url (a missing or failed one shows the plain frame instead)
        waitUntil { idleFor(50); avatar.drawable is TransitionDrawable }
    }

    @Test
    fun editingAgainStartsFromTheSavedChoicesAndPicksADialysisCentre() {
        signedInUser("Dialysis User")
        val token = preferences().accessToken
        // The seeded profile has Asian ethnicity, Female gender and diagnoses 3 and 6, which the
        // form must show as already checked.
        backendUpdate(token, User(name = "Dialysis User", weight = 150, height = 66, gender = "Female", ethnicity = "Asian",
            diagnosis = mutableListOf(Diagnosis(3, "Chronic kidney disease, stage III", "3"), Diagnosis(6, "On hemodialysis", "6"))))
        // Opening from the ethnicity row leaves the ethnicity list open. Asian is row 2, and row 0
        // stays unchecked.
        var form = openEdit(from = R.id.ethnicityViewGroup)
        assertTrue(form.checked(R.id.ethnicityRecyclerView, 2))
        assertEquals(false, form.checked(R.id.ethnicityRecyclerView, 0))

        form.click(R.id.dialysisViewGroup)
        waitUntil { visibleFragment(root) is DialysisProfileFragment }
        val centres = visibleFragment(root)!!.requireView()
        // Typing CA and sending the done action runs the centre search. The name in row 1 is
        // remembered to compare after returning.
        centres.findViewById<EditText>(R.id.stateEditText).apply { setText("CA") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val centre = centres.row(R.id.dialysisRecyclerView, 1)
        val name = centre.text(R.id.dialysisNameTextView)
        centre.performClick()
        centres.click(R.id.doneTextView)
        waitUntil { visibleFragment(root) is ProfileUpdateFragment && visibleFragment(root)!!.view?.text(R.id.dialysisTextView) == name }
        // The edit view is looked up again after coming back from the centre list, instead of
        // reusing the earlier one.
        form = visibleFragment(root)!!.requireView()

        form.click(R.id.genderViewGroup)
        assertTrue(form.checked(R.id.genderRecyclerView, 1))
        assertEquals(false, form.checked(R.id.genderRecyclerView, 0))
        form.click(R.id.diagnosisViewGroup)
        // Diagnosis 6 sits at row 5 and diagnosis 3 at row 2.
        assertTrue(form.checked(R.id.diagnosisRecyclerView, 5))
        // one tap takes a saved diagnosis off
        form.row(R.id.diagnosisRecyclerView, 2).performClick()
        assertEquals(false, form.checked(R.id.diagnosisRecyclerView, 2))
        form.click(R.id.saveButton)

        backOnOverview()
        val saved = backendProfile(token)
        assertEquals(listOf(6), saved.diagnosis!!.map { it.id })
        // Only diagnosis 6 is left after 3 was taken off, and the chosen centre is stored by name.
        assertEquals(name, saved.dialysis!!.dialysisName)
    }

    @Test
    fun savingAnotherFieldKeepsTheSavedDialysisCentre() {
        signedInUser("Centre Kept")
        val token = preferences().accessToken
        // The stored profile already has a dialysis centre. The form never touches it; only the
        // weight changes, from 150 to 155.
        backendUpdate(token, User(name = "Centre Kept", weight = 150, height = 66, gender = "Female", ethnicity = "Asian",
            diagnosis = mutableListOf(Diagnosis(6, "On hemodialysis", "6")),
            dialysis = Dialysis("Houston", "6", "77", "Bayou City Dialysis", "TX", "Westheimer Court", "77002")))
        val form = openEdit()
        form.findViewById<EditText>(R.id.weightEditText).setText("155")
        form.click(R.id.saveButton)

        // Reopening the form from the overview checks that the centre is still shown after the
        // save.
        assertEquals("Bayou City Dialysis", openEdit(overview = backOnOverview()).text(R.id.dialysisTextView))
        val saved = backendProfile(token)
        assertEquals(155, saved.weight)
        assertEquals("Bayou City Dialysis", saved.dialysis!!.dialysisName)
    }

    @Test
    fun checksNameDiagnosisAndWeightBeforeSaving() {
        signedInUser("Check Me")
        val token = preferences().accessToken
        val form = openEdit()
        form.findViewById<EditText>(R.id.nameEditText).setText("")
        form.findViewById<EditText>(R.id.weightEditText).setText("")
        // With name and weight empty and no diagnosis picked, all three error texts are expected
        // at once.
        form.click(R.id.saveButton)
        assertEquals("Please enter your name.", form.text(R.id.invalidNameTextView))
        assertEquals("Please choose at least one diagnosis.", form.text(R.id.invalidDiagnosisTextView))
        assertEquals("This field cannot be empty.", form.text(R.id.invalidWeightTextView))

        form.click(R.id.diagnosisViewGroup)
        form.row(R.id.diagnosisRecyclerView, 0).performClick()
        form.row(R.id.diagnosisRecyclerView, 3).performClick()
        form.findViewById<EditText>(R.id.weightEditText).setText("120")
        form.findViewById<EditText>(R.id.nameEditText).setText("Al")
        form.click(R.id.saveButton)
        // A two-letter name is still rejected, while the diagnosis error is hidden and the form
        // stays open. Ann, with three letters, then saves.
        assertEquals("Please enter your name.", form.text(R.id.invalidNameTextView))
        assertEquals(View.GONE, form.findViewById<View>(R.id.invalidDiagnosisTextView).visibility)
        assertTrue(visibleFragment(root) is ProfileUpdateFragment)

        // the diagnoses picked before the failed save are still the ones saved
        form.findViewById<EditText>(R.id.nameEditText).setText("Ann")
        form.click(R.id.saveButton)
        assertEquals("Ann", backOnOverview().text(R.id.profileNameTextView))
        assertEquals(listOf(1, 4), backendProfile(token).diagnosis!!.map { it.id })
    }
}
