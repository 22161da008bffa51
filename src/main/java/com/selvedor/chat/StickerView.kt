/*
 * Shows one chat sticker inside a FrameLayout, loading it through ImageLoader and switching
 * between the image, a progress bar and a retry button. setImage stores the URL and starts a load,
 * and ImageLoader reports back through onComplete or onError. A click on the retry button repeats
 * the load with the stored URL. Every display method changes visibility only once ready is true,
 * which onFinishInflate sets.
 */
package com.selvedor.chat

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RoundedCornersTransformation
import com.selvedor.databinding.ViewChatStickerBinding

class StickerView : FrameLayout, View.OnClickListener, ImageLoader.OnLoadingComplete {

    private lateinit var binding: ViewChatStickerBinding

    var stickerUrl: String? = null
    var ready = false
    /**
     * Set true by onComplete and false by onError, so it reflects the outcome of the latest
     * finished load.
     */
    var loaded = false

    override fun onComplete(drawable: Drawable?) {
        loaded = true
        displayImage()
    }

    override fun onError() {
        loaded = false
        displayRetry()
    }

    constructor(context: Context) : super(context) {
        this.setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setupView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.setupView()
    }

    private fun setupView() {
        val inflater = LayoutInflater.from(context)
        binding = ViewChatStickerBinding.inflate(inflater, this, true)
    }

    fun displayLoading() {
        if (ready) {
            binding.image.visibility = View.INVISIBLE
            binding.retryButton.visibility = View.INVISIBLE
            binding.imageProgressBar.visibility = View.VISIBLE
        }
    }

    fun displayRetry() {
        if (ready) {
            binding.image.visibility = View.INVISIBLE
            binding.retryButton.visibility = View.VISIBLE
            binding.retryButton.setOnClickListener(this)
            binding.imageProgressBar.visibility = View.INVISIBLE
        }
    }

    fun displayImage() {
        if (ready) {
            binding.image.visibility = View.VISIBLE
            binding.retryButton.visibility = View.INVISIBLE
            binding.imageProgressBar.visibility = View.INVISIBLE
        }
    }


    fun setImage(stickerUrl: String) {
        this.stickerUrl = stickerUrl
        loadImage(stickerUrl)
    }

    private fun loadImage(stickerUrl: String) {
        displayLoading()
        // The check is case-sensitive on the URL's end: "sticker.gif" goes to loadGif, while
        // "sticker.GIF" or a URL with a query after the extension goes to load. Both paths ask for
        // a 6-unit radius on all corners, as a Float pair for GIFs and as an Int for the rest.
        if (stickerUrl.endsWith("gif"))
            ImageLoader.loadGif(
                stickerUrl,
                binding.image,
                Pair(6f, RoundedCornersTransformation.CornerType.ALL),
                this
            )
        else
            ImageLoader.load(
                stickerUrl,
                binding.image,
                cornerRadius = 6,
                cornerType = RoundedCornersTransformation.CornerType.ALL,
                onLoadingComplete = this
            )

    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        ready = true
    }


    override fun onClick(view: View?) {
        // Does nothing if no URL has been set yet.
        stickerUrl?.let { loadImage(it) }
    }
}
