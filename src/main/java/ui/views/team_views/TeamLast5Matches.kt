/*
 * Shows a team's recent matches as a card. Construction adds a small progress bar and a hidden
 * not-available message to root. display later either hides the whole card when there are no
 * matches or builds a table with one row per match. Building the table hides the progress bar and
 * the message, and tapping a row opens the match screen with that row's match.
 */
package ui.views.team_views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Extras
import com.selvedor.common.Models.MatchModel
import com.selvedor.match.MatchActivity

import java.text.SimpleDateFormat
import java.util.Locale

import mehdi.sakout.fancybuttons.Utils

import ui.views.BaseMatchCardView

class TeamLast5Matches : BaseMatchCardView {
    // constructors
    constructor(context: Context) : super(context, context.resources.getString(R.string.team_last_5_matches), R.drawable.ic_soccer) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, context.resources.getString(R.string.team_last_5_matches), R.drawable.ic_soccer) {
        init()
    }

    // properties
    lateinit var mProgressBar: ProgressBar
    /**
     * Both lateinit views are assigned by init, which each constructor calls, so they are set
     * before display can reach them.
     */
    lateinit var mFailureMessageView: TextView

    // functions
    private fun init() {
        mFailureMessageView = TextView(context)
        mFailureMessageView.text = context.getString(R.string.not_available)
        mFailureMessageView.visibility = View.GONE
        // The regular font is looked up by the name held in FONT_REGULAR through the fancybuttons
        // Utils helper.
        mFailureMessageView.typeface = Utils.findFont(context, context.getString(R.string.FONT_REGULAR), null)

        mProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
        mProgressBar.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mProgressBar.visibility = View.VISIBLE
        val mPBParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val mPBMargin: Int = resources.getDimensionPixelSize(R.dimen.match_base_view_title_margin)
        // The bottom margin is double the title margin; e.g. a margin of 8 px gives 8 px above and
        // 16 px below the spinner.
        mPBParams.setMargins(0, mPBMargin, 0, mPBMargin * 2)
        root.addView(mProgressBar, mPBParams)

        val mFailureParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val mFailureMargin: Int = resources.getDimensionPixelSize(R.dimen.match_base_view_title_margin)
        mFailureParams.setMargins(mFailureMargin, mFailureMargin, mFailureMargin, mFailureMargin * 2)
        // Added after the progress bar, so root holds the spinner and then the message ahead of
        // any later table.
        root.addView(mFailureMessageView, mFailureParams)
    }

    fun display(matches: List<MatchModel>?) {
        // Null and empty lists alike hide the entire card instead of showing the failure message.
        if (matches.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            buildComponent(matches)
            visibility = View.VISIBLE
        }
    }

    private fun buildComponent(matches: List<MatchModel>) {
        val cParams = TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val rParams = TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f)
        rParams.setMargins(0, 0, 0, 0)
        val pParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        val table: TableLayout = TableLayout(context)
        table.layoutParams = cParams
        // Stretching column 0 lets the single cell in each row take the full table width.
        table.setColumnStretchable(0, true)

        for (match in matches) {
            val row: TableRow = TableRow(context)
            row.layoutParams = rParams
            row.addView(buildMatchRowView(match), rParams)
            table.addView(row, rParams)
        }
        // The table is appended after the spinner and message, and both of those are then hidden.
        root.addView(table, pParams)
        mProgressBar.visibility = View.GONE
        mFailureMessageView.visibility = View.GONE
    }

    private fun buildMatchRowView(match: MatchModel): View {
        val inflater = LayoutInflater.from(context)
        // The row is inflated without a parent, so it takes the TableRow layout params it is added
        // with in buildComponent.
        val rowView = inflater.inflate(R.layout.template_match_head_2_head_single_row, null)

        val wrapper = rowView.findViewById<View>(R.id.wrapper)
        val competitionTitle = rowView.findViewById<TextView>(R.id.competition_title)
        val matchDate = rowView.findViewById<TextView>(R.id.match_date)
        val teamAName = rowView.findViewById<TextView>(R.id.team_a_name)
        val teamBName = rowView.findViewById<TextView>(R.id.team_b_name)
        val teamAScore = rowView.findViewById<TextView>(R.id.team_a_score)
        val teamBScore = rowView.findViewById<TextView>(R.id.team_b_score)
        val matchModel = match.competition

        // competition, teamA and teamB are asserted non-null; a match missing any of them throws
        // NullPointerException while the table is built.
        competitionTitle.text = matchModel!!.name

        // The tapped match is passed to MatchActivity as a parcelable extra under
        // EXTRA_MATCH_OBJECT.
        wrapper.setOnClickListener { ActivityOpener(context).setParcelableExtra(Extras.EXTRA_MATCH_OBJECT, match).open(MatchActivity::class.java) }
        // Formats day/month/year with the device's default locale; a null datetime shows the
        // placeholder instead.
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        if (match.datetime != null)
            matchDate.text = simpleDateFormat.format(match.datetime!!)
        else
            matchDate.text = "--/--/--"
        teamAName.text = match.teamA!!.name
        teamBName.text = match.teamB!!.name
        // Empty or null scores show a dash; e.g. a scoreA of "" gives "-", while "2" is shown as
        // is.
        if (TextUtils.isEmpty(match.scoreA))
            teamAScore.text = "-"
        else
            teamAScore.text = match.scoreA
        if (TextUtils.isEmpty(match.scoreB))
            teamBScore.text = "-"
        else
            teamBScore.text = match.scoreB

        return rowView
    }
}
