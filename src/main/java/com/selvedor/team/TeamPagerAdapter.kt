/*
 * Supplies the pages of a team screen's tab pager, with titles and page count taken from a string
 * array resource. Positions 0 and 1 build fragments from the loaded team model, which stays null
 * until refresh is called. refresh stores the model and calls notifyDataSetChanged, which makes
 * the pager check each page it holds through getItemPosition. Positions above 4 fall back to a
 * placeholder fragment.
 */
package com.selvedor.team

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvedor.R
import com.selvedor.common.Models.TeamModel
import ui.fragments.DummyFragment
import ui.fragments.team.TeamMatchesFragment
import ui.fragments.team.TeamNewsFragment
import ui.fragments.team.TeamOverViewFragment
import ui.fragments.team.TeamRatingFragment
import ui.fragments.team.TeamSquadFragment

class TeamPagerAdapter(context: Context, private val teamId: String, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    /**
     * Loaded once in init, and its length sets the page count. An array with fewer than five
     * entries hides the later pages, and one with more entries shows placeholder pages.
     */
    private var mTitles: Array<String>
    private var team: TeamModel? = null
    /**
     * Before refresh runs, team is null, so the overview page gets a null team and the rating page
     * gets null competitions.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return TeamOverViewFragment.Companion.newInstance(
                position,
                team
            )
            1 -> return TeamRatingFragment.Companion.newInstance(
                teamId,
                team?.activeCompetitions
            )
            2 -> return TeamSquadFragment.Companion.newInstance(teamId)
            3 -> return TeamMatchesFragment.Companion.newInstance(teamId)
            4 -> return TeamNewsFragment.Companion.newInstance(teamId)
        }
        // Any position without a case gets a placeholder that carries its position, for example 5
        // when the title array has six entries.
        return DummyFragment.Companion.newInstance(position)
    }

    override fun getCount(): Int {
        return mTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Throws if the position is outside the array; the pager asks only for positions below
        // getCount.
        return mTitles[position]
    }

    fun refresh(teamModel: TeamModel) {
        team = teamModel
        notifyDataSetChanged()
    }

    // Team-dependent pages are recreated on refresh, the others are kept
    override fun getItemPosition(`object`: Any): Int {
        // The other page types are built from teamId alone, so their existing instances stay valid
        // after a refresh.
        return if (`object` is TeamRatingFragment || `object` is TeamOverViewFragment) {
            POSITION_NONE
        } else POSITION_UNCHANGED
    }

    init {
        mTitles = context.resources.getStringArray(R.array.team_titles)
    }
}
