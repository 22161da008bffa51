/*
 * Builds the card that lists a team's lineup as a table with one row per player. `refresh` stores
 * the lineup and bookings, then `buildComponent` creates the table on the first call and only
 * clears its rows on later calls. `loadLineupPlayer` inflates one player row with name, shirt
 * number, position and an optional yellow or red card icon. `refresh` must run before
 * `buildComponent`, because `lineup` is only assigned there.
 */
package ui.views.match_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.selvedor.playerImageUrl
import com.selvedor.R
import com.selvedor.api.Deserializers.squadPlayersTypes
import com.selvedor.common.Models.BookingPlayerModel
import com.selvedor.common.Models.LineupPlayerModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.databinding.TemplateMatchTeamPlayerBinding
import java.util.Locale
import ui.views.BaseMatchCardView

class MatchTextLineupView : BaseMatchCardView {

    constructor(context: Context) : super(context, context.getString(R.string.match_lineup_title), R.drawable.ic_lineup)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet, context.getString(R.string.match_lineup_title), R.drawable.ic_lineup)

    private var teamName: String? = ""
    private var booking: List<BookingPlayerModel>? = null
    /**
     * Assigned only in `refresh`, just before `buildComponent` reads it.
     */
    private lateinit var lineup: List<LineupPlayerModel>
    private var lineupTableLayout: TableLayout? = null

    private fun buildComponent() {
        // The table is added to `root` only once; later calls clear the old rows instead, so
        // repeated refreshes do not stack duplicate players.
        if (lineupTableLayout == null) {
            val tLayoutParams = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tLayoutParams.gravity = Gravity.RIGHT
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lineupTableLayout = TableLayout(context)
            lineupTableLayout?.layoutParams = tLayoutParams
            lineupTableLayout?.isStretchAllColumns = true
            root.addView(lineupTableLayout, params)
        } else {
            lineupTableLayout?.removeAllViews()
        }
        // A single params instance is shared by every row and every player cell added below.
        val tRowLayoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        tRowLayoutParams.setMargins(0, 0, 0, 0)
        lineup.forEach {
            val tr = TableRow(context)
            tr.layoutParams = tRowLayoutParams
            tr.gravity = Gravity.RIGHT
            tr.addView(loadLineupPlayer(it).root, tRowLayoutParams)
            lineupTableLayout?.addView(tr, tRowLayoutParams)
        }
        // Restores visibility, since an earlier `refresh` with an empty lineup may have set the
        // card to GONE.
        visibility = View.VISIBLE
    }

    @SuppressLint("ResourceType")
    private fun loadLineupPlayer(lineupPlayer: LineupPlayerModel): TemplateMatchTeamPlayerBinding {
        // `this` supplies layout params but the row is not attached here; its root is placed
        // inside a TableRow by `buildComponent`.
        val binding = TemplateMatchTeamPlayerBinding.inflate(LayoutInflater.from(context), this, false)

        val textView: TextView = binding.matchTeamPlayerName
        val number: TextView = binding.matchTeamPlayerShirtNumber
        val card: ImageView = binding.matchTeamPlayerCard
        val playerImg: ImageView = binding.playerAvatar

        // The card icon stays hidden unless a matching booking below sets a yellow or red card.
        card.visibility = View.GONE
        number.visibility = View.VISIBLE
        textView.text = lineupPlayer.name
        number.text = lineupPlayer.shirtNumber
        // Lowercasing with Locale.ENGLISH keeps the lookup key the same whatever the device
        // language is.
        val key = lineupPlayer.position.lowercase(Locale.ENGLISH)
        // Known positions show a localized string resource; any other position shows the raw text
        // from the model.
        if (squadPlayersTypes.containsKey(key)) {
            val id = squadPlayersTypes[key] as Int
            binding.playerPosition.text = context.getString(id)
        } else {
            binding.playerPosition.text = lineupPlayer.position
        }

        // A model that carries only the player's id serves as the search key for `contains` and
        // `indexOf` on the booking list.
        val bookPlayer = BookingPlayerModel()
        bookPlayer.id = lineupPlayer.id
        // Load the player avatar with a placeholder
        ImageLoader.load(
            playerImageUrl(lineupPlayer.id),
            playerImg,
            placeHolder = R.drawable.player_image_placeholder_drawable, override = true
        )

        if (booking != null && booking!!.contains(bookPlayer)) {
            // `indexOf` returns the first matching booking, so only that entry's card is shown.
            val position = booking!!.indexOf(bookPlayer)
            if (position != -1) {
                val bookingPlay = booking!![position]
                // "yc" shows a yellow card and "rc" a red card, in any letter case; any other
                // value keeps the icon hidden.
                if (bookingPlay.card.equals("yc", ignoreCase = true)) {
                    card.setImageResource(R.drawable.yellow_card)
                    card.visibility = View.VISIBLE
                } else if (bookingPlay.card.equals("rc", ignoreCase = true)) {
                    card.setImageResource(R.drawable.red_card)
                    card.visibility = View.VISIBLE
                } else card.visibility = View.GONE
            }
        }
        return binding
    }

    /**
     * When `hasPosition` is true or the lineup is null or empty, the card is hidden and nothing is
     * stored. Any previous table stays in place but is not rebuilt.
     */
    fun refresh(hasPosition: Boolean, teamName: String?, lineup: List<LineupPlayerModel>?, booking: List<BookingPlayerModel>?) {
        if (hasPosition || lineup.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        this.teamName = teamName
        // After the `isNullOrEmpty` check, `lineup` is smart-cast to non-null.
        this.lineup = lineup
        this.booking = booking
        buildComponent()
    }
}
