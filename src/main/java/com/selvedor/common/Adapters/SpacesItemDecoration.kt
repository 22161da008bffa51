package com.selvedor.common.Adapters

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacingPx between the items of a horizontal list, on the side each item follows the one
 * before it (the right in right-to-left layouts).
 */
class SpacesItemDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            outRect.right = spacingPx
        } else {
            outRect.left = spacingPx
        }
    }
}
