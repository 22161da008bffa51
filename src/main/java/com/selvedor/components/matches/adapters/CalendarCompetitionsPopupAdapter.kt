/*
 * Supplies a list widget with one row per competition, showing the competition's name and an image
 * loaded from a URL built from its id. Each row is inflated once and then reused: the ViewHolder
 * stored in the view's tag keeps the two child lookups from running again on later binds.
 */
package com.selvedor.components.matches.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.selvedor.R
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.competitionUrl

class CalendarCompetitionsPopupAdapter(internal var mContext: Context, private val mCompetitionsList: List<CompetitionModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return mCompetitionsList.size
    }

    override fun getItem(position: Int): Any = mCompetitionsList[position]

    /**
     * The row id is the hash of the competition id, so a competition keeps the same row id for as
     * long as its id does not change.
     */
    override fun getItemId(position: Int): Long = mCompetitionsList[position].id.hashCode().toLong()

    override fun getView(position: Int, convertView: View?, container: ViewGroup): View {
        val holder: ViewHolder
        val view: View

        val inflater = LayoutInflater.from(mContext)

        // A recycled convertView already carries its ViewHolder in its tag. The tag must be set on
        // fresh inflation, or the cast in the else branch fails on reuse.
        if (convertView == null) {
            view = inflater.inflate(R.layout.template_competition_filter_item, container, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val competition = mCompetitionsList[position]

        holder.title.text = competition.name

        // This runs on every bind, recycled rows included, so a reused row gets the new
        // competition's image, with flag_empty as the placeholder.
        ImageLoader.load(
            competitionUrl(competition.id),
            holder.image,
            placeHolderimage = R.drawable.flag_empty
        )

        return view
    }

    private class ViewHolder(v: View) {
        val image = v.findViewById<View>(R.id.competition_image) as ImageView
        val title = v.findViewById<View>(R.id.competition_title) as TextView
    }
}
