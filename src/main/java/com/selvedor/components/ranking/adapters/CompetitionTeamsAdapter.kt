/*
 * Turns a mixed list into a standings table: String entries become section header rows and every
 * other entry is cast to TeamStatsModel and shown as a team row. getItemViewType picks the row
 * kind from the item's type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the item again before binding it. Team rows shade by rank, switch to
 * highlight colors when their id is in targetTeams, open the team screen on tap and load the team
 * logo. Colors are resolved once from the context when the adapter is built and shared by all
 * rows.
 */
package com.selvedor.components.ranking.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Models.TeamStatsModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.databinding.TemplateCompetitionTeamsHeaderBinding
import com.selvedor.databinding.TemplateTeamRankingBinding
import com.selvedor.team.TeamActivity
import com.selvedor.teamImageUrl

/**
 * getItemCount and both binds read items directly, so any entry that is neither String nor
 * TeamStatsModel fails the cast in onBindViewHolder.
 */
class CompetitionTeamsAdapter(
    val context: Context,
    var items: MutableList<Any>,
    val targetTeams: ArrayList<String>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are resolved once here, so each bind only sets an int color rather than looking up
     * resources.
     */
    private val backgroundItemColor = ContextCompat.getColor(context, R.color.colorCardBackground)
    private val backgroundItemAlternativeColor =
        ContextCompat.getColor(context, R.color.colorStandingAlternateBackground)
    private val backgroundCurrentTeam = ContextCompat.getColor(context, R.color.colorStandingHighlight)
    private val textCurrentTeam = ContextCompat.getColor(context, R.color.colorStandingHighlightText)
    private val textStanding = ContextCompat.getColor(context, R.color.colorStandingText)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 means a team row and anything else a header, matching the values
        // getItemViewType returns.
        return if (viewType == 1) {
            GroupViewHolder(
                backgroundItemColor,
                backgroundItemAlternativeColor,
                backgroundCurrentTeam,
                targetTeams,
                TemplateTeamRankingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            TeamsHeaderViewHolder(
                TemplateCompetitionTeamsHeaderBinding.inflate(LayoutInflater.from(parent.context), null, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupViewHolder) {
            val teamStatsModel = items[position] as TeamStatsModel
            holder.bind(teamStatsModel)
        } else if (holder is TeamsHeaderViewHolder) {
            holder.bind(items[position] as String)
        }
    }

    override fun getItemCount() = items.size

    // String items are section headers (0), everything else is a team row (1)
    override fun getItemViewType(position: Int): Int {
        return if (items[position] !is String) {
            1
        } else {
            0
        }
    }

    /**
     * Declared inner so bind can read the outer textCurrentTeam and textStanding, which are not
     * passed in like the background colors.
     */
    inner class GroupViewHolder(
        private val backgrounItemColor: Int,
        private val backgrounItemAlternativeColor: Int,
        private val backgroundCurrentTeam: Int,
        private val targetTeams: ArrayList<String>?,
        private val binding: TemplateTeamRankingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(teamStatsModel: TeamStatsModel) {
            binding.teamName.text = teamStatsModel.name
            binding.teamPosition.text = teamStatsModel.rank.toString()
            binding.points.text = teamStatsModel.points.toString()
            binding.won.text = teamStatsModel.totalWon.toString()
            binding.lose.text = teamStatsModel.totalLost.toString()
            binding.draw.text = teamStatsModel.totalDraw.toString()
            binding.played.text = teamStatsModel.totalMatches.toString()

            // The listener captures the model from this bind, so a recycled row opens the team it
            // currently shows.
            binding.root.setOnClickListener {
                ActivityOpener(it.context)
                    .setId(teamStatsModel.id)
                    .open(TeamActivity::class.java)
            }

            // Even ranks get the card color and odd ranks the alternate one, e.g. rank 1
            // alternate, rank 2 card.
            if (teamStatsModel.rank % 2 == 0) {
                binding.wrapper.setBackgroundColor(backgrounItemColor)
            } else {
                binding.wrapper.setBackgroundColor(backgrounItemAlternativeColor)
            }

            val textViews = arrayListOf(
                binding.teamName,
                binding.teamPosition,
                binding.points,
                binding.won,
                binding.lose,
                binding.draw,
                binding.played
            )
            // Runs after the rank shading so a target team's highlight replaces it; both branches
            // set the text color because a recycled row keeps the previous row's colors. A null or
            // empty targetTeams highlights nothing.
            if (!targetTeams.isNullOrEmpty() && targetTeams.contains(teamStatsModel.id)) {
                binding.wrapper.setBackgroundColor(backgroundCurrentTeam)
                for (tv in textViews) {
                    tv.setTextColor(textCurrentTeam)
                }
            } else {
                for (tv in textViews) {
                    tv.setTextColor(textStanding)
                }
            }

            ImageLoader.load(teamImageUrl(teamStatsModel.id), binding.teamLogo)
        }
    }

    class TeamsHeaderViewHolder(
        private val binding: TemplateCompetitionTeamsHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(value: String) {
            binding.headerTitle.text = value
        }
    }
}
