package com.selvedor.menu.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.selvedor.common.Models.MenuNavigationSectionItem
import com.selvedor.databinding.TemplateMenuSectionBinding

/**
 * Group heading row. It only shows the title and takes no clicks.
 */
class MenuNavigationSection(private val binding: TemplateMenuSectionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MenuNavigationSectionItem) {
        binding.headerTitle.text = item.title
    }
}
