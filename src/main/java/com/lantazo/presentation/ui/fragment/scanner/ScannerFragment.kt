/*
 * Runs the camera barcode screen: an embedded reader fragment reports barcodes to barcodeListener,
 * a supported one is stored on the presenter and looked up, and the presenter answers through the
 * view callbacks, which open the product, the not-found dialog, the add-product screen or an error
 * alert. The scanCaptured flag gates the reader: it is set once a barcode is sent for lookup and
 * cleared by onScanCancel, which also refreshes the reader, or after a found product opens.
 * onViewCreated must run first, since it assigns the barcodeReader that onResume and the buttons
 * use.
 */
package com.lantazo.presentation.ui.fragment.scanner

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.annotation.IntRange
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.lantazo.R
import com.lantazo.data.api.exception.ApiException
import com.lantazo.data.entity.NewProduct
import com.lantazo.presentation.navigation.base.router.Router
import com.lantazo.presentation.navigation.common.ILocalRouteScreen
import com.lantazo.presentation.navigation.navigator.view.IRootViewNavigator
import com.lantazo.presentation.navigation.screens.ManualSearchScreen
import com.lantazo.presentation.navigation.screens.ProductAddScreen
import com.lantazo.presentation.navigation.screens.ProductNotFoundScreen
import com.lantazo.presentation.navigation.screens.ProductScreen
import com.lantazo.presentation.navigation.screens.RecentScansScreen
import com.lantazo.presentation.ui.fragment.base.BaseComponentFragment
import com.lantazo.presentation.ui.fragment.scanner.presenter.ScannerPresenter
import com.lantazo.presentation.ui.fragment.search.ProductNotFoundDialogFragment
import com.lantazo.presentation.util.BarcodeFormatter
import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture
import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic
import com.google.android.gms.vision.barcode.Barcode
import dagger.Lazy
import javax.inject.Inject
import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever

