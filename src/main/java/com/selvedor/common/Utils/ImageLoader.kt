/*
 * Wraps Glide requests for image URLs, first adding a theme query parameter to each URL, so the
 * same path gives a separate request and cache entry per theme. loadAndStoreCache downloads into
 * the disk cache, and loadFromCache later shows only what is already cached. The second can
 * succeed only after some earlier load fetched the same themed URL. load, loadGif and loadDrawable
 * report results through OnLoadingComplete. Their listeners return false, so Glide still hands the
 * image or error to its target.
 */
package com.selvedor.common.Utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.selvedor.common.Border
import com.pixplicity.easyprefs.library.Prefs
import kotlin.Pair

object ImageLoader {

    /**
     * Reads the theme preference on every call, falling back to light, and appends it unencoded.
     * For example, a.png becomes a.png?theme=light, while a.png?w=2 with theme dark becomes
     * a.png?w=2&theme=dark.
     */
    private fun appendThemeAttribute(url: String): String {
        val separator = if (url.contains('?')) "&" else "?"
        return url + "${separator}theme=${Prefs.getString("theme", "light")}"
    }

    /**
     * Never goes to the network: if the themed URL is not already in Glide's caches, the request
     * fails and the view gets no image. Only circle == true crops; false and null leave the image
     * uncropped.
     */
    fun loadFromCache(
        imageUrl: String,
        imageView: ImageView,
        circle: Boolean? = false,
    ) {
        val url = appendThemeAttribute(imageUrl)
        Glide.with(imageView)
            .load(url)
            .apply {
                circle?.let {
                    if (it) {
                        apply(RequestOptions.circleCropTransform())
                    }
                }
            }
            .onlyRetrieveFromCache(true)
            .into(imageView)
    }

    /**
     * Fetches the themed URL in the background and keeps its source bytes on disk, where
     * loadFromCache can later find them. The future returned by submit is dropped, so the caller
     * learns nothing about success or failure.
     */
    fun loadAndStoreCache(context: Context, imageUrl: String) {
        val url = appendThemeAttribute(imageUrl)
        Glide.with(context)
            .downloadOnly()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(url)
            .submit()
    }

