/*
 * View holder for a team row: bind stores the item, shows its name and loads its logo into the
 * header icon, and a tap anywhere on the row reports the bound item and its layout position to the
 * click listener.
 */
package com.selvedor.menu.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selvedor.common.Models.MenuNavigationTeamItem
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateMenuTeamBinding

class MenuNavigationTeam (private val binding: TemplateMenuTeamBinding, val clickListener: RecyclerViewClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var model: MenuNavigationTeamItem? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ignores taps that arrive before the first bind, when model is still null.
        model?.let {
            clickListener.recyclerViewListClicked(it, v, this.layoutPosition)
        }
    }

    fun bind(item: MenuNavigationTeamItem) {
        this.model = item
        binding.headerTitle.text = item.name
        // The logo loads only when it is non-null and non-empty. Otherwise headerIcon is left
        // empty.
        binding.headerIcon.setImageDrawable(null)
        item.logo?.let {
            if (it.isNotEmpty()) {
                ImageLoader.load(it, binding.headerIcon)
            }
        }
    }
}
