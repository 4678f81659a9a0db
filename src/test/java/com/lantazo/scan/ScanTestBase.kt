package com.lantazo.scan

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture
import com.google.android.gms.vision.barcode.Barcode
import com.lantazo.AppTestBase
import com.lantazo.BuildConfig
import com.lantazo.R
import com.lantazo.presentation.ui.activity.root.RootActivity
import com.lantazo.presentation.ui.fragment.diary.DiaryFragment
import com.lantazo.presentation.ui.fragment.scanner.ScannerFragment
import com.lantazo.presentation.ui.fragment.search.ProductNotFoundDialogFragment
import com.lantazo.presentation.ui.view.BottomBarView
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The scan tab as a new user reaches it from the app's start; the test plays the camera and the
 * system's permission dialog (Android 13+ grants no storage permission, the user allows the camera).
 */
abstract class ScanTestBase : AppTestBase() {

    protected fun openScanTab(beforeStart: () -> Unit = {}): Pair<RootActivity, ScannerFragment> {
        signedInUser()
        beforeStart()
        val root = launch() as RootActivity
        waitUntil { visibleFragment(root) is DiaryFragment }
        root.findViewById<BottomBarView>(R.id.bottomBarView).findViewWithTag<View>(2).performClick()
        val request = shadowOf(root).lastRequestedPermission!!
        // the system's permission dialog, which this answer stands for
        check(shadowOf(app).nextStartedActivity.action == PackageManager.ACTION_REQUEST_PERMISSIONS)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        root.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map {
                if (it == Manifest.permission.CAMERA) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            }.toIntArray())
        waitUntil { shown<ScannerFragment>(root) != null }
        return root to shown<ScannerFragment>(root)!!
    }

    /** The shown screen of type T (visibleFragment would go on into a screen's own children). */
    protected inline fun <reified T : Fragment> shown(root: FragmentActivity): T? {
        var manager = root.supportFragmentManager
        while (true) {
            val next = manager.fragments.lastOrNull { it.isVisible && it.view != null } ?: return null
            if (next is T) return next
            manager = next.childFragmentManager
        }
    }

    /** Holds a barcode in front of the camera; false when the reader dropped it. */
    protected fun ScannerFragment.scan(format: Int, value: String): Boolean =
        reader().onCameraDetected(Barcode(format, value))

    /** A product only this user sees, made at the backend as the add-product screen would. */
    protected fun createProduct(name: String, code: String) {
        val boundary = "b" + System.nanoTime()
        val body = listOf("productName" to name, "upcOrGtin" to code).joinToString("") { (key, value) ->
            "--$boundary\r\nContent-Disposition: form-data; name=\"$key\"\r\n\r\n$value\r\n"
        } + "--$boundary--\r\n"
        (URL(BuildConfig.BASE_URL + "client/product-client/create").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            setRequestProperty("Authorization", "Bearer " + preferences().accessToken)
            outputStream.use { it.write(body.toByteArray()) }
            check(responseCode == 200)
        }
    }

    /** GET at the backend as the signed-in user; the answer's bytes. */
    protected fun get(path: String): ByteArray =
        (URL(BuildConfig.BASE_URL + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer " + preferences().accessToken)
            inputStream.use { it.readBytes() }
        }

    /** The product-not-found dialog, once it shows. */
    protected fun notFoundDialog(root: RootActivity): ProductNotFoundDialogFragment {
        waitUntil { root.supportFragmentManager.findFragmentByTag(ProductNotFoundDialogFragment.SCREEN_NAME)?.view != null }
        return root.supportFragmentManager.findFragmentByTag(ProductNotFoundDialogFragment.SCREEN_NAME) as ProductNotFoundDialogFragment
    }

    protected fun ScannerFragment.reader() = childFragmentManager.findFragmentById(R.id.barcode) as BarcodeCapture
}
