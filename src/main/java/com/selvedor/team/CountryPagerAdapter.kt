/*
 * Supplies the four tabs of a country screen to a view pager. The page count and titles come from
 * a string array resource. The competitions list and the intent model arrive later through
 * setHomeIntentModel. That call raises a data-set change, and getItemPosition then lets the pager
 * rebuild every page except the news page, so the rebuilt pages receive the new competitions.
 */
package com.selvedor.team

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selvedor.R
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.HomeIntentModel
import ui.fragments.DummyFragment
import ui.fragments.country.CountryFragmentCompetitions
import ui.fragments.country.CountryFragmentMatches
import ui.fragments.country.CountryFragmentNews
import ui.fragments.country.CountryFragmentTeamsRanking

class CountryPagerAdapter(mContext: Context, private var mIntent: HomeIntentModel?,
                          fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val mTitles: Array<String> = mContext.resources.getStringArray(R.array.country_tabs_titles)

    private var competitions: List<CompetitionModel>? = null

    fun setHomeIntentModel(intent: HomeIntentModel, competitions: List<CompetitionModel>) {
        this.mIntent = intent
        this.competitions = competitions
        notifyDataSetChanged()
    }

    /**
     * POSITION_NONE makes the pager discard and recreate that page. A news fragment keeps its
     * place and is not rebuilt.
     */
    override fun getItemPosition(`object`: Any): Int {
        if (`object` is CountryFragmentNews) {
            return POSITION_UNCHANGED
        }
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    override fun getCount(): Int {
        return mTitles.size
    }

    /**
     * Positions past 3 throw, so the title array must hold no more than four entries. Before
     * setHomeIntentModel runs, the competitions passed here are null.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return CountryFragmentCompetitions.newInstance(this.competitions)
            }
            1 -> {
                return CountryFragmentTeamsRanking.newInstance(position, this.competitions)
            }

            2 -> {
                return CountryFragmentMatches.newInstance(position, this.competitions)
            }

            3 -> {

                // If there is no intent carrying a news feed query, or the factory returns null,
                // the when falls through and position 3 gets a DummyFragment.
                if (mIntent != null && mIntent?.newsFeedQuery != null) {
                    val newsFrag =
                            CountryFragmentNews.newInstance(
                                    mIntent?.newsFeedQuery)
                    if (newsFrag != null) {
                        return newsFrag
                    }
                }
            }
            else -> throw IllegalArgumentException("Cannot get Fragment at position " + position)
        }

        return DummyFragment.newInstance(position)
    }
}
