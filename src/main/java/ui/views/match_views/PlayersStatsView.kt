/*
 * Builds a card that compares one home player with one away player, showing one horizontal bar row
 * per stat. refresh picks a default player for each side, fills the two header slots and asks the
 * base class to inflate the bar rows. autoAdjustBarsWidth then waits for a layout pass to read the
 * away bar's width into maxUIWidth. It sizes each home bar to its share of the two values. Tapping
 * a header player opens a popup of that side's lineup, and picking one calls refreshStatRow to
 * rewrite that side's value in every row. Both sizing paths read the values back from the progress
 * views' tags.
 */
package ui.views.match_views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListAdapter

import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat

import com.selvedor.R
import com.selvedor.common.AppUtils
import com.selvedor.common.Models.LineupPlayerModel
import com.selvedor.common.Models.LineupPlayerStatModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.components.matches.MatchesBarFilters.MatchesFilterUIHelper
import com.selvedor.databinding.TemplateMatchStatsItemBinding
import com.selvedor.databinding.TemplatePlayersStatsHeaderBinding
import com.selvedor.databinding.TemplatePlayersStatsHeaderItemBinding
import com.selvedor.playerImageUrl

import ui.views.BaseStatsCardView
import ui.views.PlayersListPopupAdapter

class PlayersStatsView : BaseStatsCardView {
    /**
     * Set only once refresh passes its visibility check. updateHeader reads this model's lineups
     * to build each side's popup list.
     */
    var model: MatchModel? = null
    /**
     * Width in px of the reference away bar, the full length a home bar is scaled against. It
     * stays 0 until the first layout measurement, so a row sized before then gets a progressWidth
     * of 0 and its home bar is hidden.
     */
    var maxUIWidth: Float = 0.0f
    /**
     * Inflated in addHeader, which both constructors reach through setupView, so it exists before
     * refresh or updateHeader touch it.
     */
    lateinit var playersBinding: TemplatePlayersStatsHeaderBinding
    var lineupsHome: List<LineupPlayerModel>? = null
    var lineupsAway: List<LineupPlayerModel>? = null

    /**
     * Constructor for creating the view in code. The base receives the localized title and chart
     * icon, then the header is added.
     */
    constructor(context: Context) : super(
            context,
            context.resources.getString(R.string.match_players_stats_title),
            R.drawable.ic_charts
    ) {
        this.setupView()
    }

    /**
     * Constructor used for XML inflation. It passes the same title and icon as the code-only
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(
            context,
            attrs,
            context.resources.getString(R.string.match_players_stats_title),
            R.drawable.ic_charts
    ) {
        this.setupView()
    }

    /**
     * Adds the header before any stat row is inflated, so the header sits above the bars in root.
     */
    fun setupView() {
        this.addHeader()
    }

    fun refresh(mModel: MatchModel?) {
        // The card hides when either side has no player with stats.
        if (mModel == null || mModel.lineupsA?.any { it.stats != null } != true || mModel.lineupsB?.any { it.stats != null } != true) {
            this.hide()
            return
        }

        model = mModel

        lineupsHome = mModel.lineupsA
        lineupsAway = mModel.lineupsB

        // The default player is the first entry whose position is exactly "Striker" or "Attacker",
        // otherwise the lineup's last entry. last() cannot throw here, because the check above
        // proves each lineup has at least one element.
        val playerHome: LineupPlayerModel? = mModel.lineupsA?.firstOrNull { it.position == "Striker" || it.position == "Attacker" }
                ?: mModel.lineupsA?.last()

        val playerAway: LineupPlayerModel? = mModel.lineupsB?.firstOrNull { it.position == "Striker" || it.position == "Attacker" }
                ?: mModel.lineupsB?.last()

        updateHeader(playerHome, playerAway)

        // Each stat row is added only when the base class's shouldBeShown allows its key, and rows
        // appear in this fixed order.
        if (this.shouldBeShown("minsPlayed")) {
            this.inflateBarItem(
                    context.getString(R.string.player_stats_minutes_played),
                    "minsPlayed", playerHome, playerAway
            )
        }

        if (this.shouldBeShown("totalPass")) {
            this.inflateBarItem(
                    context.getString(R.string.player_stats_passes),
                    "totalPass", playerHome, playerAway
            )
        }
        if (this.shouldBeShown("accuratePass")) {
            this.inflateBarItem(
                    context.getString(R.string.player_stats_accurate_passes),
                    "accuratePass", playerHome, playerAway
            )
        }
        if (this.shouldBeShown("duelWon")) {
            this.inflateBarItem(
                    context.getString(R.string.player_stats_duel_won),
                    "duelWon", playerHome, playerAway
            )
        }
        if (this.shouldBeShown("duelLost")) {
            this.inflateBarItem(context.getString(R.string.player_stats_duel_lost),
                    "duelLost", playerHome, playerAway
            )
        }
        if (this.shouldBeShown("wasFouled")) {
            this.inflateBarItem(context.getString(R.string.player_stats_fouls),
                    "wasFouled", playerHome, playerAway
            )
        }
        if (this.shouldBeShown("ballRecovery")) {
            this.inflateBarItem(context.getString(R.string.player_stats_ball_recovery),
                    "ballRecovery", playerHome, playerAway
            )
        }
        // After showing, autoAdjustBarsWidth sizes the home bars once the next layout gives the
        // reference away bar a width.
        if (root.childCount > 0) {
            this.show()

            autoAdjustBarsWidth()
        } else {
            this.hide()
        }

    }

