package com.selvedor.search.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.selvedor.databinding.TemplateSearchFollowableSectionBinding

/**
 * Section heading of the search results (for example teams or competitions). It takes no clicks.
 */
class SearchTitleViewHolder(private val binding: TemplateSearchFollowableSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String) {
        binding.sectionTitle.text = title
    }
}
