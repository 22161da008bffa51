/*
 * Sizes each RecyclerView child to 90% of the list's inner size along the scroll axis, so the next
 * item stays partly visible. Every generated LayoutParams passes through scaledLayoutParams. It
 * sets the width for horizontal lists and the height for vertical ones, using the manager's size
 * at that moment minus padding.
 */
package com.selvedor.common.Utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {
    private val ratio = 0.9f

    constructor(context: Context?) : this(context, RecyclerView.VERTICAL, false) {
    }

    constructor(context: Context?, orientation: Int) : this(context, orientation, false) {
    }

    /**
     * The reverseLayout argument reaches super but is then forced to true, along with
     * stackFromEnd, here and in the XML constructor, so items always stack from the end.
     */
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) :
            super(context, orientation, reverseLayout) {
        setReverseLayout(true)
        setStackFromEnd(true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        setReverseLayout(true)
        setStackFromEnd(true)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(lp))
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return scaledLayoutParams(super.generateLayoutParams(c, attrs))
    }

    /**
     * Example: a horizontal list 1000 px wide with 20 px padding on each side gives children (960
     * * 0.9) = 864 px wide. The other dimension keeps whatever value it had.
     */
    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            HORIZONTAL -> layoutParams.width = (horizontalSpace * ratio).toInt()
            VERTICAL -> layoutParams.height = (verticalSpace * ratio).toInt()
        }
        return layoutParams
    }

    private val horizontalSpace get() = width - paddingStart - paddingEnd

    private val verticalSpace get() = height - paddingTop - paddingBottom
}
