package com.selvedor.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.AsyncTask
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 *  Rotates an image file according to its EXIF orientation, scales it and writes it to a temporary JPEG file.
 */
class FixImageFileOrientation(private val onImageProceed: OnImageProceed) : AsyncTask<String, Void, String?>() {

    override fun doInBackground(vararg params: String): String? {
        try {
            // Load image
            val filePath = params[0]
            val imgFile = File(filePath)

            // Find image orientation from its EXIF metadata.
            val imgExif = ExifInterface(imgFile.path)
            // A missing tag reads as ORIENTATION_NORMAL.
            val orientation = imgExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val rotationAngle = exifToDegrees(orientation)

            // If we need to rotate it, do so through the Matrix
            // used by Bitmap.createBitmap().
            val rotationMatrix = Matrix()
            // The mirrored EXIF orientations map to 0 degrees, so they are written without
            // rotation.
            if (orientation != 0) {
                rotationMatrix.preRotate(rotationAngle.toFloat())
            }
            val src = BitmapFactory.decodeFile(imgFile.absolutePath) ?: return null
            var bm = Bitmap.createBitmap(src, 0, 0, src.width, src.height, rotationMatrix, true)

            // Scale the image so that its longer side is 800 pixels.
            val size = 800
            var width = bm.width
            var height = bm.height

            // Scaling also enlarges small images, e.g. 1600x1200 gives 800x600 and 400x300 gives
            // 800x600.
            if (width > height) {
                val scale = width.toDouble() / size
                height = (height / scale).toInt()
                width = size
            } else {
                if (height > width) {
                    val scale = height.toDouble() / size
                    width = (width / scale).toInt()
                } else {
                    // A square image of any size becomes 800x800.
                    width = size
                }
                height = size
            }

            // Filtering is off, so the resize uses nearest-neighbour sampling.
            bm = Bitmap.createScaledBitmap(bm, width, height, false)

            // Write the rotated and scaled image to a new temporary file.
            val smallImgFile = File.createTempFile("rotated_", ".jpg")
            writeBitmap(smallImgFile, bm, Bitmap.CompressFormat.JPEG, 100)

            return smallImgFile.path
        } catch (e: IOException) {
            return null
        }

    }

    @Throws(IOException::class)
    private fun writeBitmap(f: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
        FileOutputStream(f).use {
            bitmap.compress(format, quality, it)
            it.flush()
        }
    }

    /**
     * This runs on the main thread, so exactly one callback fires there per execution.
     */
    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        if (result != null) {
            onImageProceed.onImageReady(result)
        } else {
            onImageProceed.onImageFailure()
        }
    }

    private fun exifToDegrees(exifOrientation: Int): Int {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270
        }

        return 0
    }

    interface OnImageProceed {
        fun onImageReady(filePath: String)
        fun onImageFailure()
    }

}
