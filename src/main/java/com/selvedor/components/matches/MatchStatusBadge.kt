/*
 * Inflates the match status template into this frame when it is constructed, and exposes the
 * template's status text through setBadgeText.
 */
package com.selvedor.components.matches

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selvedor.databinding.TemplateMatchStatusBinding

class MatchStatusBadge : FrameLayout {
    lateinit var binding: TemplateMatchStatusBinding

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    private fun setupView() {
        // attachToRoot is true, so the template is added as a child of this frame. binding must be
        // set here before any call to setBadgeText.
        binding = TemplateMatchStatusBinding.inflate(LayoutInflater.from(context),this, true)
    }

    fun setBadgeText(text: String) {
        binding.statusTxt.text = text
    }
    fun setText(minute: Int) {

    }
}
