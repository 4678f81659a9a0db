/*
 * Drives the add-product flow from a scan the backend cannot match to a saved product. A barcode
 * is scanned, the not-found dialog's add button opens the add screen, and the fields are filled. A
 * photo is supplied by playing the camera or gallery app's result. After the diary screen shows,
 * the backend is queried by barcode to check the stored name and the uploaded photo.
 * openAddProduct must run first, and pickPhoto must run before addAndWaitForDiary. The last test
 * checks field validation and the prompt shown when no photo was chosen.
 */
package com.lantazo.scan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.vision.barcode.Barcode
import com.google.gson.JsonParser
import com.lantazo.R
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.product.add.ProductAddFragment
import com.lantazo.presentation.ui.fragment.product.add.ProductPhotoDialogFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

class ProductAddTest : ScanTestBase() {

    @Test
    fun productWithCameraPhotoIsUploadedAndTheDiaryTabShows() {
        val (root, add) = openAddProduct("4006381333931")
        add.fill(R.id.nameEditText, "Oat cookies")
        add.fill(R.id.descriptionEditText, "Homemade, no salt")
        add.pickPhoto(root, R.id.cameraButton)
        // The capture intent must be found among the activities the root started for a result; its
        // result is delivered further down.
        val camera = root.startedForResult { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // the camera app writes where it was asked to: the app's file provider maps "pictures" there
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI must come from the app's file provider with "pictures" as its first
        // segment, so the next line can write the JPEG under the same last segment in the app's
        // external pictures directory, where the camera app would have put it.
        assertEquals(listOf("com.lantazo.fileProvider", "pictures"), listOf(output.authority, output.pathSegments[0]))
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(jpeg())
        // The result has no data intent: the picture exists only in the file written above.
        shadowOf(root).receiveResult(camera.intent, Activity.RESULT_OK, null)
        add.addAndWaitForDiary(root)
        // The barcode lookup answers with a JSON array, and its first element is taken as the
        // product just added.
        val product = JsonParser.parseString(String(get("client/product/get/upc-gtin?param=4006381333931")))
            .asJsonArray[0].asJsonObject
        assertEquals("Oat cookies", product["productName"].asString)
        val photo = get("files/photo/" + product["productId"].asString + ".jpg")
        // Only the first two bytes are compared: 0xFF 0xD8 is the JPEG start-of-image marker, so
        // the stored photo is a JPEG.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), photo.copyOf(2))
    }

    @Test
    fun photoPickedFromTheGalleryIsUploaded() {
        val (root, add) = openAddProduct("96385074")
        add.fill(R.id.nameEditText, "Rye crisps")
        add.fill(R.id.descriptionEditText, "Thin crisps")
        add.pickPhoto(root, R.id.galleryButton)
        val gallery = root.startedForResult { it.action == Intent.ACTION_PICK }
        // The gallery's answer is a file: URI in the cache directory, passed back as the data of
        // the result intent.
        val picture = File(app.cacheDir, "picked.jpg").apply { writeBytes(jpeg()) }
        shadowOf(root).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        add.addAndWaitForDiary(root)
        val product = JsonParser.parseString(String(get("client/product/get/upc-gtin?param=96385074")))
            .asJsonArray[0].asJsonObject
        assertEquals("Rye crisps", product["productName"].asString)
        get("files/photo/" + product["productId"].asString + ".jpg")
    }

    @Test
    fun fieldsAreCheckedThenAPhotoIsAskedFor() {
        val (_, add) = openAddProduct("4006381333931")
        // The barcode field is emptied and the name is only two letters, so three fields are
        // invalid at once: name, barcode and the untouched description.
        add.fill(R.id.upcEditText, "")
        add.fill(R.id.nameEditText, "Oa")
        add.view<TextView>(R.id.addButton).performClick()
        idleFor(100)
        assertEquals("Please enter your name.", add.view<TextView>(R.id.invalidNameTextView).text.toString())
        assertEquals("Please enter the barcode number.", add.view<TextView>(R.id.invalidUpcNameTextView).text.toString())
        assertEquals("Please enter a description.", add.view<TextView>(R.id.invalidDescriptionNameTextView).text.toString())
        add.fill(R.id.nameEditText, "Oat")
        add.fill(R.id.upcEditText, "4006381333931")
        add.fill(R.id.descriptionEditText, "Homemade")
        add.view<TextView>(R.id.addButton).performClick()
        // With all three fields valid but no photo chosen, pressing add shows an alert instead of
        // saving.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Please select an image",
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The name error that showed before is hidden again once the name passes.
        assertEquals(View.GONE, add.view<TextView>(R.id.invalidNameTextView).visibility)
    }

    /**
     * The code must be one the backend does not know, or no not-found dialog appears and
     * notFoundDialog waits for it. Returns the root activity and the add screen shown in it.
     */
    private fun openAddProduct(code: String): Pair<RootActivity, ProductAddFragment> {
        val (root, scanner) = openScanTab()
        scanner.scan(Barcode.EAN_13, code)
        notFoundDialog(root).requireView().findViewById<View>(R.id.addItemButton).performClick()
        waitUntil { shown<ProductAddFragment>(root) != null }
        return root to shown<ProductAddFragment>(root)!!
    }

    private fun <T : View> ProductAddFragment.view(id: Int): T = requireView().findViewById(id)

    private fun ProductAddFragment.fill(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * The photo dialog is found by its tag, and the test waits until it has a view before tapping
     * the camera or gallery button in it.
     */
    private fun ProductAddFragment.pickPhoto(root: RootActivity, button: Int) {
        view<View>(R.id.productPhotoLayer).performClick()
        waitUntil { root.supportFragmentManager.findFragmentByTag(ProductPhotoDialogFragment.SCREEN_NAME)?.view != null }
        root.supportFragmentManager.findFragmentByTag(ProductPhotoDialogFragment.SCREEN_NAME)!!
            .requireView().findViewById<View>(button).performClick()
    }

    /**
     * The add-photo hint going away is taken as the sign that the photo was loaded. Pressing add
     * before that could meet the missing-photo prompt from the last test instead of saving.
     */
    private fun ProductAddFragment.addAndWaitForDiary(root: RootActivity) {
        waitUntil { view<View>(R.id.addPhotoTextView).visibility == View.GONE }
        view<TextView>(R.id.addButton).performClick()
        waitUntil { visibleFragment(root) is DiaryFragment }
    }

    /**
     * A 64×48 RGB image, all black as a new BufferedImage is, encoded by ImageIO. These are real
     * JPEG bytes, so the upload and the marker check above have a genuine file.
     */
    private fun jpeg(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }.toByteArray()
}
