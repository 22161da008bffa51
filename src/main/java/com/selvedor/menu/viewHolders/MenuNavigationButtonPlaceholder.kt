/*
 * View holder for a placeholder row: bind stores the item and shows its name and icon resource,
 * and taps on the wrapper view go to the shared click listener with that item and the row's layout
 * position.
 */
package com.selvedor.menu.viewHolders

import androidx.recyclerview.widget.RecyclerView

import android.view.View

import com.selvedor.common.Models.MenuNavigationPlaceholderItem
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateMenuPlaceholderBinding

class MenuNavigationButtonPlaceholder (private val binding: TemplateMenuPlaceholderBinding, val clickListener: RecyclerViewClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Stays null until the first bind, so earlier taps are dropped.
     */
    var model: MenuNavigationPlaceholderItem? = null

    init {
        binding.wrapper.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        model?.let {
            clickListener.recyclerViewListClicked(it, v, this.layoutPosition)
        }
    }

    fun bind(item: MenuNavigationPlaceholderItem) {
        this.model = item
        binding.placeholderTitle.text = item.name
        binding.placeholderIcon.setImageResource(item.icon)
    }
}
