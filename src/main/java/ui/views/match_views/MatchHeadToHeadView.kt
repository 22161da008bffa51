/*
 * Shows a card that lists past matches as clickable rows, with a small spinner while waiting and a
 * not-available message when there is nothing to show. Both constructors run init, which adds the
 * spinner and the hidden message to the card's root. display either reveals the message or hands
 * the list to buildComponent. buildComponent creates the TableLayout only on its first call,
 * tracked by initialLoad, and on every call clears the table and refills it with one inflated row
 * per match from buildMatchRowView.
 */
package ui.views.match_views

import android.annotation.SuppressLint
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
import com.selvedor.common.Models.MatchModel
import com.selvedor.match.MatchActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mehdi.sakout.fancybuttons.Utils
import ui.views.BaseMatchCardView

open class MatchHeadToHeadView : BaseMatchCardView {

    /**
     * Both views are created in init during construction, so they exist before display runs; their
     * visibility is the card's loading, loaded or failed state.
     */
    lateinit var mFailureMessageView: TextView
    lateinit var mProgressBar: ProgressBar

    /**
     * Game match component constructor.
     *
     * @param context Application Context.
     */
    constructor(context: Context) : super(
        context, context.resources.getString(
            R.string.match_head_to_head_title
        ), R.drawable.ic_head_to_head
    ) {
        init()
    }

    /**
     * Game match component constructor.
     *
     * @param context Application Context.
     * @param attrs   Application attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        context.resources.getString(R.string.match_head_to_head_title),
        R.drawable.ic_head_to_head
    ) {
        init()
    }

    /**
     * Initialise view ui components;
     */
    private fun init() {
        // The message starts GONE and the spinner VISIBLE, so a newly built card reads as loading
        // until display is called.
        mFailureMessageView = TextView(context)
        mFailureMessageView.text = context.getString(R.string.not_available)
        mFailureMessageView.visibility = View.GONE
        mFailureMessageView.typeface = Utils.findFont(
            context,
            context.getString(R.string.FONT_REGULAR), null
        )
        mProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
        mProgressBar.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        mProgressBar.visibility = View.VISIBLE
        val progressLayout = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val verticalMargin: Int =
            resources.getDimensionPixelSize(R.dimen.match_base_view_title_margin)
        // The bottom margin is twice the top margin: a 16px dimension gives 16px above and 32px
        // below.
        progressLayout.setMargins(0, verticalMargin, 0, (verticalMargin * 2))
        // The order of addView calls sets the vertical order: spinner, then failure message, then
        // the table added later by buildComponent.
        this.root.addView(mProgressBar, progressLayout)
        val messageLayout = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val margin: Int = resources.getDimensionPixelSize(R.dimen.match_base_view_title_margin)
        messageLayout.setMargins(margin, margin, margin, (margin * 2))
        this.root.addView(mFailureMessageView, messageLayout)
    }

    /**
     * table stays null until the first non-empty display; initialLoad guards creating it and
     * attaching it to root once.
     */
    var table: TableLayout? = null
    var initialLoad: Boolean = true
    /**
     * Display matches;
     *
     * @param matches matches models.
     */
    fun display(matches: List<MatchModel>) {
        // An empty list hides the spinner and shows the message but does not touch the table, so
        // rows from an earlier non-empty call stay visible.
        if (matches.isNotEmpty()) {
            buildComponent(matches)
        }
        else {
            // Hide progress and display failure message.
            mProgressBar.visibility = View.GONE
            mFailureMessageView.visibility = View.VISIBLE
        }
    }

    /**
     * Build the head-to-head table from the provided matches.
     *
     * @param matches Matches models.
     */
    private fun buildComponent(matches: List<MatchModel>) {
        // Params template
        val rowParams = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT,
            1.0f
        )
        val tableBaseParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only the first call creates and attaches the table; later calls reuse it, so root never
        // holds more than one head-to-head table.
        if (initialLoad) {
            initialLoad = false
            val tableParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
            rowParams.setMargins(0, 0, 0, 0)
            table = TableLayout(context)
            table?.layoutParams = tableParams
            // Stretching column 0 lets the single cell in each row take the full table width.
            table?.setColumnStretchable(0, true)
            this.root.addView(table, tableBaseParams)
        }
        // Clearing before the loop makes each call a replacement: a list of 3 matches leaves
        // exactly 3 rows, whatever was shown before.
        table?.removeAllViews()
        for (model in matches) {
            val row = TableRow(context)
            row.layoutParams = rowParams
            row.addView(buildMatchRowView(model), rowParams)
            table?.addView(row, rowParams)
        }

        // Hide progress and failure message.
        mProgressBar.visibility = View.GONE
        mFailureMessageView.visibility = View.GONE
    }

    /**
     * Build match row view.
     *
     * @param match Match model.
     *
     * @return Match view.
     */
    @SuppressLint("SetTextI18n")
    private fun buildMatchRowView(match: MatchModel): View {
        // The template is inflated without a parent; the caller supplies the layout params when it
        // adds the row.
        val rowView = LayoutInflater.from(context)
            .inflate(R.layout.template_match_head_2_head_single_row, null)

        // Find views
        val wrapper: View = rowView.findViewById(R.id.wrapper)
        val competitionName: TextView = rowView.findViewById(R.id.competition_title)
        val date: TextView = rowView.findViewById(R.id.match_date)
        val homeTeamName: TextView = rowView.findViewById(R.id.team_a_name)
        val awayTeamName: TextView = rowView.findViewById(R.id.team_b_name)
        val homeTeamScore: TextView = rowView.findViewById(R.id.team_a_score)
        val awayTeamScore: TextView = rowView.findViewById(R.id.team_b_score)

        // Set data
        competitionName.text = match.competition!!.name
        // The whole wrapper is the click target, and the captured match.id is passed to
        // ActivityOpener to open MatchActivity.
        wrapper.setOnClickListener {
            val activityOpener = ActivityOpener(context)
            activityOpener
                .setId(match.id)
                .open(MatchActivity::class.java)
        }
        // match.date is parsed as year-month-day followed by a literal Z character, then
        // re-rendered as day/month/year in the default locale.
        val matchDateFormat = SimpleDateFormat("yyyy-MM-dd'Z'", Locale.getDefault())
        val dateTime: Date? = matchDateFormat.parse(match.date)
        date.text = SimpleDateFormat(
            "dd/MM/yyyy",
            Locale.getDefault()
        ).format(dateTime)
        homeTeamName.text = match.teamA!!.name
        awayTeamName.text = match.teamB!!.name
        // A null or empty score is shown as a dash, so both score cells always display something.
        if (TextUtils.isEmpty(match.scoreA)) homeTeamScore.text = "-"
        else homeTeamScore.text = match.scoreA
        if (TextUtils.isEmpty(match.scoreB)) awayTeamScore.text = "-"
        else awayTeamScore.text = match.scoreB

        return rowView
    }
}
