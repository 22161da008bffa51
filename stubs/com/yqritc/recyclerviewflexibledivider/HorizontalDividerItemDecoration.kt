// Stand-in for recyclerview-flexibledivider (com.yqritc, not served): draws a horizontal line of the given colour,
// size and side margin under each item of a vertical list.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = builder.color }
    private val size = builder.size
    private val margin = builder.margin
    private val showLastDivider = builder.showLastDivider

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent.getChildAdapterPosition(view), state)) outRect.set(0, 0, 0, size) else outRect.setEmpty()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = (parent.paddingLeft + margin).toFloat()
        val right = (parent.width - parent.paddingRight - margin).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent.getChildAdapterPosition(child), state)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY
            c.drawRect(left, top, right, top + size, paint)
        }
    }

    /** Every item has a divider below it except the last one, unless showLastDivider was asked for. */
    private fun hasDivider(position: Int, state: RecyclerView.State) =
        position != RecyclerView.NO_POSITION && (showLastDivider || position < state.itemCount - 1)

    class Builder(context: Context?) {
        internal var color = Color.LTGRAY
        internal var size = 1
        internal var margin = 0
        internal var showLastDivider = false

        fun color(color: Int) = apply { this.color = color }

        /** Height of the line in pixels. */
        fun size(size: Int) = apply { this.size = size }

        /** Space in pixels left free at both ends of the line. */
        fun margin(margin: Int) = apply { this.margin = margin }

        fun showLastDivider() = apply { showLastDivider = true }

        fun build() = HorizontalDividerItemDecoration(this)
    }
}
