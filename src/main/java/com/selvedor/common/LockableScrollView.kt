/*
 * A NestedScrollView that can stop intercepting touches, via setScrollingEnabled, so they reach
 * its children instead of starting a scroll.
 */
package com.selvedor.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

open class LockableScrollView : NestedScrollView {
    var isScrollable: Boolean = true
        private set

    fun setScrollingEnabled(enabled: Boolean) {
        this.isScrollable = enabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> return super.onTouchEvent(ev)
        }
        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When locked it never claims the gesture, and onTouchEvent still passes every event,
        // ACTION_DOWN included, to the parent class.
        return if (!isScrollable) false else super.onInterceptTouchEvent(ev)
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
}
