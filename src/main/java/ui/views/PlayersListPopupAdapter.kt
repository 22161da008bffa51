/*
 * Adapts a list of lineup players to rows of a BaseAdapter list, each showing shirt number and
 * name, a position label and an avatar loaded from a URL built from the player's id. Rows are
 * recycled through a ViewHolder stored in the view's tag, so findViewById runs only when a row is
 * first inflated.
 */
package ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.selvedor.R
import com.selvedor.common.AppUtils
import com.selvedor.common.Models.LineupPlayerModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.playerImageUrl

class PlayersListPopupAdapter(var context: Context, playersList: List<LineupPlayerModel>) : BaseAdapter() {

    private val playersList: List<LineupPlayerModel>

    init {
        this.playersList = playersList
    }

    override fun getCount(): Int {
        return playersList.size
    }

    override fun getItem(position: Int): Any {
        return playersList[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are the hash of the player's id, so the same player gets the same id on every call.
        return playersList[position].id.hashCode().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var vi: View? = convertView
        val holder: ViewHolder

        val inflater = LayoutInflater.from(context)
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder cached in the tag; otherwise the cached holder is reused.
        if (vi == null) {
            vi = inflater.inflate(R.layout.template_player_filter_item, parent, false)
            holder = ViewHolder(vi!!)
            vi.tag = holder
        } else {
            holder = vi.tag as ViewHolder
        }

        val player = playersList[position]

        // For example, shirtNumber 9 and name "Name" produce "9 - Name".
        holder.playerName.text = player.shirtNumber.toString() + " - " + player.name

        holder.playerPosition.text =
                AppUtils.getPlayerPosition(context, player.position)
        
        ImageLoader.load(playerImageUrl(player.id), holder.playerAvatar, null, 
            0, null, null, null, 
            true, null)

        return vi
    }

    private inner class ViewHolder(v: View) {
        val playerName: TextView
        val playerPosition: TextView
        val playerAvatar: ImageView

        init {
            playerName = v.findViewById<View>(R.id.playerName) as TextView
            playerPosition = v.findViewById<View>(R.id.playerTxtPosition) as TextView
            playerAvatar = v.findViewById<View>(R.id.playerAvatar) as ImageView
        }
    }
}
