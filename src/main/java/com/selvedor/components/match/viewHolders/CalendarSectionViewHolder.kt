/*
 * Binds a calendar section header: its title, optional secondary text, a logo and, for sections
 * with an id, a tap that opens the competition screen. The holder keeps the bound section so the
 * click handler can read its id.
 */
package com.selvedor.components.match.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Models.Section
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.competition.CompetitionActivity
import com.selvedor.databinding.TemplateCalendarMatchHeaderBinding

class CalendarSectionViewHolder(private val binding: TemplateCalendarMatchHeaderBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private var section: Section? = null

    fun bind(section: Section) {
        this.section = section
        binding.matchHeaderTitle.setText(section.title)
        val t = section.secondaryText
        // Missing secondary text uses INVISIBLE rather than GONE, so the text's space stays
        // reserved in the header.
        if (t != null) {
            binding.secondaryTxt.setText(t)
            binding.secondaryTxt.visibility = View.VISIBLE
        } else
            binding.secondaryTxt.visibility = View.INVISIBLE

        val url = section.logo
        // The empty flag shows when there is no logo url or when ImageLoader.load returns null.
        if (url != null) {
          val loaded =  ImageLoader.load(url, binding.matchHeaderImage, error = R.drawable.flag_empty)
            if (loaded == null)
                binding.matchHeaderImage.setImageResource(R.drawable.flag_empty)
        } else {
            binding.matchHeaderImage.setImageResource(R.drawable.flag_empty)
        }

        section.let {
            // The listener is cleared for sections without an id, so a recycled header does not
            // keep the tap from its previous section.
            if (it.id != null) {
                binding.calendarMatchCardView.setOnClickListener(this)
            } else {
                binding.calendarMatchCardView.setOnClickListener(null)
            }
        }
    }

    override fun onClick(view: View?) {
        section?.let {
            ActivityOpener(view?.context!!).setId(section?.id!!.toString()).open(
                CompetitionActivity::class.java)
        }

    }
}
