/*
 * Compares two CompetitionRanking snapshots for DiffUtil using only the teams of the first group:
 * sizes come from that group, rows match by team id, and contents match when every displayed stat
 * is equal.
 */
package com.selvedor.components.ranking.adapters

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import com.selvedor.common.Models.CompetitionRanking
import com.selvedor.common.Models.TeamStatsModel

class StandingsDiffUtils(
    private val oldList: CompetitionRanking,
    private val newList: CompetitionRanking
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        // A null anywhere along the chain, or an empty groups list, counts as size 0.
        return oldList.groupsList?.firstOrNull()?.teamsList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newList.groupsList?.firstOrNull()?.teamsList?.size ?: 0
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Positions stay below the sizes reported above, so the first group exists whenever this
        // is called.
        val oldItem = oldList.groupsList?.get(0)?.teamsList?.get(oldItemPosition)?.id
        val nowItem = newList.groupsList?.get(0)?.teamsList?.get(newItemPosition)?.id

        Log.e("Compare", "$oldItem and $nowItem")

        return oldItem == nowItem
    }

    /**
     * Rows count as unchanged when everything a row shows (name, rank, points, won, lost, drawn,
     * played) matches, so switching total/home/away rebinds the changed rows.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList.groupsList?.get(0)?.teamsList?.get(oldItemPosition)
        val nowItem = newList.groupsList?.get(0)?.teamsList?.get(newItemPosition)
        // List equality compares element by element, so rank 3 with 40 points against rank 3 with
        // 41 points differs.
        fun shown(team: TeamStatsModel?) = listOf(team?.name, team?.rank, team?.points, team?.totalWon, team?.totalLost, team?.totalDraw, team?.totalMatches)

        return shown(oldItem) == shown(nowItem)
    }
}
