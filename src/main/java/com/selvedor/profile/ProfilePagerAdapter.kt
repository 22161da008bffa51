/*
 * Maps the three profile pages to fragments by fixed position, taking the tab titles from a string
 * array resource.
 */
package com.selvedor.profile

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvedor.R

class ProfilePagerAdapter(context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    companion object {
        const val ABOUT_POSITION = 2
    }

    /**
     * These titles also set the page count, so the array needs exactly three entries in page
     * order; a fourth would make getItem throw.
     */
    private val titles: Array<String> = context.resources.getStringArray(R.array.profile_tabs_titles)

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ProfileFragment()
            1 -> FollowingsFragment()
            ABOUT_POSITION -> AboutFragment()
            else -> throw IllegalArgumentException("Cannot get Fragment at position $position")
        }
    }
}
