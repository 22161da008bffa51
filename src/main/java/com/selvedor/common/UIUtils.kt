package com.selvedor.common

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.selvedor.R

object UIUtils {

    /**
     * True on screens of Android's small size class.
     */
    fun isScreenSmall(context: Context): Boolean {
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return size == Configuration.SCREENLAYOUT_SIZE_SMALL
    }

    /**
     * A short snackbar whose background takes the given colour resource.
     */
    fun showSnackBarMessage(coordinatorLayout: CoordinatorLayout, text: String, colorRes: Int) {
        val snackbar = Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_SHORT)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(coordinatorLayout.context, colorRes))
        // The snackbar manager holds a queued snackbar only weakly, so the layout keeps it until
        // the next one, or a collection while another bar is up would drop the message.
        coordinatorLayout.setTag(R.id.coordinatorLayout, snackbar)
        snackbar.show()
    }

    /**
     * Fades wrapper to the given visibility and icon to the opposite one, so the two swap places
     * in the toolbar.
     */
    fun startToolbarAlphaAnimation(wrapper: View, icon: View, duration: Long, visibility: Int) {
        fade(wrapper, visibility, duration)
        fade(icon, if (visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE, duration)
    }

    private fun fade(view: View, visibility: Int, duration: Long) {
        view.animate().cancel()
        if (visibility == View.VISIBLE) {
            if (view.visibility != View.VISIBLE) view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(duration)
        } else {
            view.animate().alpha(0f).setDuration(duration).withEndAction { view.visibility = visibility }
        }
    }
}