    fun loadDrawable(
        context: Context,
        imageUrl: String,
        callback: OnLoadingComplete? = null,
    ) {
        val url = appendThemeAttribute(imageUrl)
        // The request has no view, so the drawable reaches the caller only through the
        // callback. With no callback, preload only warms the cache.
        Glide.with(context)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The callback learns of the failure without the GlideException. Returning
                    // false leaves the rest of the handling to Glide.
                    callback?.onError()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    callback?.onComplete(resource)
                    return false
                }

            })
            .let {
                // With a callback, a target that this call never clears keeps the drawable for
                // the caller, and the listener above delivers it on the main thread.
                if (callback == null) it.preload()
                else it.into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {}
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            }

    }

    /**
     * circle wins over radius. A radius of -1 means no rounding, while 0 still applies the
     * transformation. A null corners rounds all corners; the default rounds only the bottom-left.
     * Returns this so calls can be chained, or null when no URL or view is given.
     * error is shown when the load fails; override loads at the image's own size, loadLowResFirst
     * shows a quarter-size version first, and allowHardware = false keeps bitmaps off hardware memory.
     */
    fun load(
        imageUrl: String? = null,
        imageView: ImageView? = null,
        priority: Priority? = Priority.NORMAL,
        radius: Int = -1,
        corners: RoundedCornersTransformation.CornerType? = RoundedCornersTransformation.CornerType.BOTTOM_LEFT,
        callback: OnLoadingComplete? = null,
        placeholder: Any? = null,
        circle: Boolean? = false,
        border: Border? = null,
        // the same options under the names other callers give them
        url: String? = null, targetImage: ImageView? = null, list: ImageView? = null,
        placeHolder: Any? = null, placeHolderRes: Int? = null, placeHolderimage: Int? = null,
        placeholderResId: Int? = null, placeholderDrawable: Int? = null, placeholderImageDrawableRes: Int? = null,
        isCircle: Boolean? = null, isCircular: Boolean? = null, circleCrop: Boolean? = null, applyCircleTransform: Boolean? = null,
        imageRadius: Int? = null, roundedCorner: Int? = null, cornerRadius: Int? = null,
        cornerType: RoundedCornersTransformation.CornerType? = null, onLoadingComplete: OnLoadingComplete? = null,
        error: Int? = null, override: Boolean = false, loadLowResFirst: Boolean = false, allowHardware: Boolean = true
    ): ImageLoader? {
        // The first non-null of imageView, targetImage and list is used. With none of them, or
        // with no URL on the next line, the method returns null before any request starts.
        val target = imageView ?: targetImage ?: list ?: return null
        val url = appendThemeAttribute(imageUrl ?: url ?: return null)
        // The first non-null of the seven placeholder aliases wins, in the order written.
        val placeholder = placeholder ?: placeHolder ?: placeHolderRes ?: placeHolderimage ?: placeholderResId
            ?: placeholderDrawable ?: placeholderImageDrawableRes
        // Any alias set to true turns on circle cropping. Nulls and false are ignored, so one
        // false cannot cancel another alias's true.
        val circle = listOf(circle, isCircle, isCircular, circleCrop, applyCircleTransform).contains(true)
        // Aliases override the radius argument: with roundedCorner = 8 and radius = 4, corners are
        // rounded by 8. cornerType likewise wins over corners, and callback over
        // onLoadingComplete.
        val radius = imageRadius ?: roundedCorner ?: cornerRadius ?: radius
        val corners = cornerType ?: corners
        val callback = callback ?: onLoadingComplete
        val glideInstance = Glide.with(target)
            .load(url)
            .apply {
                priority?.let { this.priority(it) }
            }
            .apply {
                // Only Int resource ids and Drawables are accepted. Any other type throws here,
                // synchronously, before anything reaches the view.
                placeholder?.let { holder ->
                    when (holder) {
                        is Int -> {
                            this.placeholder(holder)
                        }
                        is Drawable -> {
                            this.placeholder(holder)
                        }
                        else -> {
                            throw Exception("ImageLoader Placeholder type is not permitted")
                        }
                    }
                }
            }
        error?.let { glideInstance.error(it) }
        if (override) glideInstance.override(Target.SIZE_ORIGINAL)
        if (loadLowResFirst) glideInstance.thumbnail(0.25f)
        if (!allowHardware) glideInstance.disallowHardwareConfig()
        if (circle) {
            // An enabled border is drawn as a ring on the circle's edge.
            glideInstance.apply(if (border?.enabled == true) RequestOptions.bitmapTransform(CircleBorderTransformation(border))
                else RequestOptions.circleCropTransform())
        } else if (radius > -1) {
            // Both branches build the same transformation and differ only in the corner type they
            // pass.
            if (corners == null) {
                glideInstance.apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransformation(
                            radius,
                            0f,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
            } else {
                glideInstance.apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransformation(radius, 0f, corners)
                    )
                )
            }
        }

        if (callback == null) {
            // Setting null clears any listener, so a listener is attached only when a callback was
            // given.
            glideInstance.listener(null)
        } else {
            glideInstance.listener(
                object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on to show the error drawable, if one was
                        // set.
                        callback.onError()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // sign a notification to say, its loaded successfully
                        callback.onComplete(resource)
                        // Returning false lets Glide still set the drawable into the view after
                        // the callback has run.
                        return false
                    }
                }
            )
        }
        // Loading into a view replaces any earlier Glide request on that same view.
        glideInstance.into(target)
        return this
    }

    /**
     * Decodes only as GIF, so a response that is not a GIF ends in onError. A radius pair gives
     * the rounding value first and the corner type second. Without a pair, the GIF is shown
     * untransformed. Unlike load, it always returns the loader.
     */
    fun loadGif(
        imageUrl: String,
        imageView: ImageView,
        radius: Pair<Float, RoundedCornersTransformation.CornerType>? = null,
        callback: OnLoadingComplete? = null
    ): ImageLoader {
        val url = appendThemeAttribute(imageUrl)
        val glideInstance = Glide.with(imageView)
            .asGif()
            .load(url)
            .listener(object : RequestListener<GifDrawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    callback?.onError()
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // sign a notification to say, its loaded successfully
                    callback?.onComplete(resource)
                    return false
                }
            })

        radius?.apply {
            glideInstance
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCornersTransformation(
                            first,
                            0f,
                            second
                        )
                    )
                )

        }
        glideInstance.into(imageView)
        return this
    }

    /**
     * onComplete takes a nullable drawable because load and loadGif pass on Glide's nullable
     * resource. onError gets no cause.
     */
    interface OnLoadingComplete {
        fun onComplete(drawable: Drawable?)
        fun onError()
    }
}
