/*
 * A grid layout manager that always places items right to left, whatever the device's layout
 * direction; its constructors only pass their arguments on to GridLayoutManager.
 */
package com.selvedor.common.Utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

class RtlGridLayoutManager : GridLayoutManager {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context, spanCount: Int) : super(context, spanCount) {}
    constructor(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, spanCount, orientation, reverseLayout) {
    }

    /**
     * Returning true mirrors the span order, so span 0 sits at the right edge.
     */
    override fun isLayoutRTL(): Boolean {
        return true
    }
}
