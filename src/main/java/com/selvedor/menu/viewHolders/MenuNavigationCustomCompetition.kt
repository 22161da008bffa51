/*
 * View holder for a custom competition row that shows only a logo image: bind stores the item and
 * hands its logo to ImageLoader, and a tap on the root view sends the bound item and layout
 * position to the click listener.
 */
package com.selvedor.menu.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selvedor.common.Models.MenuNavigationCustomCompetitionItem
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateMenuCustomCompetitionBinding

class MenuNavigationCustomCompetition (private val binding: TemplateMenuCustomCompetitionBinding, val clickListener: RecyclerViewClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var model: MenuNavigationCustomCompetitionItem? = null

    init {
        binding.root.setOnClickListener(this)
    }

    fun bind(item: MenuNavigationCustomCompetitionItem) {
        this.model = item
        // Loads the logo with no null or emptiness check.
        ImageLoader.load(item.logo, binding.competitionImage)
    }

    override fun onClick(v: View?) {
        model?.let {
            clickListener.recyclerViewListClicked(it, v, this.layoutPosition)
        }
    }
}
