/*
 * Loads, downsamples, reorients and saves images. decodeSampledBitmapFromFile reads a file at a
 * power-of-two reduced size, getImageOrientation reads its EXIF orientation, and rotateBitmap
 * applies the matching transform before saveBitmap writes the result as JPEG at quality 75.
 * getExifOrientationByDegrees turns a rotation in degrees into an EXIF value that rotateBitmap
 * understands.
 */
package com.lantazo.presentation.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

import java.io.File
import java.io.FileOutputStream
import kotlin.math.ceil
import kotlin.math.max

object BitmapUtils {
    private val COMPRESS_FORMAT: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    private var COMPRESS_QUALITY = 75

    fun getImageOrientation(file: File?): Int {
        val exifInterface = ExifInterface(file?.absolutePath)
        // A file without the orientation tag yields ORIENTATION_UNDEFINED, which rotateBitmap
        // returns unchanged.
        return exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
    }

    fun rotateBitmap(bitmap: Bitmap, orientationValue: Int): Bitmap {
        val matrix = Matrix()

        when (orientationValue) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                matrix.setScale(-1f, 1f)
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                matrix.setRotate(180f)
            }

            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180f)
                matrix.postScale(-1f, 1f)
            }

            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }

            ExifInterface.ORIENTATION_ROTATE_90 -> {
                matrix.setRotate(90f)
            }

            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }

            ExifInterface.ORIENTATION_ROTATE_270 -> {
                matrix.setRotate(-90f)
            }

            ExifInterface.ORIENTATION_UNDEFINED, ExifInterface.ORIENTATION_NORMAL -> {
                return bitmap
            }
        }


        // Image need to be rotate
        if (orientationValue in ExifInterface.ORIENTATION_FLIP_HORIZONTAL..ExifInterface.ORIENTATION_ROTATE_270) {
            val rotated: Bitmap = Bitmap.createBitmap(
                bitmap, 0, 0,
                bitmap.width, bitmap.height, matrix, true
            )
            // The source bitmap is recycled, so callers must use only the returned bitmap
            // afterward.
            bitmap.recycle()
            return rotated
        }
        // Values outside the transform range match no branch above and come back as the input
        // bitmap.
        return bitmap
    }

    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth

        // Ratios are rounded up, so the returned power is at least each side's ratio. Example: for
        // a 3000x4000 image with 800x800 requested, ceil(3.75)=4 and ceil(5)=5, the max is 5, and
        // the loop doubles 1, 2, 4, 8 and returns 8.
        val ceilHeight = ceil(height.toDouble() / reqHeight.toDouble()).toInt()
        val ceilWidth = ceil(width.toDouble() / reqWidth.toDouble()).toInt()
        // Smallest power of 2 that scales the image down to fit within the requested size.
        var inSampleSize = max(ceilHeight, ceilWidth)
        var power = 1
        while (power < inSampleSize) {
            power *= 2
        }
        return power
    }

    fun decodeSampledBitmapFromFile(
        filePath: String?,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            // No pixel memory is allocated in this pass; the decode result is discarded, and only
            // outWidth and outHeight are read afterward.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(filePath, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        // The decoder now skips pixels by the sample factor, so memory scales with the reduced
        // size; for example, a factor of 4 keeps a sixteenth of the pixels.
        return BitmapFactory.decodeFile(filePath, options)
    }

    fun saveBitmap(bitmap: Bitmap, file: File?): File? = saveBitmap(bitmap, file?.absolutePath)

    fun saveBitmap(bitmap: Bitmap, path: String?): File? {
        var file: File? = null

        // A null path writes nothing and returns null. An existing file is overwritten, and use
        // closes the stream even if compress throws.
        path?.let {
            file = File(it)
            val fos = FileOutputStream(file)
            fos.use {
                bitmap.compress(COMPRESS_FORMAT, COMPRESS_QUALITY, fos)
                fos.flush()
            }
        }

        return file
    }

    fun getExifOrientationByDegrees(orientationInDegrees: Int): Int {
        // Only these three values map to rotations; 0 and any other value, including negatives,
        // give ORIENTATION_NORMAL.
        return when (orientationInDegrees) {
            180 -> ExifInterface.ORIENTATION_ROTATE_180
            270 -> ExifInterface.ORIENTATION_ROTATE_270
            90 -> ExifInterface.ORIENTATION_ROTATE_90
            else -> ExifInterface.ORIENTATION_NORMAL
        }
    }
}