    /**
     * Fills one header slot with the avatar, name and localized position, then builds a new
     * ListPopupWindow of the whole lineup anchored to the name. Home popups drop to the right and
     * away popups to the left. Choosing entry i re-runs this method for that player, which
     * replaces the click listener with a fresh popup. It also rewrites only this side's value in
     * every stat row. A side other than "home" or "away" changes no row values in refreshStatRow.
     */
    private fun updateHeaderPlayer(
        side: String,
        lineups: List<LineupPlayerModel>?,
        player: LineupPlayerModel?,
        rootView: TemplatePlayersStatsHeaderItemBinding
    ) {
        if (player != null) {
            ImageLoader.load(
                playerImageUrl(player.id),
                rootView.playerAvatar,
                isCircular = true
            )
            rootView.playerName.text = player.name
            rootView.playerTxtPosition.text =
                AppUtils.getPlayerPosition(context, player.position)
            val popupWindow = ListPopupWindow(context)
            popupWindow.setDropDownGravity(if (side == "home") Gravity.RIGHT else Gravity.LEFT)
            popupWindow.isModal = true
            // A non-null player only arrives from refresh, which sets model first, so the list
            // passed here is the one that player came from.
            val adapter: ListAdapter = PlayersListPopupAdapter(context, lineups!!)
            popupWindow.setAdapter(adapter)
            popupWindow.anchorView = rootView.playerName

            // The content width comes from measuring the adapter's items, so the popup fits its
            // widest entry.
            val menuItemWidth: Int = MatchesFilterUIHelper().measurePopupFilterWidth(
                context,
                adapter
            )
            popupWindow.setContentWidth(menuItemWidth)

            rootView.root.setOnClickListener { view: View? -> popupWindow.show() }

            // The clicked position i indexes lineups directly, so this relies on the adapter
            // listing the lineup in the same order.
            popupWindow.setOnItemClickListener { _: AdapterView<*>?, _: View?, i: Int, _: Long ->
                val playerModel = lineups[i]
                updateHeaderPlayer(side, lineups, playerModel, rootView)
                refreshStatRow(playerModel.stats, side)
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Both callers in view pass no players, so this only inflates the header and adds it full
     * width with a bottom margin. The updateHeader call then does nothing.
     */
    private fun addHeader(playerHome: LineupPlayerModel? = null, playerAway: LineupPlayerModel? = null) {

        val rootViewRLP = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rootViewRLP.setMargins(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.match_card_vertical_margin))

        this.playersBinding = TemplatePlayersStatsHeaderBinding.inflate(LayoutInflater.from(context), null, false)

        root.addView(playersBinding.root, rootViewRLP)
        updateHeader(playerHome, playerAway)
    }

    /**
     * A null player leaves that side's slot as it was. Only the non-null sides are refreshed.
     */
    private fun updateHeader(playerHome: LineupPlayerModel? = null, playerAway: LineupPlayerModel? = null) {
        if (playerHome != null) {
            updateHeaderPlayer("home",
                model?.lineupsA,
                playerHome,
                playersBinding.homePlayer
            )
        }

        if (playerAway != null) {
            updateHeaderPlayer("away",
                model?.lineupsB,
                playerAway,
                playersBinding.awayPlayer)
        }
    }

    // Greys out the home bar and gives it half of the available width.
    private fun changeHomeToDefaultStat(binding: TemplateMatchStatsItemBinding, statsView: PlayersStatsView) {
        // The accent layer is looked up by id inside the bar's LayerDrawable background and
        // recoloured in place. For example, a maxUIWidth of 600 gives the grey home bar 300 px.
        val drawable = binding.progressHomeValue.background as LayerDrawable
        (drawable.findDrawableByLayerId(R.id.accentColor) as GradientDrawable)
                .setColor(ContextCompat.getColor(statsView.context, R.color.colorStatDefault))

        binding.progressHomeValue.background = drawable

        val pbLayerParams = binding.progressHomeValue.layoutParams
        pbLayerParams.width = (statsView.maxUIWidth / 2).toInt()

        binding.progressHomeValue.layoutParams = pbLayerParams
    }

    /**
     * Uses the away bar of the first child tagged "bar" as the width reference. With no such
     * child, tmpView stays null and no bar is resized. After root.post, a one-shot global layout
     * listener stores that width and sizes the home bar of every tagged row. For example, home 3,
     * away 1 and width 400 give a ratio of 0.75 and a 300 px bar. Tags are parsed through toFloat
     * then toInt, so "12.7" becomes 12.
     */
    private fun autoAdjustBarsWidth() {
        var tmpView: View? = null
        if (root.childCount > 0) {
            for (i in 0 until root.childCount) {
                val childAt = root.getChildAt(i)
                if (childAt.getTag(R.id.TAG_STATS_VIEW_TYPE) != null && childAt.getTag(R.id.TAG_STATS_VIEW_TYPE) == "bar") {
                    val binding = TemplateMatchStatsItemBinding.bind(childAt)
                    tmpView = binding.progressAwayValue
                    break
                }

            }
        }

        val weakSelf = this
        root.post {
            tmpView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself before changing any widths, so the layouts those
                    // changes trigger do not run it again.
                    tmpView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    weakSelf.maxUIWidth = tmpView!!.width.toFloat()

                    for (i in 0 until weakSelf.root.childCount) {
                        val childAt = weakSelf.root.getChildAt(i)
                        if (childAt.getTag(R.id.TAG_STATS_VIEW_TYPE) != null) {
                            val binding = TemplateMatchStatsItemBinding.bind(childAt)
                            val homeValue: Int = binding.progressHomeValue.tag
                                    .toString()
                                    .toFloat()
                                    .toInt()
                            val awayValue: Int = binding.progressAwayValue.tag
                                    .toString()
                                    .toFloat()
                                    .toInt()
                            // When both values are zero or less there is no ratio to draw, so the
                            // row shows the grey half-width bar instead.
                            if (homeValue <= 0 && awayValue <= 0) {
                                changeHomeToDefaultStat(binding, weakSelf)
                            } else {
                                // The denominator is converted to Float so the ratio is not cut to
                                // 0 by integer division. For example, 1/(1+3) gives 0.25.
                                var ratio: Float = homeValue / (awayValue + homeValue).toFloat()
                                var progressWidth: Float = weakSelf.maxUIWidth * ratio
                                // A width of 0 happens when the home value is 0 and the away value
                                // is positive. The bar is then removed rather than drawn with zero
                                // width.
                                if (progressWidth == 0f) {
                                    binding.progressHomeValue.visibility = View.GONE
                                } else {
                                    binding.progressHomeValue.visibility = View.VISIBLE
                                    val prependHomePBLP =
                                        binding.progressHomeValue.layoutParams
                                    prependHomePBLP.width = progressWidth.toInt()
                                    binding.progressHomeValue.layoutParams = prependHomePBLP
                                }
                            }
                        }
                    }
                }
            })
        }

    }

    /**
     * Walks every row tagged with TAG_STATS_VIEW_ID and looks up the stat whose type equals that
     * tag. A missing stat or a null list writes "0". The home value shows in progressValueRight
     * and the away value in progressValueLeft. The width is then recomputed from both tags against
     * the already measured maxUIWidth, without waiting for a new layout.
     */
    private fun refreshStatRow(stats: List<LineupPlayerStatModel>?, side: String) {
        for (i in 0 until root.childCount) {
            val childAt = root.getChildAt(i)
            if (childAt.getTag(R.id.TAG_STATS_VIEW_ID) != null) {
                val binding = TemplateMatchStatsItemBinding.bind(childAt)
                val myHomeModel = stats?.firstOrNull { it.type == childAt.getTag(R.id.TAG_STATS_VIEW_ID) }

                if (side == "home") {
                    // The value is kept in the tag as the raw string, and the width code below
                    // parses it back.
                    binding.progressHomeValue.tag = myHomeModel?.value ?: "0"
                    binding.progressValueRight.text = myHomeModel?.value ?: "0"
                } else if (side == "away") {
                    binding.progressAwayValue.tag = myHomeModel?.value ?: "0"
                    binding.progressValueLeft.text = myHomeModel?.value ?: "0"
                }

                // SET WIDTH

                val homeValue: Int = binding.progressHomeValue.tag
                        .toString()
                        .toFloat()
                        .toInt()
                val awayValue: Int = binding.progressAwayValue.tag
                        .toString()
                        .toFloat()
                        .toInt()

                // A row where both values are zero or less goes grey at half width, the same as in
                // autoAdjustBarsWidth.
                if (homeValue <= 0 && awayValue <= 0) {
                    changeHomeToDefaultStat(binding, this)

                } else {
                    val ratio: Float = homeValue / (awayValue + homeValue).toFloat()
                    val progressWidth: Float = maxUIWidth * ratio
                    if (progressWidth == 0f) {
                        binding.progressHomeValue.visibility = View.GONE
                    } else {
                        binding.progressHomeValue.visibility = View.VISIBLE

                        // The active colour is restored here because an earlier pass may have
                        // greyed this row through changeHomeToDefaultStat.
                        val drawable = binding.progressHomeValue.background as LayerDrawable
                        (drawable.findDrawableByLayerId(R.id.accentColor) as GradientDrawable)
                                .setColor(ContextCompat.getColor(context, R.color.colorStatActive))

                        binding.progressHomeValue.background = drawable

                        val pbLayerParams = binding.progressHomeValue.layoutParams
                        pbLayerParams.width = progressWidth.toInt()

                        binding.progressHomeValue.layoutParams = pbLayerParams

                    }
                }
            }
        }
    }
}
