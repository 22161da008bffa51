/*
 * Binds a feed section header: its title, an optional icon and an optional start-chat control.
 * Taps go to the shared click listener along with the holder's layout position.
 */
package ui.adapters.viewHolders

import android.view.View
import com.selvedor.common.Models.MixedFeedTitle
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateNewsfeedTitleBinding

class NewsFeedTitleViewHolder(private val binding : TemplateNewsfeedTitleBinding,
                              val clickListener: RecyclerViewClickListener?) :
    BaseViewHolder<TemplateNewsfeedTitleBinding>(binding) {

    fun bind(feedTitle: MixedFeedTitle){
        binding.newsfeedTitle.text = feedTitle.title

        // An icon resource of 0 means no icon. INVISIBLE hides the icon but keeps the space it
        // takes up.
        if (feedTitle.type.iconResource != 0){
            binding.newsfeedTitleIcon.setImageResource(feedTitle.type.iconResource)
            binding.newsfeedTitleIcon.visibility = View.VISIBLE
        } else binding.newsfeedTitleIcon.visibility = View.INVISIBLE

        // The listener is cleared for non-clickable types because a recycled holder may still hold
        // one from an earlier bind.
        if (feedTitle.type.clickable) {
            binding.newsfeedTitle.setOnClickListener {
                // layoutPosition is read when the click happens, not when the holder is bound.
                clickListener?.recyclerViewListClicked(feedTitle, it, this.layoutPosition)
            }
        } else binding.newsfeedTitle.setOnClickListener (null)

        // The chat control shows only when meta exists and its roomId is non-empty. Both taps send
        // the same feedTitle, so the listener tells them apart by the clicked view.
        if (!feedTitle.meta?.roomId.isNullOrEmpty()){
            binding.startChatWrapper.setOnClickListener {
                clickListener?.recyclerViewListClicked(feedTitle, it, this.layoutPosition)
            }
            binding.startChatWrapper.visibility = View.VISIBLE
        }else binding.startChatWrapper.visibility = View.GONE
    }

}
