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
import com.bumptech.glide.request.target.Target
import com.selvedor.common.Border
import com.pixplicity.easyprefs.library.Prefs
import kotlin.Pair

object ImageLoader {

    /**
     * The theme preference (default "light") is appended as a query, so each theme has its own
     * Glide cache key. An image cached under one theme is not reused under the other.
     */
    private fun appendThemeAttribute(url: String): String {
        return url + "?theme=${Prefs.getString("theme", "light")}"
    }

    /**
     * Never goes to the network. If the themed URL is not already cached, the load fails instead.
     * A null circle is treated as false.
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
     * Stores the original bytes on disk under the same themed key that loadFromCache reads. The
     * future returned by submit is discarded, so this does not wait for the download.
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
        // preload fetches without a view, so the drawable reaches the caller only through the
        // callback. With no callback, it only warms the cache.
        Glide.with(context)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    callback?.onError()
                    // Returning false leaves Glide's own failure and success handling in place.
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
            .preload()

    }

    /**
     * circle wins over radius. A radius of -1 means no rounding, while 0 still applies the
     * transformation. A null corners rounds all corners; the default rounds only the bottom-left.
     * Returns this so calls can be chained.
     */
    fun load(
        imageUrl: String,
        imageView: ImageView,
        priority: Priority? = Priority.NORMAL,
        radius: Int = -1,
        corners: RoundedCornersTransformation.CornerType? = RoundedCornersTransformation.CornerType.BOTTOM_LEFT,
        callback: OnLoadingComplete? = null,
        placeholder: Any? = null,
        circle: Boolean? = false,
        border: Border? = null
    ): ImageLoader {
        val url = appendThemeAttribute(imageUrl)
        val glideInstance = Glide.with(imageView)
            .load(url)
            .apply {
                priority?.let { this.priority(it) }
            }
            .apply {
                // The placeholder must be a resource id (Int) or a Drawable.
                placeholder?.let { holder ->
                    when (holder) {
                        is Int -> {
                            this.placeholder(holder)
                        }
                        is Drawable -> {
                            this.placeholder(holder)
                        }
                        else -> {
                            // Thrown synchronously, before any request starts.
                            throw Exception("ImageLoader Placeholder type is not permitted")
                        }
                    }
                }
            }
        if (circle == true) {
            glideInstance.apply(RequestOptions.circleCropTransform())
        } else if (radius > -1) {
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
            // With no callback, no listener is attached to the request.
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
                        callback.onError()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // sign a notification to say, its loaded successfully
                        callback.onComplete(resource)
                        return false
                    }
                }
            )
        }
        glideInstance.into(imageView)
        return this
    }

    fun loadGif(
        imageUrl: String,
        imageView: ImageView,
        radius: Pair<Float, RoundedCornersTransformation.CornerType>? = null,
        callback: OnLoadingComplete? = null
    ): ImageLoader {
        val url = appendThemeAttribute(imageUrl)
        val glideInstance = Glide.with(imageView)
            .asGif()
            .load(imageUrl)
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
                    resource: GifDrawable,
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

        // first is the corner radius and second the corners to round. The margin is always 0.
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
     * For each request, onComplete or onError is called once, depending on whether the load
     * succeeded or failed.
     */
    interface OnLoadingComplete {
        fun onComplete(drawable: Drawable)
        fun onError()
    }
}
