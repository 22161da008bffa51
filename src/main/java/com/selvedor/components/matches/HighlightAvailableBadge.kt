/*
 * Builds a small badge: a frame with the highlight badge drawable as background and fixed padding,
 * holding one centered white text label. Both constructors run initView, which styles the frame
 * and adds the label built by the textStatusView getter.
 */
package com.selvedor.components.matches

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import com.selvedor.R
import io.github.inflationx.calligraphy3.TypefaceUtils

class HighlightAvailableBadge : FrameLayout {
    private var mTextStatus: TextView? = null

    /**
     * Each read of this getter builds a new TextView and overwrites mTextStatus. A second read
     * would create a second label and leave mTextStatus pointing at the newest one.
     */
    private val textStatusView: View
        get() {
            mTextStatus = TextView(context)
            mTextStatus!!.text = context.getString(R.string.watch_highlight)
            mTextStatus!!.setTextColor(Color.WHITE)
            mTextStatus!!.textSize = 9f
            // The font is loaded from assets, using the path stored in the FONT_REGULAR string
            // resource.
            val typeface: Typeface = TypefaceUtils.load(context.assets, context.getString(R.string.FONT_REGULAR))
            mTextStatus!!.typeface = typeface
            mTextStatus!!.layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            mTextStatus!!.gravity = Gravity.CENTER
            return mTextStatus as TextView
        }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        setBackgroundResource(R.drawable.match_highlight_badge)
        // These padding values are raw pixels, not dp.
        setPadding(8, 4, 8, 4)
        val layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT,
            WRAP_CONTENT)
        setLayoutParams(layoutParams)
        addView(textStatusView)
    }
}
