/*
 * Shows competitions in a RecyclerView, binding each row's title to the competition name and
 * loading its image from competitionUrl(model.id). Each holder listens for clicks on its own row
 * and reports the bound model, the view and its layout position to the shared
 * RecyclerViewClickListener. Rows are read from the list by position at bind time.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.competitionUrl
import com.selvedor.databinding.TemplateCountryCompetitionBinding

class CountryCompetitionsAdapter(val list: List<CompetitionModel>, val clickListener: RecyclerViewClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<CountryCompetitionsAdapter.CompetitionViewHolder>() {


    class CompetitionViewHolder(private val binding: TemplateCountryCompetitionBinding, val clickListener: RecyclerViewClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(view: View) {
            // A click before the first bindModel finds no model, and the isInitialized check stops
            // the lateinit read from throwing.
            if (this::model.isInitialized)
                clickListener.recyclerViewListClicked(model, view, layoutPosition)
        }

        lateinit var model: CompetitionModel

        init {
            binding.root.setOnClickListener(this)
        }

        fun bindModel(model: CompetitionModel) {

            // The model is stored before the views are filled so that a later click reports this
            // row's competition.
            this.model = model
            binding.competitionTitle.setText(model.name)
            var url = competitionUrl(model.id)
            ImageLoader.load(url, binding.competitionImage)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionViewHolder {
        val binding: TemplateCountryCompetitionBinding = TemplateCountryCompetitionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompetitionViewHolder(binding, clickListener)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CompetitionViewHolder, position: Int) {

        holder.bindModel(list[position])

    }
}
