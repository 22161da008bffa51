package com.selvedor.common.Utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.AppUtils

/**
 * Puts 8dp above every row of a vertical list; the first row gets it only with spaceBeforeFirst.
 */
class VerticalItemDecoration(context: Context, private val spaceBeforeFirst: Boolean) : RecyclerView.ItemDecoration() {
    private val spacingPx = AppUtils.pxFromDp(context, 8f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0 || (position == 0 && spaceBeforeFirst)) outRect.top = spacingPx
    }
}
