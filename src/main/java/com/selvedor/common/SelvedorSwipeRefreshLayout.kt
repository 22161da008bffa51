/*
 * Swipe-to-refresh layout whose spinner colors and spinner background color come from app
 * resources when it is constructed.
 */
package com.selvedor.common

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvedor.R

class SelvedorSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    init {
        // The spread operator passes each array entry as one spinner color.
        setColorSchemeColors(*context.resources.getIntArray(R.array.swipeRefreshColors))
        setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context,
            R.color.colorSwipeToRefreshBackground))
    }
}
