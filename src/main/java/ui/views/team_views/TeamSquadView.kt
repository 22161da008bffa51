/*
 * Builds a squad card by inflating one row per player from a shared template and appending it to
 * the inherited root. It has three variants: plain squad players, transfers, and players out of
 * participation. The transfer and non-participant variants also reveal the from/to lines, and they
 * put a date or a reason in the second text field instead of the nationality. Rows are only ever
 * appended, so each call adds to the rows already present. All variants load avatars by person id
 * through one helper.
 */
package ui.views.team_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.selvedor.R
import com.selvedor.common.Models.NonParticipantPlayerModel
import com.selvedor.common.Models.SquadPlayerModel
import com.selvedor.common.Models.TransferSquadPlayerModel
import com.selvedor.common.Utils.DateUtils
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.databinding.TemplateSquadPlayerBinding
import com.selvedor.playerImageUrl
import java.text.SimpleDateFormat
import java.util.Locale
import ui.views.BaseMatchCardView

class TeamSquadView : BaseMatchCardView {
    /**
     * The header title is a single space, so the card shows its icon with no visible title text.
     */
    constructor(context: Context) : super(context, " ", R.drawable.ic_soccer)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, " ", R.drawable.ic_soccer)

    fun setPlayers(players: List<SquadPlayerModel>) {
        players.forEach {
            // The row is inflated with no parent. It gets its MATCH_PARENT/WRAP_CONTENT params
            // only when root.addView attaches it.
            val childBinding = TemplateSquadPlayerBinding.inflate(LayoutInflater.from(context), null, false)
            childBinding.playerName.text = it.name
            childBinding.playerCountry.text = it.nationality
            loadAvatar(it.personId, childBinding.playerAvatar)
            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.addView(childBinding.root, lp)
        }
    }

    fun setTransferPlayers(players: List<TransferSquadPlayerModel>) {
        players.forEach {
            val childBinding = TemplateSquadPlayerBinding.inflate(LayoutInflater.from(context), null, false)
            childBinding.playerName.text = it.person.name
            childBinding.playerCountry.text = it.person.nationality

            // Either branch overwrites the nationality set just above. A date such as
            // "2021-07-01T00:00:00Z" is shown as "2021/07/01". The trailing Z is matched as
            // literal text, so parsing and formatting both use the default time zone and the
            // calendar date is kept.
            try {
                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                val outputDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                childBinding.playerCountry.text = outputDateFormat.format(inputDateFormat.parse(it.transferDate)!!)
            }
            catch (e: Exception) {
                e.printStackTrace()
                childBinding.playerCountry.text = context.getString(R.string.not_available)
            }

            loadAvatar(it.person.personId, childBinding.playerAvatar)

            // The from/to lines are set visible only in this variant and the non-participant one.
            // Plain squad rows leave the template's visibility as it is.
            childBinding.teamFrom.text = context.resources.getString(R.string.team_squad_transfer_from, it.fromClubName)
            childBinding.teamFrom.visibility = View.VISIBLE
            childBinding.teamTo.text = context.resources.getString(R.string.team_squad_transfer_to, it.toClubName)
            childBinding.teamTo.visibility = View.VISIBLE

            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.addView(childBinding.root, lp)
        }
    }

    fun setNonParticipantPlayers(players: List<NonParticipantPlayerModel>) {
        players.forEach {
            val childBinding = TemplateSquadPlayerBinding.inflate(LayoutInflater.from(context), null, false)
            childBinding.playerName.text = it.person.name
            // For these players, the second line shows the cause rather than the nationality.
            childBinding.playerCountry.text = it.cause

            loadAvatar(it.person.personId, childBinding.playerAvatar)

            // The transfer from/to format strings are reused for the absence period. A null start
            // or end date is replaced by the not-provided text, so both lines always appear.
            if (it.startDate != null)
                childBinding.teamFrom.text = context.resources.getString(R.string.team_squad_transfer_from, DateUtils.formatToYearMonthDayDate(it.startDate!!))
            else
                childBinding.teamFrom.text = context.resources.getString(R.string.team_squad_transfer_from, context.resources.getString(R.string.not_provided))
            childBinding.teamFrom.visibility = View.VISIBLE
            if (it.endDate != null)
                childBinding.teamTo.text = context.resources.getString(R.string.team_squad_transfer_to, DateUtils.formatToYearMonthDayDate(it.endDate!!))
            else
                childBinding.teamTo.text = context.resources.getString(R.string.team_squad_transfer_to, context.resources.getString(R.string.not_provided))
            childBinding.teamTo.visibility = View.VISIBLE

            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            root.addView(childBinding.root, lp)
        }
    }

    /**
     * One call used by every variant, so each row requests its avatar the same way: the
     * placeholder drawable first, then low resolution before full resolution.
     */
    private fun loadAvatar(personId: String, targetImg: ImageView) {
        ImageLoader.load(playerImageUrl(personId), targetImg, placeholderResId = R.drawable.player_image_placeholder_drawable, loadLowResFirst = true)
    }
}
