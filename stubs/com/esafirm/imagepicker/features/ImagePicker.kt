// Stand-in for android-image-picker (com.esafirm.imagepicker, not served): opens the system picker for images
// (ACTION_GET_CONTENT) and gives the host activity the chosen images back as files in the cache directory.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.esafirm.imagepicker.model.Image
import java.io.File

class ImagePicker private constructor(private val activity: Activity) {
    private var title: String? = null
    private var includeVideo = true
    private var single = false

    /** The system picker always returns at once, whatever the mode. */
    fun returnMode(returnMode: ReturnMode) = this

    fun toolbarImageTitle(title: String) = apply { this.title = title }

    /** The system picker keeps its own theme. */
    fun theme(theme: Int) = this

    fun includeVideo(includeVideo: Boolean) = apply { this.includeVideo = includeVideo }

    fun single() = apply { single = true }

    /** The result comes to the activity's onActivityResult with [RC_IMAGE_PICKER]; read it with [getImages]. */
    fun start() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        if (includeVideo) intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single)
        activity.startActivityForResult(Intent.createChooser(intent, title), RC_IMAGE_PICKER)
    }

    companion object {
        const val RC_IMAGE_PICKER = 553

        @JvmStatic
        fun create(activity: Activity) = ImagePicker(activity)

        @JvmStatic
        fun shouldHandle(requestCode: Int, resultCode: Int, data: Intent?) =
            requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null

        /** Copies each chosen image into the cache directory, so that callers get a file path. */
        @JvmStatic
        fun getImages(context: Context, data: Intent?): List<Image> {
            val uris = ArrayList<Uri>()
            val clip = data?.clipData
            if (clip != null) for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
            else data?.data?.let { uris.add(it) }
            return uris.mapIndexedNotNull { i, uri ->
                val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}_$i")
                context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                    Image(file.absolutePath)
                }
            }
        }
    }
}
