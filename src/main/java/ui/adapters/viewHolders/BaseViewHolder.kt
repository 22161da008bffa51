/*
 * Generic base holder that exposes a view binding's root to RecyclerView.
 */
package ui.adapters.viewHolders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<VB: ViewBinding>(binding : VB) : RecyclerView.ViewHolder(binding.root) {
}
