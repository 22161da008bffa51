/*
 * Fills one search row for a followed or followable competition: its name and English name, an
 * optional color per text line, its logo, and a follow button that gets the follow module and item
 * when shown. Taps on the title or the logo go to the shared click listener with the item, the
 * tapped view and the row's position. A null color leaves the current text color unchanged.
 */
package com.selvedor.search.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.databinding.TemplateSearchFollowableItemBinding

class SearchCompetitionFollowedViewHolder(private val binding: TemplateSearchFollowableItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        followableTeam: FollowableItem,
        clickListener: RecyclerViewClickListener,
        followModule: FollowModule,
        headerColor: Int? = null,
        subHeaderColor: Int? = null,
        displayFollowButton: Boolean = true) {


        // The cast throws if the wrapped item is not a CompetitionModel, so the adapter must send
        // only competitions to this holder.
        val model = followableTeam.followableItem as CompetitionModel

        binding.followableTitle.text = model.name
        binding.followableSubTitle.text = model.nameEnglish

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
            // INVISIBLE rather than GONE keeps the button's space, so titles line up across rows.
            // The payload is only set when the button is shown.
            binding.followButton.visibility = View.INVISIBLE
        }

        ImageLoader.load(UrlUtils.autoSchemaUrl(model.logo), binding.followableLogo)

        binding.followableTitle.setOnClickListener {
            // layoutPosition is read when the tap happens, not at bind time, so it matches the
            // row's current place after items move.
            clickListener.recyclerViewListClicked(followableTeam, it, this.layoutPosition)
        }

        binding.followableLogo.setOnClickListener {
            clickListener.recyclerViewListClicked(followableTeam, it, this.layoutPosition)
        }

    }
}
