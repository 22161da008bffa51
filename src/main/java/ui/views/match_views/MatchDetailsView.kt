/*
 * Fills a match card with a table of icon-labelled detail rows taken from a MatchModel: an
 * optional date, the stadium, the competition title, an optional attendance and optional
 * commentators. Each refresh call builds a new TableLayout and fills it through buildRow. It then
 * empties the card's root container and inserts the table, so repeated calls replace the content
 * instead of stacking it. The competition row is the only clickable row: it passes the competition
 * id to ActivityOpener to open CompetitionActivity.
 */
package ui.views.match_views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.MatchUtils
import com.selvedor.common.Models.MatchModel
import com.selvedor.competition.CompetitionActivity
import ui.views.BaseMatchCardView

/**
 * Both constructors hand BaseMatchCardView the same details title and icon; the AttributeSet
 * variant is the one XML layout inflation calls.
 */
class MatchDetailsView : BaseMatchCardView {
    constructor(context: Context) : super(
        context, context.resources.getString(
            R.string.match_details_title
        ), R.drawable.ic_details
    )

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        context.resources.getString(R.string.match_details_title),
        R.drawable.ic_details
    )

    /**
     * Rebuilds the whole table from the match on every call. Optional rows are left out when their
     * source is missing. The stadium and competition rows always appear, and buildRow falls back
     * to the not_available text when their value is null or empty.
     */
    fun refresh(match: MatchModel) {
        // Create table
        val tableLayoutParams = TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT,
            TableLayout.LayoutParams.WRAP_CONTENT
        )
        tableLayoutParams.gravity = 5
        val wrapperParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val table = TableLayout(context)
        table.layoutParams = tableLayoutParams
        val rowParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT,
            1.0f
        )

        // Append date row
        if (match.datetime != null) {
            table.addView(
                buildRow(MatchUtils.getHumanMatchDate(match.datetime!!), R.drawable.ic_timer),
                rowParams
            )
        }

        // Append stadium row
        table.addView(buildRow(match.pitch, R.drawable.ic_map_maker), rowParams)

        // Append competition name row
        val competitionTitleRow = buildRow(
            MatchUtils.fullMatchCompetitionTitle(match),
            R.drawable.ic_trophy
        )
        table.addView(competitionTitleRow, rowParams)

        // Open the competition when its row is clicked
        competitionTitleRow.setOnClickListener {
            // The competition id is read when the row is clicked, not when it is built; a null id
            // or an empty string form makes the click do nothing.
            val competitionId = match.competition?.id
            if (competitionId != null && !TextUtils.isEmpty(competitionId.toString())) {
                val activityOpener = ActivityOpener(context)
                activityOpener
                    .setId(competitionId.toString())
                    .open(CompetitionActivity::class.java)
            }
        }

        // Append attendance count row
        if (match.attendance.isNotEmpty()) {
            // Attendance is substituted into the match_watchers format string, so a value of
            // "1200" is shown inside that template; an empty attendance drops the row.
            table.addView(
                buildRow(
                    context.getString(R.string.match_watchers, match.attendance),
                    R.drawable.ic_eye
                ),
                rowParams
            )
        }

        // Append commentator name row
        if (!match.commentators.isNullOrEmpty()) {
            table.addView(
                buildRow(
                    match.commentators,
                    R.drawable.ic_voice
                ),
                rowParams
            )
        }
        // Clearing root first leaves exactly one details table after each refresh and discards the
        // one from the previous call.
        this.root.removeAllViews()
        this.root.addView(table, 0, wrapperParams)
    }

    /**
     * Builds one full-width row with the given icon. Null or empty text becomes not_available, so
     * a missing pitch still produces a visible row. The icon and text views themselves are added
     * by the base-class helper buildTableIconedTextView.
     */
    private fun buildRow(title: String?, icon: Int): TableRow {
        val rowParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT,
            1.0f
        )
        val row = TableRow(context)
        row.layoutParams = rowParams
        row.gravity = 5
        var title: String? = title
        if (title.isNullOrEmpty()) title = context.getString(R.string.not_available)
        buildTableIconedTextView(row, title, icon)

        return row
    }


}
