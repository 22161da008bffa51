/*
 * Supplies the follow tabs to a pager. Titles come from a string array and set the page count.
 * getItem builds a FollowFragment for COMPETITION at position 0 and TEAM at 1, and throws for any
 * other position.
 */
package com.selvedor.follow

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvedor.R
import com.selvedor.common.Models.FollowableItemType

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, so only its
 * FollowFragment subscribes to the search field.
 */
class FollowPagerAdapter(context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val titles: Array<String>
    var context: Context

    init {
        this.context = context
        this.titles = context.resources.getStringArray(R.array.follow_tabs_titles)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }


    fun getTypeAtPosition(position: Int): FollowableItemType {
        // Builds a new fragment rather than finding the shown one, then reads back the ordinal
        // that newInstance stored.
        val fragment= getItem(position)  as FollowFragment
        return FollowableItemType.values()[fragment.arguments?.getInt("ARG_FOLLOW_FRAGMENT_TYPE") ?: 1]
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FollowFragment.newInstance(FollowableItemType.COMPETITION)
            1 -> FollowFragment.newInstance(FollowableItemType.TEAM)

            else -> {
                throw Exception("Follow fragment not defined")
            }
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged.
        return POSITION_NONE
    }
}
