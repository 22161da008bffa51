/*
 * View holder for a header row: bind stores the title item, sets its text and resolves its icon
 * name to a drawable resource id, and a tap on the root view reports the bound item and layout
 * position to the click listener.
 */
package com.selvedor.menu.viewHolders

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selvedor.common.Models.MenuNavigationTitleItem
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateMenuHeaderBinding

class MenuNavigationHeader (private val binding: TemplateMenuHeaderBinding, val clickListener: RecyclerViewClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var model: MenuNavigationTitleItem? = null

    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        model?.let {
            clickListener.recyclerViewListClicked(it, v, this.layoutPosition)
        }
    }

    fun bind(item: MenuNavigationTitleItem) {
        this.model = item
        binding.headerTitle.text = item.title
        // This is not wrapped in a try block, so an exception from the lookup reaches the caller
        // of bind.
        binding.headerIcon.setImageResource(getImageId(itemView.context, item.icon))
    }


    /**
     * Gets the image id from the drawable
     */
    @SuppressLint("DiscouragedApi")
    fun getImageId(context: Context, imageName: String): Int {
        return context.resources.getIdentifier("drawable/$imageName", null, context.packageName)
    }
}
