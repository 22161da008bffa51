/*
 * Binds a betting fixture into a horizontal match row and reports row taps, with the betting
 * match, to a shared click listener.
 */
package com.selvedor.components.match.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.components.match.MatchItemViewFixture
import com.selvedor.components.match.SmartMatchView
import com.selvedor.databinding.TemplateMatchesHorizontalAlignmentBinding

class BettingMatchViewHolder(private val binding: TemplateMatchesHorizontalAlignmentBinding, private val clickListener: RecyclerViewClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var matchModel: BettingMatchModel? = null

    init {
        itemView.setOnClickListener(this)

    }

    /**
     * Taps before the first bindMatch are ignored, since matchModel is still null; layoutPosition
     * gives the row's current place in the list.
     */
    override fun onClick(view: View) {
        matchModel?.let {
            clickListener.recyclerViewListClicked(it, view, layoutPosition)
        }
    }

    /**
     * Stores the model first so that a tap after binding reports this match.
     */
    fun bindMatch(viewModel: MatchItemViewFixture, matchModel: BettingMatchModel) {
        this.matchModel = matchModel
        SmartMatchView.load(viewModel, binding, matchModel)
    }
}
