/*
 * View holder for an icon-only country row: bind stores the item and resolves its icon name to a
 * drawable id at runtime, and taps on the icon report the bound item and layout position to the
 * click listener.
 */
package com.selvedor.menu.viewHolders

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selvedor.common.Models.MenuNavigationCountryItem
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateMenuCountryBinding

class MenuNavigationCountry (private val binding: TemplateMenuCountryBinding, val clickListener: RecyclerViewClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var model: MenuNavigationCountryItem? = null

    init {
        binding.itemIcon.setOnClickListener(this)
    }

    fun bind(menuNavigationCountryItem: MenuNavigationCountryItem) {
        this.model = menuNavigationCountryItem
        try {
            // An exception here leaves the image the recycled view already showed, as nothing
            // clears it first.
            binding.itemIcon.setImageResource(getImageId(itemView.context!!, menuNavigationCountryItem.icon))
        } catch (ex: Exception) {
            // Icon lookup failures are ignored
        }
    }

    @SuppressLint("DiscouragedApi")
    fun getImageId(context: Context, imageName: String): Int {
        // Searches this app's package by name, and getIdentifier returns 0 when no drawable
        // matches.
        return context.resources.getIdentifier("drawable/$imageName", null, context.packageName)
    }

    override fun onClick(v: android.view.View?) {
        model?.let {
            clickListener.recyclerViewListClicked(it, v, this.layoutPosition)
        }
    }

}
