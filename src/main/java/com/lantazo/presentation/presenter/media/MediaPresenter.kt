/*
 * Gets a photo from the camera or the gallery and hands a resized file to the view. takePhoto
 * creates an empty temp file in fullImageFile and starts another screen. onActivityResult then
 * picks the camera or gallery path by request code. The gallery path first copies the picked
 * content into that file. Both paths then resize and rotate the file and pass it to the view's
 * onPhotoTaken.
 */
package com.lantazo.presentation.presenter.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.arellomobile.mvp.InjectViewState
import com.lantazo.R
import com.lantazo.data.io.IFileCreator
import com.lantazo.presentation.presenter.BasePresenter
import com.lantazo.presentation.util.BitmapUtils
import com.lantazo.presentation.util.FileHelpers
import java.io.File
import java.io.IOException
import java.util.Date
import javax.inject.Inject

/**
 * MVP presenter that takes a photo with the camera or picks one from the gallery,
 * copies it into a temporary file, downsizes and rotates it and hands it to the view.
 */
@InjectViewState
class MediaPresenter @Inject constructor(private val applicationContext: Context,
                                         private val fileCreator: IFileCreator) : BasePresenter<IMediaView>() {

    /**
     * Set only after the capture screen was launched without an exception, and cleared on cancel.
     */
    private var mode: IMediaView.MEDIA_MODE? = null
    /**
     * Shared between takePhoto and the result handlers, so a result must arrive before
     * releaseImages or canceled clears it.
     */
    var fullImageFile: File? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK clears the pending file and mode.
        if (resultCode != Activity.RESULT_OK) {
            canceled()
            return
        }

        // Request codes other than the two constants are ignored.
        when (requestCode) {
            REQUEST_CAMERA -> onCameraRequest()
            REQUEST_GALLERY -> onGalleryRequest(data)
        }
    }

    fun takePhoto(mode: IMediaView.MEDIA_MODE) {
        try {
            when (mode) {
                IMediaView.MEDIA_MODE.MODE_CAMERA -> takePhotoFromCamera()
                IMediaView.MEDIA_MODE.MODE_GALLERY -> takePhotoFromGallery()
            }
            this.mode = mode
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun releaseImages() {
        fullImageFile = null
    }

    private fun onCameraRequest() {
        fullImageFile?.let {
            resizeFullImage(it)
            viewState.onPhotoTaken(it)
        }
    }

    private fun onGalleryRequest(data: Intent?) {
        // A null intent returns without clearing state.
        data ?: return
        try {
            data.data?.let {
                copyToLocalFile(it, fullImageFile)
            }
        } catch (e: Exception) {
            canceled()
            showAlertDialog(applicationContext.getString(R.string.error_io_exception))
        }

        fullImageFile?.let {
            resizeFullImage(it)
            viewState.onPhotoTaken(it)
        }
    }

    private fun takePhotoFromCamera() {
        // The file name uses the current epoch milliseconds plus ".jpg".
        fullImageFile = fileCreator.createTempFile("${Date().time}.jpg")

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(applicationContext, AUTHORITY, fullImageFile!!))
            // Assigning flags replaces any flags already set on the intent.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fullImageFile))
        }

        viewState.showScreenForResult(intent, REQUEST_CAMERA)
    }

    private fun takePhotoFromGallery() {
        fullImageFile = fileCreator.createTempFile("${Date().time}.jpg")

        val intent = Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        viewState.showScreenForResult(intent, REQUEST_GALLERY)
    }

    /**
     * Decodes the image sampled to fit 1920 by 1920, rotates it by its stored orientation and
     * saves it. The saved file becomes fullImageFile.
     */
    private fun resizeFullImage(file: File?) {
        try {
            val bitmap = BitmapUtils.decodeSampledBitmapFromFile(file?.path, MAX_PHOTO_SIZE, MAX_PHOTO_SIZE)
            val rot = BitmapUtils.rotateBitmap(bitmap, BitmapUtils.getImageOrientation(file))
            fullImageFile = BitmapUtils.saveBitmap(rot, file)
        } catch (e: IOException) {
            showAlertDialog(applicationContext.getString(R.string.error_io_exception))
        }
    }

    /**
     * If the resolver returns a null stream, nothing is written.
     */
    private fun copyToLocalFile(uri: Uri, fullImageFile: File?) {
        applicationContext.contentResolver.openInputStream(uri)?.use { stream ->
            FileHelpers.write(stream, fullImageFile)
        }
    }

    private fun canceled() {
        mode = null
        fullImageFile = null
    }

    companion object {
        /**
         * Must match the authority of the app's declared FileProvider.
         */
        private const val AUTHORITY = "com.lantazo.fileProvider"
        private const val REQUEST_CAMERA = 655
        private const val REQUEST_GALLERY = 656
        private const val MAX_PHOTO_SIZE = 1920
    }
}