class ScannerFragment : BaseComponentFragment<IRootViewNavigator>(),
    IScannerView {

    override val layoutResId: Int = R.layout.fragment_scanner

    /**
     * Assigned in onViewCreated; onScanCancel touches it, which works from onResume because the
     * fragment lifecycle runs onViewCreated before onResume.
     */
    private lateinit var barcodeReader: BarcodeCapture

    @InjectPresenter
    lateinit var scannerPresenter: ScannerPresenter

    /**
     * Lazy, so Dagger builds the presenter only when provideScannerPresenter calls get().
     */
    @Inject
    lateinit var daggerScannerPresenter: Lazy<ScannerPresenter>

    // 0: flash off, 1: flash on
    @IntRange(from = 0, to = 1)
    private var clickCount: Int = 0

    /**
     * True from the moment a barcode is handed to the presenter until onScanCancel or a found
     * product clears it; onRetrieved ignores every barcode while it is true.
     */
    internal var scanCaptured: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast fails if the child fragment with the barcode id is missing or is not a
        // BarcodeCapture.
        childFragmentManager.findFragmentById(R.id.barcode).let {
            barcodeReader = it as BarcodeCapture
        }
        barcodeReader.setRetrieval(barcodeListener)
        // 0 = all barcode formats, 0 = back camera
        barcodeReader.setShowDrawRect(false)
            .setSupportMultipleScan(false)
            .setTouchAsCallback(false)
            .shouldAutoFocus(true)
            .setShowFlash(false)
            .setBarcodeFormat(0)
            .setCameraFacing(0)
            .setShouldShowText(false)

        // onScanCancel makes this same call later to let the reader deliver barcodes again.
        barcodeReader.refresh()

        // Toggles the torch by clickCount: at 0 a tap shows the on text and icon, enables flash
        // and moves to 1; at 1 it does the reverse and moves back to 0, so the count never leaves
        // 0..1. Either way onScanCancel then clears scanCaptured and refreshes the reader.
        requireView().findViewById<AppCompatImageView>(R.id.flashImageView).setOnClickListener {
            when (clickCount) {
                0 -> {
                    requireView().findViewById<AppCompatTextView>(R.id.flashStatusText)
                        .text = getString(R.string.status_on)
                    requireView().findViewById<AppCompatImageView>(R.id.flashImageView)
                        .setImageResource(R.drawable.ic_flash_on)
                    barcodeReader.setShowFlash(true)
                    onScanCancel()
                    clickCount++
                }
                1 -> {
                    requireView().findViewById<AppCompatTextView>(R.id.flashStatusText)
                        .text = getString(R.string.status_off)
                    requireView().findViewById<AppCompatImageView>(R.id.flashImageView)
                        .setImageResource(R.drawable.ic_flash_off)
                    barcodeReader.setShowFlash(false)
                    onScanCancel()
                    clickCount--
                }
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.manualSearchButton)
            .setOnClickListener {
                // Navigation is posted to the view group's queue, so it runs after the click
                // handler returns; with no local-route parent the tap does nothing.
                requireView().findViewById<ConstraintLayout>(R.id.mainViewGroup).post {
                    getFragmentParentRouter()?.navigateTo(ManualSearchScreen())
                }
            }

        requireView().findViewById<AppCompatTextView>(R.id.recentSearchButton).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.mainViewGroup).post {
                getFragmentParentRouter()?.navigateTo(RecentScansScreen())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onScanCancel()
    }

    /**
     * Opens the product on the activity router, not the parent one; a null product passes a null
     * id. scanCaptured is cleared in the same posted block after navigating, and the reader is not
     * refreshed here.
     */
    override fun onItemFound(product: NewProduct?) {
        requireView().findViewById<ConstraintLayout>(R.id.mainViewGroup)?.post {
            navigableActivity.router.navigateTo(ProductScreen(product?.productId, true))
            scanCaptured = false
        }
    }

    override fun onProductAdd() {
        // Uses the barcode text that onRetrieved stored on the presenter.
        getFragmentParentRouter()?.navigateTo(ProductAddScreen(scannerPresenter.barcode))
    }

    /**
     * Clearing the flag before the refresh lets the next delivered barcode through onRetrieved.
     */
    override fun onScanCancel() {
        scanCaptured = false
        barcodeReader.refresh()
    }

    override fun handleError(throwable: Throwable) {
        // A barcode the backend does not know opens the product-not-found dialog: its "add item"
        // opens the add-product screen, its other choice resumes scanning. Other errors get the
        // usual alert, and scanning resumes once it is dismissed.
        if ((throwable as? ApiException)?.errorCode != 404 && throwable !is NoSuchElementException) {
            super.handleError(throwable)
            setAlertDismissListener { scannerPresenter.hideAlertDialog(); onScanCancel() }
            return
        }
        // Cleared at once, so a scanner view that attaches later does not open the dialog again.
        scannerPresenter.hideAlertDialog()
        // The listener is registered before the dialog opens so its result is caught, and it
        // removes itself on the first result so it runs only once.
        navigableActivity.router.setResultListener(ProductNotFoundDialogFragment.PRODUCT_NOT_FOUND) {
            navigableActivity.router.removeResultListener(ProductNotFoundDialogFragment.PRODUCT_NOT_FOUND)
            if (it == ProductNotFoundDialogFragment.ADD_ITEM) onProductAdd() else onScanCancel()
        }
        navigableActivity.router.navigateTo(ProductNotFoundScreen())
    }

    private val barcodeListener = object : BarcodeRetriever {
        override fun onRetrievedMultiple(
            closetToClick: Barcode,
            barcodeGraphics: MutableList<BarcodeGraphic>
        ) {
        }

        override fun onRetrieved(barcode: Barcode) {
            // Only formats that BarcodeFormatter accepts are looked up; the flag is set inside the
            // posted block, together with the lookup.
            if (BarcodeFormatter.contains(barcode.format) && !scanCaptured) {
                requireView().findViewById<ConstraintLayout>(R.id.mainViewGroup)?.post {
                    // Stored before searchItem runs; onProductAdd reads the same value when the
                    // product turns out to be missing.
                    scannerPresenter.barcode = barcode.displayValue
                    scannerPresenter.searchItem()
                    scanCaptured = true
                }
            } else if (!scanCaptured) {
                // The reader paused on a format that is not looked up, so it resumes.
                requireView().findViewById<ConstraintLayout>(R.id.mainViewGroup)?.post { onScanCancel() }
            }
        }

        override fun onRetrievedFailed(reason: String?) {
        }

        override fun onPermissionRequestDenied() {
        }

        override fun onBitmapScanned(sparseArray: SparseArray<Barcode>?) {
        }
    }

    /**
     * Called through the binder's providePresenter when the MVP library needs a new presenter
     * instance.
     */
    @ProvidePresenter
    protected fun provideScannerPresenter(): ScannerPresenter = daggerScannerPresenter.get()

    /**
     * Null when there is no parent fragment or the parent is not an ILocalRouteScreen.
     */
    private fun getFragmentParentRouter(): Router? =
        (parentFragment as? ILocalRouteScreen?)?.router

    companion object {
        const val SCREEN_NAME = "ScannerFragmentScreen"
    }
}
