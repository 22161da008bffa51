/*
 * Fills one inline search row for a competition: its name, its image, and a notification toggle.
 * The toggle's checked state comes from a map of followed items keyed by type and id. Toggle taps
 * go to the optional follow listener, and logo taps go to the main listener; the title has no tap
 * handler here. When the map is null, the toggle's checked state is left as it was.
 */
package com.selvedor.search.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.databinding.TemplateSearchInlineFollowableItemBinding

class SearchCompetitionViewHolder(private val binding: TemplateSearchInlineFollowableItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        followableCompetition: FollowableItem,
        clickListener: RecyclerViewClickListener,
        followModule: FollowModule,
        displayFollowButton: Boolean = true,
        followClickListener: RecyclerViewClickListener?,
        stateFollowedItems: HashMap<String, Boolean>?
    ) {


        val model = followableCompetition.followableItem as CompetitionModel

        binding.followableTitle.text = model.name

        binding.notifButton.setOnClickListener {
            // With no follow listener, the tap does nothing here.
            followClickListener?.recyclerViewListClicked(followableCompetition, it, this.layoutPosition)
        }

        if(stateFollowedItems !=null){
            // Example: a competition with id 7 gives the key "competition_7".
            val followableItemKey = "competition_" + followableCompetition.id
            // The containsKey check runs first, so the !! only runs on a present key. A missing
            // key or a false value leaves the toggle unchecked.
            binding.notifButton.isChecked =
                stateFollowedItems.containsKey(followableItemKey) && stateFollowedItems[followableItemKey]!!
        }

        // When image is null, no load call is made for this row.
        if(model.image != null){
            ImageLoader.load(UrlUtils.autoSchemaUrl(model.image), binding.followableLogo)
        }

        binding.followableLogo.setOnClickListener {
            clickListener.recyclerViewListClicked(followableCompetition, it, this.layoutPosition)
        }

    }
}
