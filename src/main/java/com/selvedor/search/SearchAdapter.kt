/*
 * Feeds a RecyclerView with a mixed list of section titles and followable search results.
 * getItemViewType classifies each position, onCreateViewHolder builds the matching holder for that
 * code, and onBindViewHolder casts the item and binds it. Team and competition rows share one of
 * two layouts, chosen by displayFollowButton. The click listeners, follow module, colors and
 * followed-state map pass straight through to the holders.
 */
package com.selvedor.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateSearchFollowableItemBinding
import com.selvedor.databinding.TemplateSearchFollowableSectionBinding
import com.selvedor.databinding.TemplateSearchInlineFollowableItemBinding
import com.selvedor.search.viewHolders.SearchCompetitionFollowedViewHolder
import com.selvedor.search.viewHolders.SearchCompetitionViewHolder
import com.selvedor.search.viewHolders.SearchTeamFollowedViewHolder
import com.selvedor.search.viewHolders.SearchTeamViewHolder
import com.selvedor.search.viewHolders.SearchTitleViewHolder

import java.util.HashMap

/**
 * These are the view type codes returned by getItemViewType and switched on in onCreateViewHolder.
 */
private const val TYPE_TEAM = 0
private const val TYPE_COMPETITION = 1
private const val TYPE_TITLE = 3

/**
 * results mixes String section titles with FollowableItem rows, in display order.
 * stateFollowedTeams is passed through to the team and competition holders that take it.
 */
class SearchAdapter(
    resultList: List<Any>,
    val recyclerViewClickListener: RecyclerViewClickListener,
    val followModule: FollowModule,
    val headerColor: Int? = null,
    val subHeaderColor: Int? = null,
    val displayFollowButton: Boolean = true,
    val followedListener: RecyclerViewClickListener? = null,
    var stateFollowedTeams: HashMap<String, Boolean>? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * toMutableList makes a new list, so later changes the caller makes to resultList do not
     * appear here.
     */
    val results = resultList.toMutableList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Team and competition rows share a layout. When displayFollowButton is true, they get the
        // followable item template and the Followed holders. Otherwise they get the inline
        // template and the plain holders.
        return when (viewType) {
            TYPE_TEAM ,TYPE_COMPETITION -> {
                if (displayFollowButton) {
                    val binding = TemplateSearchFollowableItemBinding.inflate(inflater, parent, false)
                    when (viewType){
                        TYPE_TEAM -> SearchTeamFollowedViewHolder(binding)
                        else -> SearchCompetitionFollowedViewHolder(binding)
                    }
                } else {
                    val binding = TemplateSearchInlineFollowableItemBinding.inflate(inflater, parent, false)
                    when (viewType){
                        TYPE_TEAM ->SearchTeamViewHolder(binding)
                        else -> SearchCompetitionViewHolder(binding)
                    }
                }
            }
            TYPE_TITLE -> {
                val binding = TemplateSearchFollowableSectionBinding.inflate(inflater, parent, false)
                SearchTitleViewHolder(binding)
            }
            else -> {
                // Any view type other than the three codes fails immediately instead of producing
                // a blank row.
                throw Exception("Search Adapter type not supported")
            }
        }

    }

    override fun getItemCount(): Int = results.size


    /**
     * A String becomes a title row. A FollowableItem becomes a team row only when its
     * followableItem is a TeamModel, so any other wrapped value renders as a competition.
     */
    override fun getItemViewType(position: Int): Int {
        val item = results[position]
        return when {
            item is String -> TYPE_TITLE
            item is FollowableItem -> if (item.followableItem is TeamModel) TYPE_TEAM else TYPE_COMPETITION
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = results[position]

        // The holder classes match the choices made in onCreateViewHolder, and the casts rely on
        // getItemViewType having typed this same position. The plain team and competition holders
        // receive the display flags and followed state. Only the team holders get the colors, and
        // the followed competition holder gets just the item, the click listener and the follow
        // module.
        when (viewHolder) {
            is SearchTeamViewHolder -> viewHolder.bind(item as FollowableItem, recyclerViewClickListener, followModule, headerColor, subHeaderColor, displayFollowButton, followedListener, stateFollowedTeams)
            is SearchTeamFollowedViewHolder -> viewHolder.bind(item as FollowableItem, recyclerViewClickListener, followModule,headerColor, subHeaderColor,displayFollowButton, followedListener, stateFollowedTeams)
            is SearchCompetitionViewHolder -> viewHolder.bind(item as FollowableItem, recyclerViewClickListener, followModule,displayFollowButton, followedListener, stateFollowedTeams)
            is SearchCompetitionFollowedViewHolder -> viewHolder.bind(item as FollowableItem, recyclerViewClickListener, followModule)
            is SearchTitleViewHolder -> viewHolder.bind(item as String)
        }
    }

}
