/*
 * Puts a horizontally scrolling list inside one feed row. The layout manager and snap helper are
 * set once when the holder is created. Each bind then gives the list a new adapter over a copy of
 * the items.
 */
package ui.adapters.viewHolders

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.Utils.PeekingLinearLayoutManager
import com.selvedor.databinding.TemplateNewsfeedHorizontalListBinding
import com.selvedor.newsFeed.adapter.MixedFeedAdapter

class NewsFeedHorizontalListViewHolder(
    private val binding: TemplateNewsfeedHorizontalListBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.horizontalRecyclerView.layoutManager =
            PeekingLinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // The snap helper stops a fling on the item nearest the center.
        LinearSnapHelper().attachToRecyclerView(binding.horizontalRecyclerView)
    }

    fun bind(list : List<Any>){
        // A new adapter on every bind means a recycled row shows only the new list's items.
        val adapter = MixedFeedAdapter(list.toMutableList(), null, true, null)
        binding.horizontalRecyclerView.adapter = adapter
        // Resets the offset so a recycled row does not start where the previous list was scrolled.
        binding.horizontalRecyclerView.scrollToPosition(0)
    }
}
