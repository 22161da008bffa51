/*
 * Fills one inline search row for a team: its name, with an optional title color, its logo, and a
 * notification toggle. The toggle's checked state is looked up in a map of followed items under
 * "team_" plus the item id. Toggle taps go to the optional follow listener. Title and logo taps go
 * to the main listener with the item, the view and the current layout position. A null map or null
 * color leaves the earlier toggle state or text color as it was.
 */
package com.selvedor.search.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.databinding.TemplateSearchInlineFollowableItemBinding

class SearchTeamViewHolder(private val binding: TemplateSearchInlineFollowableItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        followableTeam: FollowableItem,
        clickListener: RecyclerViewClickListener,
        followModule: FollowModule,
        headerColor: Int? = null,
        subHeaderColor: Int? = null,
        displayFollowButton: Boolean = true,
        followClickListener: RecyclerViewClickListener?,
        stateFollowedItems: HashMap<String, Boolean>?
    ) {
        // The cast throws if the wrapped item is not a TeamModel.
        val model = followableTeam.followableItem as TeamModel

        binding.followableTitle.text = model.name

        headerColor?.let {
            binding.followableTitle.setTextColor(it)
        }

        binding.notifButton.setOnClickListener {
            // If the follow listener is null, the toggle tap does nothing here.
            followClickListener?.recyclerViewListClicked(followableTeam, it, this.layoutPosition)
        }

        if(stateFollowedItems !=null){
            // Example: id 42 gives the key "team_42". The "team_" prefix keeps it apart from a
            // competition with the same id.
            val followableItemKey = "team_" + followableTeam.id
            // The !! is reached only after containsKey is true. An absent key or a false value
            // both give unchecked.
            binding.notifButton.isChecked =
                stateFollowedItems.containsKey(followableItemKey) && stateFollowedItems[followableItemKey]!!
        }

        ImageLoader.load(UrlUtils.autoSchemaUrl(model.logo), binding.followableLogo)

        binding.followableTitle.setOnClickListener {
            clickListener.recyclerViewListClicked(followableTeam, it, this.layoutPosition)
        }

        binding.followableLogo.setOnClickListener {
            clickListener.recyclerViewListClicked(followableTeam, it, this.layoutPosition)
        }

    }
}
