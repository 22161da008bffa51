/*
 * View holder for a competition row that reuses the team row layout: bind stores the item, sets
 * its name and loads its logo into the header icon, and a tap anywhere on the row reports the
 * bound item and layout position to the click listener.
 */
package com.selvedor.menu.viewHolders

import androidx.recyclerview.widget.RecyclerView

import android.view.View

import com.selvedor.common.Models.MenuNavigationCompetitionItem
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateMenuTeamBinding

class MenuNavigationCompetition (private val binding: TemplateMenuTeamBinding, val clickListener: RecyclerViewClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var model: MenuNavigationCompetitionItem? = null

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(item: MenuNavigationCompetitionItem) {
        this.model = item
        binding.headerTitle.text = item.name
        // A null or empty logo skips ImageLoader, so headerIcon is left empty on this bind.
        binding.headerIcon.setImageDrawable(null)
        item.logo?.let {
            if (it.isNotEmpty()) {
                ImageLoader.load(it, binding.headerIcon)
            }
        }
    }

    /**
     * Does nothing when no item has been bound yet.
     */
    override fun onClick(v: View?) {
        model?.let {
            clickListener.recyclerViewListClicked(it, v, this.layoutPosition)
        }
    }
}
