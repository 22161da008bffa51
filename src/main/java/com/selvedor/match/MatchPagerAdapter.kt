/*
 * Supplies the match screen's tab fragments and relays match data or errors to them through one
 * shared Observable. Page indices run from standings 0 to overview 4. Without standings, the
 * standings index becomes -1, the other indices shift down by one and the first title is dropped.
 * getItem registers each Observer fragment it creates, notifyFragments and notifyException
 * broadcast to them, and notifyDataSetChanged removes all registrations.
 */
package com.selvedor.match

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvedor.R
import com.selvedor.common.Models.MatchModel
import java.util.Observable
import java.util.Observer
import ui.fragments.DummyFragment
import ui.fragments.FragmentObserver
import ui.fragments.match.MatchFragmentFeed
import ui.fragments.match.MatchFragmentRanking
import ui.fragments.match.MatchFragmentStats
import ui.fragments.match.MatchOverView.MatchFragmentOverview
import ui.fragments.match.lineup.MatchFragmentLineup

class MatchPagerAdapter(context: Context, showStandings: Boolean? = true, fa: FragmentManager) : FragmentStatePagerAdapter(fa, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val titles: Array<String>
    /**
     * Every fragment from getItem that implements Observer is added here, so a broadcast reaches
     * only pages that have already been created.
     */
    private val matchObservers: Observable = FragmentObserver()

    var PAGER_STANDINGS_ID: Int = 0
    var PAGER_STATS_ID: Int = 1
    var PAGER_EVENTS_FEED_ID: Int =2
    var PAGER_LINEUP_ID: Int = 3
    var PAGER_OVERVIEW_ID: Int = 4

    init {
        val items = context.resources.getStringArray(R.array.match_tabs_titles)

        // Only an explicit false hides standings; null keeps them. Example without standings:
        // stats 0, feed 1, lineup 2, overview 3, with four titles.
        if (showStandings == false){
            PAGER_STANDINGS_ID = -1
            PAGER_STATS_ID--
            PAGER_EVENTS_FEED_ID--
            PAGER_LINEUP_ID--
            PAGER_OVERVIEW_ID--

            this.titles = items.toMutableList().run {
                this.removeFirst()
                this
            }.toTypedArray()
        }else {
            this.titles = items
        }
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    fun notifyFragments(match: MatchModel){
        matchObservers.notifyObservers(match)
    }

    fun notifyException(exception: Exception){
        matchObservers.notifyObservers(exception)
    }

    /**
     * Replaces the superclass behaviour entirely: it only detaches every registered fragment from
     * further broadcasts.
     */
    override fun notifyDataSetChanged(){
        matchObservers.deleteObservers()
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        // Once standings are hidden its index is -1, which no position matches. Positions matching
        // no index get a DummyFragment.
        if (position==PAGER_STANDINGS_ID)
            fragment = MatchFragmentRanking.newInstance()
        else if (position==PAGER_STATS_ID)
            fragment = MatchFragmentStats.newInstance()
        else if (position==PAGER_EVENTS_FEED_ID)
            fragment = MatchFragmentFeed.newInstance()
        else if (position==PAGER_LINEUP_ID)
            fragment = MatchFragmentLineup.newInstance()
        else if (position==PAGER_OVERVIEW_ID)
            fragment = MatchFragmentOverview.newInstance()
        else
            fragment = DummyFragment.newInstance(position)

        // Registration happens here, so a fragment receives data only after the pager has asked
        // for it.
        if (fragment is Observer)
            matchObservers.addObserver(fragment as Observer)

        return fragment
    }

    /**
     * Reports every page as changed whenever the pager re-queries positions.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
