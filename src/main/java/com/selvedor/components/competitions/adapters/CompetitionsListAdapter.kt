/*
 * Shows competitions as tiles, each with a title and a logo, and forwards a tile click to the
 * CompetitionsListNavigator.View given at construction. The list is typed List<Any>, but
 * onBindViewHolder casts each element to CompetitionModel, so every element must be one or the
 * cast throws. There is only one view type, so viewType is ignored and every row inflates the same
 * template.
 */
package com.selvedor.components.competitions.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.components.competitions.competitionsListing.CompetitionsListNavigator
import com.selvedor.databinding.TemplateCompetitionItemBinding

class CompetitionsListAdapter(
    private val competitions: List<Any>,
    val clickListener: CompetitionsListNavigator.View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TemplateCompetitionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompetitionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return competitions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CompetitionViewHolder).bind(competitions[position] as CompetitionModel)
    }

    inner class CompetitionViewHolder(private val binding: TemplateCompetitionItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Holders are reused, so both branches set clickability and the visibility of title and
         * image. A null or empty name blanks the tile rather than leaving what an earlier item
         * showed.
         */
        fun bind(competitionModel: CompetitionModel) {

            if (!TextUtils.isEmpty(competitionModel.name)) {
                binding.competitionTitle.text = competitionModel.name

                // Without a logo the placeholder drawable is set directly. With one, the same
                // drawable is given to ImageLoader as its placeholder.
                if (competitionModel.logo != null) {
                    ImageLoader.load(
                        UrlUtils.autoSchemaUrl(competitionModel.logo!!),
                        binding.competitionImage,
                        placeholder = R.drawable.competition_no
                    )
                } else {
                    binding.competitionImage.setImageResource(R.drawable.competition_no)
                }

                binding.wrapper.isClickable = true
                binding.competitionTitle.visibility = View.VISIBLE
                binding.competitionImage.visibility = View.VISIBLE

                binding.wrapper.setOnClickListener {
                    clickListener.onCompetitionClicked(competitionModel)
                }
            } else {
                binding.wrapper.isClickable = false
                binding.competitionTitle.visibility = View.INVISIBLE
                binding.competitionImage.visibility = View.INVISIBLE
            }
        }
    }
}
