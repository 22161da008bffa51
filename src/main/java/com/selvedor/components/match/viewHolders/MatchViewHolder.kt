/*
 * Holds one match row bound through any data-binding layout, binding a match view model via
 * SmartMatchView and reporting row taps with the bound match.
 */
package com.selvedor.components.match.viewHolders

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.DispatchSender
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.components.match.MatchItemViewModel
import com.selvedor.components.match.SmartMatchView

class MatchViewHolder : RecyclerView.ViewHolder, View.OnClickListener {
    private val binding: ViewDataBinding
    val clickListener: RecyclerViewClickListener?
    val dispatchSender: DispatchSender?

    var matchModel: MatchModel? = null

    /**
     * Both the click listener and the dispatch sender are optional; the whole row is made
     * clickable.
     */
    constructor(binding: ViewDataBinding, clickListener: RecyclerViewClickListener?, sender: DispatchSender? = null) : super(binding.root) {
        this.binding = binding
        this.clickListener = clickListener
        this.dispatchSender = sender
        itemView.setOnClickListener(this)
    }

    /**
     * A tap does nothing until a match is bound; after that, the dispatch is sent before the
     * listener is told.
     */
    override fun onClick(view: View) {
        matchModel?.let {
            dispatchSender?.send()
            clickListener?.recyclerViewListClicked(it, view, layoutPosition)
        }
    }

    fun <T: MatchItemViewModel> bindMatch(viewModel: T, matchModel: MatchModel) {
        this.matchModel = matchModel
        SmartMatchView.load(viewModel, binding, matchModel)
    }

}
