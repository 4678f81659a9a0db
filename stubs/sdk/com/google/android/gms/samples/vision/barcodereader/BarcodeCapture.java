// Stand-in for the mobile-vision barcode reader fragment, which can't be had here (it needs a
// camera). Its view is a plain placeholder for the camera preview; a host plays the camera's part by
// calling onCameraDetected(barcode), which honours the settings as the camera reader would.
package com.google.android.gms.samples.vision.barcodereader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;

import xyz.belvi.mobilevisionbarcodescanner.BarcodeRetriever;

public class BarcodeCapture extends Fragment {
    private BarcodeRetriever retriever;
    private boolean showDrawRect;
    private boolean supportMultipleScan;
    private boolean touchAsCallback;
    private boolean autoFocus = true;
    private boolean flashOn;
    private int barcodeFormat = Barcode.ALL_FORMATS;
    private int cameraFacing;
    private boolean showText;
    /** False after a single-scan detection, until refresh(). */
    private boolean detecting = true;
    private TextView preview;

    public BarcodeCapture() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        preview = new TextView(inflater.getContext());
        preview.setGravity(Gravity.CENTER);
        frame.addView(preview, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showState();
        return frame;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        preview = null;
    }

    public BarcodeCapture setRetrieval(BarcodeRetriever retriever) {
        this.retriever = retriever;
        return this;
    }

    public BarcodeCapture setShowDrawRect(boolean showDrawRect) {
        this.showDrawRect = showDrawRect;
        return this;
    }

    public BarcodeCapture setSupportMultipleScan(boolean supportMultipleScan) {
        this.supportMultipleScan = supportMultipleScan;
        return this;
    }

    public BarcodeCapture setTouchAsCallback(boolean touchAsCallback) {
        this.touchAsCallback = touchAsCallback;
        return this;
    }

    public BarcodeCapture shouldAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        return this;
    }

    public BarcodeCapture setShowFlash(boolean flashOn) {
        this.flashOn = flashOn;
        showState();
        return this;
    }

    /** 0 (Barcode.ALL_FORMATS) for every format, else a mask of Barcode format bits. */
    public BarcodeCapture setBarcodeFormat(int barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
        return this;
    }

    /** 0 = back camera, 1 = front camera. */
    public BarcodeCapture setCameraFacing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
        return this;
    }

    public BarcodeCapture setShouldShowText(boolean showText) {
        this.showText = showText;
        return this;
    }

    /** Restarts detection (after a single-scan detection paused it) with the current settings. */
    public void refresh() {
        detecting = true;
        showState();
    }

    /**
     * The camera's part: presents a barcode in front of the camera. On the main thread it is handed
     * to the retriever's onRetrieved at once and true is returned, unless it is dropped (false): no
     * retriever, preview not resumed, detection paused after a single scan, or a format outside the
     * setBarcodeFormat mask. Called off the main thread it is posted there and false is returned.
     */
    public boolean onCameraDetected(final Barcode barcode) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onCameraDetected(barcode);
                }
            });
            return false;
        }
        if (barcode == null || retriever == null || !isResumed() || getView() == null || !detecting) {
            return false;
        }
        if (barcodeFormat != Barcode.ALL_FORMATS && (barcode.format & barcodeFormat) == 0) return false;
        if (!supportMultipleScan) {
            detecting = false;
            showState();
        }
        retriever.onRetrieved(barcode);
        return true;
    }

    private void showState() {
        if (preview == null) return;
        preview.setText("Camera preview (" + (cameraFacing == 1 ? "front" : "back") + " camera, flash "
                + (flashOn ? "on" : "off") + ", " + (detecting ? "scanning" : "paused") + ")");
    }
}
