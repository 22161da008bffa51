/*
 * Binds the calendar filter header and forwards both of its controls to one click listener. The
 * live toggle reports its checked state and the competitions option reports the string
 * "competitionsFilter", each with the row position.
 */
package com.selvedor.components.match.viewHolders

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.Models.CalendarMatchesFiltersModel
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateCalendarHeaderFiltersBinding

class FiltersViewHolder(private val binding: TemplateCalendarHeaderFiltersBinding, val clickListener: RecyclerViewClickListener) : RecyclerView.ViewHolder(binding.root),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    init {
        binding.liveOption.setOnCheckedChangeListener(this)
        binding.competitionsFilterOption.setOnClickListener(this)
    }

    /**
     * Hidden controls use GONE, so they take no space in the header.
     */
    fun bind(item: CalendarMatchesFiltersModel) {
        binding.competitionsFilterOption.visibility =
            if (item.competitionsEnabled) View.VISIBLE else View.GONE
        binding.liveOptionWrapper.visibility =
            if (item.liveEnabled) View.VISIBLE else View.GONE

    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        clickListener.recyclerViewListClicked(isChecked, buttonView, layoutPosition)
    }

    override fun onClick(v: View?) {
        clickListener.recyclerViewListClicked("competitionsFilter", v, layoutPosition)
    }

    /**
     * Setting isChecked to a new value fires onCheckedChanged, so the listener also hears changes
     * made through this method.
     */
    fun requestLive(live: Boolean) {
        binding.liveOption.isChecked = live
    }
}
