/*
 * Provides helpers for the matches filter bar. One measures the popup width for a competition
 * adapter. Others run translationY animations that swap the date label between the live text and
 * today's date, and that slide an extra date button. The class keeps no state: each call reads the
 * display size or builds new animators, and the reverse flag chooses the direction.
 */
package com.selvedor.components.matches.MatchesBarFilters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import android.widget.ListAdapter
import android.widget.TextView
import com.selvedor.R

class MatchesFilterUIHelper {
    /**
     * Reads the full device display width from system resources, not the width of the hosting
     * window.
     */
    private val screenWidth: Int?
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * helps measure the competition filter width based Spinner adapter
     */
    fun measurePopupFilterWidth(context: Context, listAdapter: ListAdapter): Int {
        // UNSPECIFIED specs let each row report its natural width, with no limit from a parent.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var windowWidth = 0
        var mView: View? = null
        var mViewGroup: ViewGroup? = null
        val count = listAdapter.count
        var type = 0
        // Reuses one convertView while the view type stays the same and keeps the widest measured
        // row. An empty adapter leaves the width at 0.
        for (i in 0 until count) {
            val positionType = listAdapter.getItemViewType(i)
            // A view of another type cannot be reused, so it is dropped and the adapter inflates a
            // new one.
            if (positionType != type) {
                type = positionType
                mView = null
            }
            // Gives getView a parent to inflate against. It is created once and reused for every
            // row.
            if (mViewGroup == null) {
                mViewGroup = FrameLayout(context)
            }
            mView = listAdapter.getView(i, mView, mViewGroup)
            mView!!.measure(widthMeasureSpec, heightMeasureSpec)
            val itemWidth = mView.measuredWidth
            if (itemWidth > windowWidth) {
                windowWidth = itemWidth
            }
        }
        // Caps the result at 80% of the screen. For example, a 1080 px screen gives 864, so a 900
        // px widest row returns 864 and a 500 px row returns 500. If the cap rounds down to 0, the
        // max_competitions_width dimension is used as the cap instead.
        val maxWidthRatio = screenWidth!! * 0.8
        return Math.min(if (maxWidthRatio.toInt() == 0) context.resources
            .getDimensionPixelSize(R.dimen.max_competitions_width) else maxWidthRatio.toInt(),
            windowWidth)
    }

    /**
     * handles animation for the date wrapper
     * to show the live text label
     */
    internal fun animateTheDateWrapper(context: Context, dateWrapper: View, dateLabel: TextView, reverse: Boolean) {
        // Forward path: the wrapper slides 200 px up from its current translation. When that ends,
        // the label switches to the live text and the wrapper drops in from 200 px below back to
        // 0.
        if (!reverse) {
            val animator = ObjectAnimator.ofFloat(dateWrapper, "translationY", -200f)
            animator.duration = 300
            animator.interpolator = AnticipateOvershootInterpolator()
            // The label changes while the wrapper is off its resting place, so the motion hides
            // the text switch.
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    dateLabel.text = "مباريات جارية حاليا"
                    animator.removeAllListeners()
                    super.onAnimationEnd(animation)
                    val animatorShow = ObjectAnimator.ofFloat(dateWrapper, "translationY", 200f, 0f)
                    animatorShow.duration = 100
                    animatorShow.interpolator = AnticipateInterpolator()
                    animatorShow.start()
                }
            })
            animator.start()
        } else {
            val animatorHide = ObjectAnimator.ofFloat(dateWrapper, "translationY", 0f, 200f)
            animatorHide.duration = 200
            animatorHide.interpolator = AccelerateDecelerateInterpolator()
            animatorHide.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    dateLabel.text = context.resources.getString(R.string.today)
                    animatorHide.removeAllListeners()
                    super.onAnimationEnd(animation)
                    val animatorShow = ObjectAnimator.ofFloat(dateWrapper,
                        "translationY",
                        -200f,
                        0f)
                    animatorShow.duration = 100
                    animatorShow.interpolator = AnticipateInterpolator()
                    animatorShow.start()
                }
            })
            animatorHide.start()
        }
    }

    /**
     * handles the animation for the extra date navigation button
     */
    internal fun animateTheDateButton(view: View, reverse: Boolean) {
        // Both branches give ofFloat only a target value, so each starts from the view's current
        // translation. A call made mid-animation continues from wherever the button is. Reverse
        // returns the button to 0 using the default interpolator.
        if (!reverse) {
            val animator = ObjectAnimator.ofFloat(view, "translationY", -200f)
            animator.duration = 300
            animator.interpolator = AnticipateOvershootInterpolator()
            animator.start()
        } else {
            val animator = ObjectAnimator.ofFloat(view, "translationY", 0f)
            animator.duration = 300
            animator.start()
        }
    }
}
