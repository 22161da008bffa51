/*
 * View holder for a divider row, which binds no data and handles no clicks.
 */
package com.selvedor.menu.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.selvedor.databinding.TemplateMenuDividerBinding

class MenuNavigationDivider(binding: TemplateMenuDividerBinding) : RecyclerView.ViewHolder(binding.root)
