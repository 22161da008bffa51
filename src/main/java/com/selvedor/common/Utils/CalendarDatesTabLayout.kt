/*
 * A TabLayout whose newTab gives every tab it creates the template_calendar_date_tab custom view,
 * with @JvmOverloads constructors so XML inflation can build it.
 */
package com.selvedor.common.Utils

import android.content.Context
import android.util.AttributeSet

import com.selvedor.R
import com.google.android.material.tabs.TabLayout

class CalendarDatesTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {
    override fun newTab(): Tab {
        val tab = super.newTab()
        tab.text
        tab.setCustomView(R.layout.template_calendar_date_tab)

        getTabTextColors()

        return tab
    }
}
