/*
 * Lists TV models in a RecyclerView, one row per model, inflated from the template binding and
 * labelled with its name. A click on any row reports that row's model, the clicked view and its
 * layout position to the shared listener.
 */
package com.selvedor.tv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.common.Models.TvModel
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.TemplateTvBinding

class MatchTvAdapter(val tvs: MutableList<TvModel>, val clickListener: RecyclerViewClickListener) : RecyclerView.Adapter<MatchTvAdapter.TvViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvViewHolder {
        val binding = TemplateTvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TvViewHolder(binding, clickListener)
    }

    override fun getItemCount(): Int {
        return tvs.size}

    override fun onBindViewHolder(holder: TvViewHolder, position: Int) {
        holder.bind(tvs[position])
    }

    class TvViewHolder(private val binding: TemplateTvBinding, val clickListener: RecyclerViewClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Assigned in bind, which runs before the row is shown, so onClick sees the current row's
         * model.
         */
        private lateinit var _tv: TvModel

        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(tv: TvModel) {
            _tv = tv

            binding.tvName.text = tv.name
        }

        override fun onClick(view: View) {
            // layoutPosition can lag behind pending adapter changes.
            clickListener.recyclerViewListClicked(_tv, view, layoutPosition)
        }

    }
}
