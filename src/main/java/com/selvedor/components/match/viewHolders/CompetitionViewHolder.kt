/*
 * Shows one competition as a row in a RecyclerView and opens that competition's screen when the
 * card is tapped. bind stores the model that onClick later reads, and fills in the name and image.
 */
package com.selvedor.components.match.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.competition.CompetitionActivity
import com.selvedor.competitionUrl

class CompetitionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    /**
     * Stays null until the first bind, and onClick does nothing while it is null.
     */
    private var competition: CompetitionModel? = null

    fun bind(competition: CompetitionModel) {
        this.competition = competition
        itemView.findViewById<TextView>(R.id.match_header_title).text = competition.name
        // The listener is set on every bind because the holder is reused for different rows.
        itemView.findViewById<RelativeLayout>(R.id.calendar_match_card_view).setOnClickListener(this)
        // INVISIBLE hides the text but keeps its layout space, so the header keeps its size.
        itemView.findViewById<TextView>(R.id.secondaryTxt).visibility = View.INVISIBLE
        ImageLoader.load(competitionUrl(competition.id), itemView.findViewById<ImageView>(R.id.match_header_image), placeholder = R.drawable.flag_empty)
    }

    override fun onClick(view: View?) {
        if (competition != null) {
            // Passes the competition id as a string to the opener, which starts
            // CompetitionActivity.
            ActivityOpener(view?.context!!).setId(competition!!.id.toString()).open(CompetitionActivity::class.java)
        }
    }
}
