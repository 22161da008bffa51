/*
 * Feeds a RecyclerView with a mixed list of filter headers, section titles, matches, betting
 * matches, bottom shadows and ads. getItemViewType maps each element's class to a view-type
 * constant, and onCreateViewHolder inflates the binding for that constant. onBindViewHolder then
 * casts the element at the same position back to the model its holder expects. A payload path lets
 * the filters header update its live toggle without a full rebind.
 */
package com.selvedor.components.matches.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.Models.AdModel
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.CalendarMatchesFiltersModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.Section
import com.selvedor.common.Models.ui.MatchBottomShadow
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.components.match.MatchItemViewFixture
import com.selvedor.components.match.SmartMatchView
import com.selvedor.components.match.viewHolders.BettingMatchViewHolder
import com.selvedor.components.match.viewHolders.BottomMatchShadowViewHolder
import com.selvedor.components.match.viewHolders.CalendarSectionViewHolder
import com.selvedor.components.match.viewHolders.FiltersViewHolder
import com.selvedor.components.match.viewHolders.MatchViewHolder
import com.selvedor.databinding.NewsFeedRectangularAdsBinding
import com.selvedor.databinding.TemplateCalendarHeaderFiltersBinding
import com.selvedor.databinding.TemplateCalendarMatchHeaderBinding
import com.selvedor.databinding.TemplateMatchesHorizontalAlignmentBinding
import com.selvedor.databinding.TemplateMatchesVerticalAlignmentBinding
import com.selvedor.newsFeed.adapter.MixedFeedAdapter
import java.util.Timer

class CalendarMatchAdapter
/**
 * Initialize the dataset of the Adapter.
 *
 * @param matches        List of items (filters, sections, matches, ads) to populate views to be used in
 * RecyclerView.
 * @param clickListener RecyclerViewClickListener instance.
 */
(
    private val matches: MutableList<Any>,
    private val isBettingView: Boolean = false,
    private var targetingParameters: HashMap<String, String>?,
    private var isSmallScreen: Boolean = false,
    private val clickListener: RecyclerViewClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mCurrentMinute: Int = 0

    private var mTimer: Timer? = null

    // Returns the same list instance the adapter renders, so callers who change it must notify the
    // adapter themselves.
    val items: MutableList<Any>
        get() = matches

    private fun stopCounter() {
        mTimer?.let {
            it.cancel()
            mCurrentMinute = 0
        }
    }


    // A MatchModel maps to the horizontal or the vertical type depending on isSmallScreen. An
    // element of any unlisted class maps to UNKNOWN_TYPE, which onCreateViewHolder rejects with an
    // IllegalArgumentException.
    override fun getItemViewType(position: Int) =
        when {
            matches[position] is CalendarMatchesFiltersModel -> HEADER_FILTERS_TYPE
            matches[position] is Section -> SECTION_TYPE
            matches[position] is MatchModel && !isSmallScreen -> MATCH_TYPE_HORIZONTAL
            matches[position] is MatchModel && isSmallScreen -> MATCH_TYPE_VERTICAL
            matches[position] is MatchBottomShadow -> SHADOW_TYPE
            matches[position] is AdModel -> ADS_PAVE_TYPE
            matches[position] is BettingMatchModel -> BETTING_MATCH_TYPE
            else -> UNKNOWN_TYPE
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MATCH_TYPE_VERTICAL -> MatchViewHolder(
                TemplateMatchesVerticalAlignmentBinding.inflate(
                    layoutInflater, parent, false
                ), clickListener
            )
            MATCH_TYPE_HORIZONTAL -> MatchViewHolder(
                TemplateMatchesHorizontalAlignmentBinding.inflate(
                    layoutInflater, parent, false
                ), clickListener
            )

            // Betting matches reuse the horizontal match layout but use their own holder.
            BETTING_MATCH_TYPE -> BettingMatchViewHolder(
                TemplateMatchesHorizontalAlignmentBinding.inflate(
                    layoutInflater, parent, false
                ), clickListener
            )

            SHADOW_TYPE -> BottomMatchShadowViewHolder(layoutInflater.inflate(R.layout.template_calendar_match_bottom_shadow_blue, parent, false))

            SECTION_TYPE -> CalendarSectionViewHolder(TemplateCalendarMatchHeaderBinding.inflate(layoutInflater, parent, false))
            HEADER_FILTERS_TYPE -> FiltersViewHolder(TemplateCalendarHeaderFiltersBinding.inflate(layoutInflater, parent, false), clickListener)
            ADS_PAVE_TYPE -> MixedFeedAdapter.NewsFeedAdsGlobalViewHolder(
                NewsFeedRectangularAdsBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw IllegalArgumentException("Match View type [" + viewType + "] is not supported !")
        }
    }

    // A non-empty payload on the filters row is read as a CalendarMatchesFiltersModel, and only
    // its liveChecked flag is passed to the holder. Every other case goes to the base call, which
    // runs the full two-argument bind.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {

        if (holder is FiltersViewHolder && payloads.isNotEmpty()) {
            (holder as FiltersViewHolder).requestLive((payloads[0] as CalendarMatchesFiltersModel).liveChecked)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    // Dispatch goes by the holder's class. BottomMatchShadowViewHolder has no branch, so shadow
    // rows keep only their inflated layout.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MatchViewHolder) {
            val match: MatchModel = matches[position] as MatchModel
            val viewModel = SmartMatchView.getViewModel(match)
            (holder as MatchViewHolder).bindMatch(viewModel, match)
        } else if (holder is BettingMatchViewHolder) {
            val betting = matches[position] as BettingMatchModel
            // The betting fields are copied into a new MatchModel for the fixture, and the
            // original betting model is passed alongside it.
            val match = MatchModel(id = betting.id, scoreA = betting.scoreA, scoreB = betting.scoreB, winner = betting.winner,
                datetime = betting.datetime, status = betting.status, competition = betting.competition,
                teamA = betting.teamA, teamB = betting.teamB)
            holder.bindMatch(MatchItemViewFixture(match, true), betting)
        } else if (holder is CalendarSectionViewHolder) {
            (holder as CalendarSectionViewHolder).bind(matches[position] as Section)
        } else if (holder is FiltersViewHolder) {
            (holder as FiltersViewHolder).bind(matches[position] as CalendarMatchesFiltersModel)
        } else if (holder is MixedFeedAdapter.NewsFeedAdsGlobalViewHolder) {
            (holder as MixedFeedAdapter.NewsFeedAdsGlobalViewHolder).bind(targetingParameters)
        }
    }

    // Match rows hash their id and section rows hash their title, so these ids are distinct only
    // as far as those values are. The filters header gets a fixed constant. All other types fall
    // back to the base implementation, which returns RecyclerView.NO_ID.
    override fun getItemId(position: Int) =
        when (getItemViewType(position)) {
            MATCH_TYPE_HORIZONTAL, MATCH_TYPE_VERTICAL -> (matches[position] as MatchModel).id.hashCode().toLong()
            SECTION_TYPE -> (matches[position] as Section).title.hashCode().toLong()
            HEADER_FILTERS_TYPE -> 854383978L  // one item
            else -> super.getItemId(position)
        }

    override fun getItemCount(): Int {
        return matches.size
    }

    // Cancels the timer, if one is set, when the adapter leaves its RecyclerView, and resets
    // mCurrentMinute to 0.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        stopCounter()
    }
}
