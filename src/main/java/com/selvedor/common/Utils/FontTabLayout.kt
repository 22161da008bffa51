/*
 * A TabLayout that loads a typeface from the FONT_REGULAR2 string resource when it is built, and
 * sets that typeface on the AppCompatTextView children of the tab views, both when a tab is added
 * and when the tab text colours change. It also remembers the selected position when all tabs are
 * removed, so getSelectedTabPosition can still report it while the layout is empty. It finds tab
 * views through the layout's first child, treating each child of that view as one tab's ViewGroup.
 */
package com.selvedor.common.Utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.selvedor.R
import com.google.android.material.tabs.TabLayout

import mehdi.sakout.fancybuttons.Utils

// Applies the regular font to the text views of every tab.
class FontTabLayout : TabLayout {
    private var mTypeface: Typeface? = null
    private val INVALID_TAB_POS = -1
    private var mLastSelectedTabPosition = -1

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        mTypeface = Utils.findFont(context, resources.getString(R.string.FONT_REGULAR2), null)
    }

    override fun setTabTextColors(colorA: Int, colorB: Int) {
        super.setTabTextColors(colorA, colorB)
        // Visits every existing tab view, not only new ones, and resets the typeface on each
        // AppCompatTextView it finds.
        val mainLL = getChildAt(0) as ViewGroup
        val nbTabs = mainLL.childCount
        for (i in 0 until nbTabs) {
            val tabLL = mainLL.getChildAt(i) as ViewGroup
            for (j in 0 until tabLL.childCount) {
                val tabChildAt = tabLL.getChildAt(j)
                if (tabChildAt is AppCompatTextView) {
                    tabChildAt.setTypeface(mTypeface, Typeface.NORMAL)
                }
            }
        }
    }

    override fun removeAllTabs() {
        // Read before super clears the tabs, because the selection no longer exists after that
        // call.
        mLastSelectedTabPosition = selectedTabPosition
        super.removeAllTabs()
    }

    /**
     * While there are no tabs, returns the position saved by removeAllTabs. This is -1 until a
     * removal has happened.
     */
    override fun getSelectedTabPosition(): Int {
        val pos = super.getSelectedTabPosition()
        // Example: if three tabs are removed while the second is selected, this returns 1 until a
        // tab is added again.
        return if (pos == INVALID_TAB_POS && tabCount == 0) {
            mLastSelectedTabPosition
        } else {
            pos
        }
    }

    override fun addTab(tab: Tab, setSelected: Boolean) {
        super.addTab(tab, setSelected)
        val mainLL = getChildAt(0) as ViewGroup
        // Looks up the tab view by the position the tab received in super.addTab, so this must run
        // after that call.
        val tabLL = mainLL.getChildAt(tab.position) as ViewGroup
        for (j in 0 until tabLL.childCount) {
            val tabChildAt = tabLL.getChildAt(j)
            if (tabChildAt is AppCompatTextView) {
                tabChildAt.setTypeface(mTypeface, Typeface.NORMAL)
            }
        }
    }
}
