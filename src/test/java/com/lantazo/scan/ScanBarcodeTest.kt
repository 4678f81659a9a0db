/*
 * Checks where a scan leads. A known barcode starts ProductActivity with the product id and a
 * scan-route flag, and is stored as a scanned recent search. An unknown barcode shows the
 * not-found dialog, from which a product can be added or which can be cancelled. A barcode of an
 * unsupported format is ignored. The flash button switches the reader's flash on and off. Each
 * test starts from openScanTab, and barcodes are handed straight to the reader's detection
 * callback rather than coming from a camera.
 */
package com.lantazo.scan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.vision.barcode.Barcode
import com.lantazo.R
import com.lantazo.presentation.ui.activity.product.ProductActivity
import com.lantazo.presentation.ui.fragment.product.add.ProductAddFragment
import com.lantazo.presentation.ui.fragment.scanner.ScannerFragment
import com.lantazo.presentation.ui.fragment.search.ProductNotFoundDialogFragment
import com.lantazo.presentation.ui.fragment.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ScanBarcodeTest : ScanTestBase() {

    @Test
    fun knownBarcodeOpensProductAndIsKeptAsRecentScan() {
        val (_, scanner) = openScanTab()
        // scan reports whether the reader kept the barcode; a false here means it was dropped
        // before any lookup.
        assertTrue(scanner.scan(Barcode.UPC_A, "033821000959"))
        val product = nextActivity() as ProductActivity
        // The product id travels as a string extra; the boolean extra marks that the screen was
        // reached by scanning.
        assertEquals("102", product.intent.getStringExtra("PRODUCT"))
        assertTrue(product.intent.getBooleanExtra("IS_SCAN_ROUTE", false))
        // single() fails unless exactly one recent search was saved, so a scan adds one entry and
        // no more.
        val recent = preferences().recentSearches!!.single()
        assertEquals("102", recent.productId)
        assertTrue(recent.isScanned)
    }

    @Test
    fun unknownBarcodeOffersToAddTheProduct() {
        val (root, scanner) = openScanTab()
        assertTrue(scanner.scan(Barcode.EAN_13, "4006381333931"))
        notFoundDialog(root).requireView().findViewById<TextView>(R.id.addItemButton).performClick()
        waitUntil { shown<ProductAddFragment>(root) != null }
        // The add screen is prefilled with the scanned code.
        assertEquals("4006381333931",
            shown<ProductAddFragment>(root)!!.requireView().findViewById<TextView>(R.id.upcEditText).text.toString())
    }

    @Test
    fun unknownBarcodeThenScanAgainFindsTheNextOneAndTheDialogStaysClosed() {
        val (root, scanner) = openScanTab()
        assertTrue(scanner.scan(Barcode.UPC_E, "01234565"))
        notFoundDialog(root).requireView().findViewById<TextView>(R.id.cancelButton).performClick()
        // The dialog fragment must be gone by its tag before the next scan, so the second lookup
        // is seen on its own.
        waitUntil { root.supportFragmentManager.findFragmentByTag(ProductNotFoundDialogFragment.SCREEN_NAME) == null }
        assertTrue(scanner.scan(Barcode.EAN_13, "2000312000451"))
        assertEquals("101", (nextActivity() as ProductActivity).intent.getStringExtra("PRODUCT"))

        // the closed dialog does not open again when the scanner comes back from another screen
        leaveFrontActivity()
        // Leaving for manual search and coming back brings the scanner screen back; the check is
        // that the cancelled dialog does not return with it.
        scanner.requireView().findViewById<TextView>(R.id.manualSearchButton).performClick()
        waitUntil { shown<SearchFragment>(root) != null }
        shown<SearchFragment>(root)!!.requireView().findViewById<View>(R.id.backImageView).performClick()
        waitUntil { shown<SearchFragment>(root) == null }
        // A half-second pause gives a dialog the time to reappear if it would, before asserting
        // that it is absent.
        idleFor(500)
        assertEquals(null, root.supportFragmentManager.findFragmentByTag(ProductNotFoundDialogFragment.SCREEN_NAME))
        assertTrue(shown<ScannerFragment>(root) != null)
    }

    @Test
    fun onlyKnownBarcodeFormatsAreLookedUp() {
        val (root, scanner) = openScanTab()
        // The reader accepts a DATA_MATRIX barcode (true), but nothing follows it: no activity
        // starts and no not-found dialog opens within 500 ms.
        assertTrue(scanner.scan(Barcode.DATA_MATRIX, "085732001044"))
        idleFor(500)
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        assertEquals(null, root.supportFragmentManager.findFragmentByTag(ProductNotFoundDialogFragment.SCREEN_NAME))
        // The same digits scanned as EAN-13, with a leading zero, are looked up and open product
        // "105".
        assertTrue(scanner.scan(Barcode.EAN_13, "0085732001044"))
        assertEquals("105", (nextActivity() as ProductActivity).intent.getStringExtra("PRODUCT"))
    }

    @Test
    fun flashTogglesOnAndOff() {
        val (_, scanner) = openScanTab()
        val flash = scanner.requireView().findViewById<View>(R.id.flashImageView)
        val status = scanner.requireView().findViewById<TextView>(R.id.flashStatusText)
        // The reader's first child is a TextView whose text shows the flash state and that
        // scanning goes on, so it is checked alongside the settings-screen status label.
        val preview = (scanner.reader().view as ViewGroup).getChildAt(0) as TextView
        flash.performClick()
        assertEquals("On", status.text.toString())
        assertTrue(preview.text.contains("flash on, scanning"))
        flash.performClick()
        assertEquals("Off", status.text.toString())
        assertTrue(preview.text.contains("flash off, scanning"))
    }
}
