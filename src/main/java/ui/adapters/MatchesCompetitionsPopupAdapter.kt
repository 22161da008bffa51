/*
 * Feeds an AdapterView with competition pairs: second is shown as the title, and first is the key
 * passed to competitionUrl for the flag image and hashed for the item ID. Row views are recycled,
 * with a ViewHolder kept in each view's tag, and showFlag decides whether the flag image is shown
 * at all.
 */
package ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.selvedor.R
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.competitionUrl

class MatchesCompetitionsPopupAdapter(internal var mContext: Context, private var showFlag: Boolean = false, private var mCompetitionsList: List<Pair<String, String>>) : BaseAdapter() {

    override fun getCount(): Int {
        return mCompetitionsList.size
    }

    override fun getItem(position: Int): Any {
        return mCompetitionsList[position]
    }

    override fun getItemId(position: Int): Long {
        // Hyphens are removed before hashing, so "12-5" and "125" get the same ID; the Int hash is
        // widened to Long.
        return mCompetitionsList[position].first.replace("-", "").hashCode().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val inflater = LayoutInflater.from(mContext)
        val holder: ViewHolder
        val view: View?
        if (convertView == null) {

            view = inflater.inflate(R.layout.template_competition_filter_item, parent, false)
            holder = ViewHolder(view!!)
            // Keeping the holder in the tag lets a recycled convertView skip the findViewById
            // lookups.
            view.tag = holder

        } else {
            view = convertView
            holder = convertView.tag as ViewHolder

        }
        val competitionPair = mCompetitionsList[position]
        holder.title.text = (competitionPair.second)
        // Visibility is set in both branches because a recycled view may still carry the other
        // state.
        if (showFlag) {
            ImageLoader.load(competitionUrl(competitionPair.first),
                    holder.image,
                    placeHolder = R.drawable.flag_empty)
            holder.image.visibility = View.VISIBLE
        } else
            holder.image.visibility = View.GONE


        return view
    }


    private inner class ViewHolder(v: View) {
        val image: ImageView = v.findViewById<View>(R.id.competition_image) as ImageView

        val title: TextView = v.findViewById<View>(R.id.competition_title) as TextView
    }
}
