/*
 * A banner view that shows socket status, with its template inflated into itself. displayLoading
 * and displayFailure set color, text and spinner, then slide the banner into view, while dismiss
 * slides it up out of view.
 */
package com.selvedor.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.selvedor.R
import com.selvedor.databinding.TemplateSocketStatusBinding

class ChatSocketStatusView@JvmOverloads constructor( context: Context,attrs: AttributeSet? = null, defStyleAttr: Int = 0 ): FrameLayout(context, attrs, defStyleAttr) {

    var binding: TemplateSocketStatusBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = TemplateSocketStatusBinding.inflate(inflater, this, true)
    }

    fun dismiss() {
        // Both dismiss and show return early when already in the target state, so repeated calls
        // don't restart the animation.
        if (visibility == View.INVISIBLE)
            return
        visibility = View.INVISIBLE
        // Slides up by its own height. fillAfter keeps the end position once the 500 ms animation
        // finishes.
        val animate = TranslateAnimation(0F, 0F, 0F, 1F * -height)
        animate.duration = 500
        animate.fillAfter = true
        startAnimation(animate)
    }

    fun show() {
        if (visibility == View.VISIBLE)
            return
        visibility = View.VISIBLE
        // Starts one height above its laid-out position and slides down into place.
        val animate = TranslateAnimation(0F, 0F, 1F * -height, 0F)
        animate.duration = 500
        animate.fillAfter = true
        startAnimation(animate)
    }



    fun displayLoading() {
        binding.wrapper.setBackgroundColor(ContextCompat.getColor(context, R.color.color_socket_connecting))
        binding.title.text = context.getString(R.string.socket_connecting)
        binding.progressBar.visibility = View.VISIBLE
        show()
    }

    fun displayFailure() {
        binding.wrapper.setBackgroundColor(ContextCompat.getColor(context, R.color.color_socket_error))
        binding.title.text = context.getString(R.string.socket_error)
        binding.progressBar.visibility = View.GONE
        show()
    }

}
