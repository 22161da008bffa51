/*
 * Supplies the competition screen's tab fragments, with titles and count taken from a string array
 * resource. Each tab is built from the current competitionModel; setCompetition replaces that
 * model and notifies the pager, so each page is built again from it.
 */
package com.selvedor.competition

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.selvedor.R
import com.selvedor.common.Models.CompetitionModel
import ui.fragments.DummyFragment
import ui.fragments.competition.CompetitionFragmentMatches
import ui.fragments.competition.CompetitionFragmentPlayers
import ui.fragments.competition.CompetitionFragmentRanking
import ui.fragments.competition.CompetitionNewsFragment

/**
 * FragmentPagerAdapter -> initialize all fragments
 * FragmentStatePagerAdapter -> initialize the needed fragments
 */
class CompetitionPagerAdapter(var context: Context,
                              fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence = titles[position]
    override fun getCount() = titles.size
    /**
     * Positions 0 to 3 map to players, ranking, matches and news; any other index, such as 4, gets
     * a DummyFragment holding its position.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> CompetitionFragmentPlayers.newInstance(competitionModel?.tournamentCalendar?.id)
        1 -> CompetitionFragmentRanking.newInstance(competitionModel?.tournamentCalendar?.id)
        2 -> CompetitionFragmentMatches.newInstance(competitionModel)
        3 -> CompetitionNewsFragment.newInstance(competitionModel?.id)
        else -> DummyFragment.newInstance(position)
    }

    /**
     * Null until setCompetition runs, so fragments built earlier receive null arguments.
     */
    var competitionModel: CompetitionModel? = null
    private val titles = context.resources.getStringArray(R.array.competition_tabs_titles)

    fun setCompetition(competition: CompetitionModel) {
        competitionModel = competition
        notifyDataSetChanged()
    }
    // returning POSITION_NONE makes the fragments get recreated on notifyDataSetChanged
    override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE
}
