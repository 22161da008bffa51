package ui.views.match_views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import com.selvedor.R
import com.selvedor.api.Deserializers.squadPlayersTypes
import com.selvedor.common.Models.LineupPlayerModel
import com.selvedor.databinding.TemplateMatchTeamPlayerBinding
import ui.views.BaseMatchCardView
import java.util.Locale

/**
 * BaseView that displays Bench Players list.
 *
 * @property benchTableLayout  the layout where players view are added to.
 */

class MatchBenchView : BaseMatchCardView {

    private var benchTableLayout: TableLayout? = null

    constructor(context: Context) : super(context, context.getString(R.string.match_bench), R.drawable.ic_bench)
    constructor(context: Context, attrs: AttributeSet) : super(
            context,
            attrs,
            context.getString(R.string.match_bench),
            R.drawable.ic_bench
    )

    /**
     * Refresh bench player view.
     *
     * @param lineup the bench players list.
     */
    fun refresh(lineup: List<LineupPlayerModel>?) {
        // A null or empty bench hides the whole card.
        if (lineup == null || lineup.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            buildComponent(lineup)
        }
    }

    /**
     * Refresh bench view matching the benches to the views present in the bench view.
     * It adjust the number of view by the size of the bench list.
     *
     * @param bench the bench list.
     */
    private fun buildComponent(bench: List<LineupPlayerModel>) {
        val tableLayout = getBenchTableLayout()
        val playerLayoutParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f)
        playerLayoutParams.setMargins(0, 0, 0, 0)
        // This loops over whichever is larger, the existing rows or the bench. With 5 rows and 3
        // players, rows 3 and 4 are hidden. With 5 rows and 7 players, 2 rows are created.
        for (i in 0 until tableLayout.childCount.coerceAtLeast(bench.size)) {
            val benchModel = bench.getOrNull(i)
            val childView = tableLayout.getChildAt(i)
            if (benchModel == null) {
                childView?.visibility = GONE
            } else {
                if (childView != null) {
                    childView.visibility = VISIBLE
                    // Each TableRow holds the player view as its only child, at index 0.
                    val playerRootView = (childView as TableRow).getChildAt(0)
                    val playerBinding = TemplateMatchTeamPlayerBinding.bind(playerRootView)
                    updatePlayer(playerBinding, benchModel)
                } else {
                    val wrapper = TableRow(context)
                    wrapper.layoutParams = playerLayoutParams
                    wrapper.gravity = Gravity.RIGHT
                    val binding = inflateBenchPlayer(benchModel)
                    // Rows are added in a posted task, so childCount counts them only after that
                    // task runs.
                    uiHandler.post {
                        wrapper.addView(binding.root, playerLayoutParams)
                        tableLayout.addView(wrapper, playerLayoutParams)
                    }
                }
            }
        }
        visibility = VISIBLE
    }

    /**
     * Refresh player view.
     *
     * @param rootView the ViewBinding of the given Bench Player.
     * @param bench the Bench Player.
     */
    private fun updatePlayer(rootView: TemplateMatchTeamPlayerBinding, bench: LineupPlayerModel) {
        // Updates are posted through uiHandler, so they run after this call returns, in posting
        // order.
        uiHandler.post {
            rootView.matchTeamPlayerShirtNumber.visibility = VISIBLE
            rootView.matchTeamPlayerName.text = bench.name
            rootView.matchTeamPlayerShirtNumber.text = bench.shirtNumber
            // Locale.ENGLISH keeps the lowercasing independent of the device locale, so lookup
            // keys match (e.g. "I" does not become a dotless "ı").
            val subPosLowercase = bench.subPosition.lowercase(Locale.ENGLISH)

            if (squadPlayersTypes.containsKey(subPosLowercase)) {
                // The key was checked just above, so this lookup returns a value.
                rootView.playerPosition.text = context.getString(squadPlayersTypes[subPosLowercase]!!)
            } else {
                // A position not in the map is shown as raw text.
                rootView.playerPosition.text = bench.subPosition
            }
            val avatarPlayerId = bench.id
            loadPlayerAvatar(avatarPlayerId, rootView.playerAvatar)
        }
    }

    /**
     * Inflate the ViewBinding of the bench player and refresh its view.
     *
     * @param bench the bench player.
     */
    private fun inflateBenchPlayer(bench: LineupPlayerModel): TemplateMatchTeamPlayerBinding {
        // The view is not attached here, because it is added to its TableRow later. Passing this
        // as parent lets its layout params be read.
        val binding = TemplateMatchTeamPlayerBinding.inflate(LayoutInflater.from(context), this, false)
        updatePlayer(binding, bench)
        return binding
    }

    /**
     * Create and return View of the Bench Table.
     */
    private fun getBenchTableLayout(): TableLayout {
        // The table is created once and added to root. Later refreshes reuse it.
        if (this.benchTableLayout == null) {
            val layoutParams = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.RIGHT
            val table = TableLayout(context)
            table.layoutParams = layoutParams
            table.isStretchAllColumns = true
            this.benchTableLayout = table
            root.addView(table, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
        return this.benchTableLayout!!
    }
}
