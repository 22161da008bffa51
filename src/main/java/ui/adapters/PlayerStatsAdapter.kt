/*
 * Lists players with a name, a team, a numeric count and two remotely loaded images, and reports
 * taps to a caller-supplied listener. The adapter inflates one row layout per holder and passes
 * the model at each position to bindModel, which fills the views. When a row is tapped, the
 * holder's click handler looks the model up again by layout position and hands it, the view and
 * the position to RecyclerViewClickListener.
 */
package ui.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.Models.PlayerModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.playerImageUrl
import com.selvedor.teamImageUrl

class PlayerStatsAdapter(private val mPlayersList: List<PlayerModel>,
                         private val mClickListener: RecyclerViewClickListener) :
        RecyclerView.Adapter<PlayerStatsAdapter.PlayerItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.template_players_player_item, parent, false)
        return PlayerItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlayerItemViewHolder, position: Int) {
        holder.bindModel(mPlayersList[position])
    }

    override fun getItemCount(): Int {
        return mPlayersList.size
    }

    /**
     * A view holder to hold the view of the individual player item of the player list
     */

    inner class PlayerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Looked up once per holder, then reused for every model bound to it as rows are recycled.
         */
        var mPlayerImage: ImageView = itemView.findViewById<View>(R.id.player_image) as ImageView
        var mTeamImage: ImageView = itemView.findViewById<View>(R.id.team_image) as ImageView
        var mPlayerName: TextView = itemView.findViewById<View>(R.id.player_name) as TextView
        var mTeamName: TextView = itemView.findViewById<View>(R.id.team_name) as TextView
        var mPlayerScore: TextView = itemView.findViewById<View>(R.id.player_score) as TextView

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * @param model To bind the individual player object
         * data to the holder views
         */
        fun bindModel(model: PlayerModel) {
            mPlayerName.text = model.name
            mTeamName.text = model.teamName
            mPlayerScore.text = model.count.toString()

            // An empty or null id skips the network load and sets the placeholder drawable
            // directly, so a recycled row never keeps the previous player's image.
            if (!TextUtils.isEmpty(model.id)) {
                ImageLoader.load(playerImageUrl(model.id), mPlayerImage, null, 0,
                        null, null, R.drawable.player_image_placeholder_drawable, true, null)
            } else {
                mPlayerImage.setImageResource(R.drawable.player_image_placeholder_drawable)
            }
            // The team image follows the same rule keyed on teamId, with the same drawable as the
            // fallback.
            if (!TextUtils.isEmpty(model.teamId)) {
                ImageLoader.load(teamImageUrl(model.teamId), mTeamImage, null, 0,
                        null, null, R.drawable.player_image_placeholder_drawable, null, null)
            } else {
                mTeamImage.setImageResource(R.drawable.player_image_placeholder_drawable)
            }
        }

        override fun onClick(view: View) {
            // layoutPosition is read at click time rather than captured at bind time, so the
            // reported item matches the row as it is currently laid out.
            mClickListener.recyclerViewListClicked(mPlayersList[layoutPosition], view, layoutPosition)
        }
    }
}
