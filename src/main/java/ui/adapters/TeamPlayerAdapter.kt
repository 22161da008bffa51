/*
 * Supplies key, value and icon rows from TeamPlayerActivity.AdapterItem to an AdapterView, reusing
 * row views through the view-holder pattern. getView inflates a row only when no recycled view is
 * offered and stores the looked-up child views in the view's tag. Later calls read them back from
 * that tag before filling them from the item at the position.
 */
package ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.selvedor.R
import com.selvedor.teamPlayer.TeamPlayerActivity

class TeamPlayerAdapter(private val mContext: Context,
                        private val mPlayerItems: List<TeamPlayerActivity.AdapterItem>) : BaseAdapter() {

    override fun getCount(): Int {
        return mPlayerItems.size
    }

    override fun getItem(i: Int): TeamPlayerActivity.AdapterItem {
        return mPlayerItems[i]
    }

    /**
     * The position itself serves as the id, so ids are only unique within the current list.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        var view = view
        val holder: ViewHolder
        if (view != null) {
            holder = view.tag as ViewHolder
        } else {
            // The cast requires mContext to be an Activity, and any other Context fails here with
            // a ClassCastException.
            val layoutInflater: LayoutInflater = (mContext as Activity).layoutInflater
            view = layoutInflater.inflate(R.layout.template_team_player, parent, false)
            holder = ViewHolder()
            holder.key = view!!.findViewById<View>(R.id.key) as TextView
            holder.value = view.findViewById<View>(R.id.value) as TextView
            holder.icon = view.findViewById<View>(R.id.icon) as AppCompatImageView
            view.tag = holder
        }
        val item = mPlayerItems[i]
        if (holder.key != null) {
            holder.key!!.text = item.key
        }
        if (holder.value != null) {
            holder.value!!.text = item.value
        }
        if (holder.icon != null) {
            holder.icon!!.setImageResource(item.icon)
        }
        // The drawable resource id is also stored as the icon's tag, so it can be read back from
        // the view.
        if (holder.icon != null) {
            holder.icon!!.setTag(item.icon)
        }

        return view
    }

    class ViewHolder {
        var key: TextView? = null
        var value: TextView? = null
        var icon: AppCompatImageView? = null
    }
}
