/*
 * View holder for the search entry row: bind stores the item and shows its title, and taps on the
 * search box wrapper are passed with the bound item and layout position to the click listener.
 */
package com.selvedor.menu.viewHolders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selvedor.common.Models.MenuNavigationSearchItem
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateMenuSearchBinding

class MenuNavigationSearch (private val binding: TemplateMenuSearchBinding, private val clickListener: RecyclerViewClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var model: MenuNavigationSearchItem? = null

    init {
        // Only the wrapper is clickable, not the whole row.
        binding.searchBoxWrapper.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        model?.let {
            clickListener.recyclerViewListClicked(it, v, this.layoutPosition)
        }
    }

    fun bind(item: MenuNavigationSearchItem) {
        this.model = item
        binding.searchTitle.text = item.title
    }

}
