/*
 * Fills one search row for a followed or followable team: its name, its English name, an optional
 * color per text line, its logo, and a follow button that gets the follow module and item when
 * shown. Taps on the title or logo go to the shared click listener with the item, the tapped view
 * and the row's current position. A null color leaves the existing text color in place.
 */
package com.selvedor.search.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.TeamModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.databinding.TemplateSearchFollowableItemBinding

class SearchTeamFollowedViewHolder(private val binding: TemplateSearchFollowableItemBinding) :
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


        // The cast throws unless the wrapped item is a TeamModel, so the caller must route only
        // teams here.
        val model = followableTeam.followableItem as TeamModel

        binding.followableTitle.text = model.name
        binding.followableSubTitle.text = model.englishName


        headerColor?.let {
            binding.followableTitle.setTextColor(it)
        }

        subHeaderColor?.let {
            binding.followableSubTitle.setTextColor(it)
        }

        if (displayFollowButton) {
            binding.followButton.setPayload(followModule, followableTeam)
            binding.followButton.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the button's space, so rows stay aligned. The payload is only set
            // when the button is shown.
            binding.followButton.visibility = View.INVISIBLE
        }


        ImageLoader.load(UrlUtils.autoSchemaUrl(model.logo), binding.followableLogo)

        binding.followableTitle.setOnClickListener {
            // The position is read when the tap happens, so it stays right after the list shifts.
            clickListener.recyclerViewListClicked(followableTeam, it, this.layoutPosition)
        }

        binding.followableLogo.setOnClickListener {
            clickListener.recyclerViewListClicked(followableTeam, it, this.layoutPosition)
        }

    }
}
