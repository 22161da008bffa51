/*
 * Lists a team's trophies grouped by competition, with one table row per competition, ordered from
 * the most trophies to the fewest. init adds a visible spinner and a hidden "not available"
 * message to the root. The caller hands over the list with setMTrophiesList and then calls
 * refresh. A null or empty list hides the spinner and shows the message. Otherwise a table is
 * built, added to root and both helper views are hidden. Each row is inflated from
 * template_team_trophy and shows the competition name, a trophy count and the season names joined
 * by bullets.
 */
package ui.views.team_views

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.selvedor.R
import com.selvedor.common.Models.TeamTrophy
import mehdi.sakout.fancybuttons.Utils

/**
 * Team trophies view which is responsible of building team trophies component according current team trophies.
 * If there are no trophies for current team; It will display (Not available) message.
 */

class TeamTrophiesView : BaseTeamCardView {

    var mTeamId: String? = null
    private var mTrophiesList: List<TeamTrophy>? = null
    /**
     * Only stores the list; nothing is redrawn until refresh is called.
     */
    fun setMTrophiesList(list: List<TeamTrophy>?) { mTrophiesList = list }

    lateinit var mProgressBar: ProgressBar
    lateinit var mFailureMessageView: TextView

    constructor(context: Context) : super(context, context.getString(R.string.team_trophies), R.drawable.ic_trophy) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, context.getString(R.string.team_trophies), R.drawable.ic_trophy) {
        init()
    }

    /**
     * The spinner starts visible and the message hidden, so the card looks like it is loading
     * until refresh runs. They are added to root in this order, which puts the message below the
     * spinner.
     */
    private fun init() {

        mFailureMessageView = TextView(context)
        mFailureMessageView.text = context.getString(R.string.not_available)
        mFailureMessageView.visibility = GONE
        mFailureMessageView.typeface = Utils.findFont(context, context.getString(R.string.FONT_REGULAR), null)

        mProgressBar = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
        mProgressBar.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        mProgressBar.visibility = VISIBLE

        val progressLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = resources.getDimensionPixelSize(R.dimen.match_base_view_title_margin)
        // The bottom margin is twice the top margin, giving extra space before whatever follows
        // the spinner.
        progressLayoutParams.setMargins(0, margin, 0, margin * 2) // left, top, right, bottom

        val failureLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val failureMessageMargin = resources.getDimensionPixelSize(R.dimen.match_base_view_title_margin)
        failureLayoutParams.setMargins(failureMessageMargin, failureMessageMargin, failureMessageMargin, failureMessageMargin * 2)


        root.addView(mProgressBar, progressLayoutParams)
        root.addView(mFailureMessageView, failureLayoutParams)

    }


    /**
     * Null and empty lists both go to onError, which swaps the spinner for the message.
     */
    fun refresh() {
        if (mTrophiesList.isNullOrEmpty()) {
            onError()
        } else
            inflateContent()
    }

    private fun onError() {
        mFailureMessageView.visibility = VISIBLE
        mProgressBar.visibility = GONE
    }

    private fun inflateContent() {

        if (mTrophiesList==null || mTrophiesList!!.size <= 0) {
            mProgressBar.visibility = GONE
            mFailureMessageView.visibility = VISIBLE
        } else {
            buildComponent()
        }
    }


    private fun buildComponent() {

        // Layouts..
        val tableViewLayoutParams = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val rowViewLayoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f).apply {
            setMargins(0, 0, 0, 0)
        }
        val matchLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Build table view
        val tableViewLayout = TableLayout(context)
        tableViewLayout.layoutParams = tableViewLayoutParams
        // Stretching column 0 lets each row's single view take the full table width.
        tableViewLayout.setColumnStretchable(0, true)

        // Get trophies by competition and start inflating the trophies rows..
        val trophiesList = mTrophiesList
                ?.groupBy { team ->
                    team.competition?.id
                }
                ?.toList()
                ?.sortedByDescending { (_, value) -> value.size }
                ?.toMap()


        // Inflate trophy row view
        for (trophyModel in trophiesList.orEmpty()) {
            // trophiesList maps a competition id to its trophies. Trophies with no competition all
            // fall under one null key. Groups are sorted by size, largest first; for example,
            // three trophies of one competition and one of another put the three-trophy row first.
            // toMap keeps that order, and the stable sort keeps ties in the order they first
            // appear.
            val tableRowView = TableRow(context)
            tableRowView.layoutParams = rowViewLayoutParams
            // The row view uses the same weighted row params as the row, so it fills the row.
            tableRowView.addView(buildTrophyRowView(trophyModel), rowViewLayoutParams)
            tableViewLayout.addView(tableRowView, rowViewLayoutParams)
        }


        // Add some view padding
        val padding = resources.getDimensionPixelSize(R.dimen.team_trophies_card_padding)
        // Only vertical padding is applied, so rows stay flush with the card's sides.
        tableViewLayout.setPadding(0, padding, 0, padding)


        // Add final layout to the current root
        root.addView(tableViewLayout, matchLayoutParams)

        // Update display visibility
        mProgressBar.visibility = GONE
        // Both helper views are hidden once the table is in place, leaving only the rows visible.
        mFailureMessageView.visibility = GONE
    }


    /**
     * The key is the competition id, which can be null, and the value holds that group's trophies.
     */
    private fun buildTrophyRowView(trophyModel: Map.Entry<String?, List<TeamTrophy>>): View {

        // Inflate trophy template
        val trophyTemplate = LayoutInflater.from(context).inflate(R.layout.template_team_trophy, null)


        // Get view references
        val titleTextView: TextView = trophyTemplate.findViewById(R.id.title)
        val seasonsTextView: TextView = trophyTemplate.findViewById(R.id.seasons)
        val logoImageView: ImageView = trophyTemplate.findViewById(R.id.logo)
        val trophiesCount: TextView = trophyTemplate.findViewById(R.id.trophies_count)


        // Get trophies count
        if (trophyModel.value.isNullOrEmpty())
            trophiesCount.text = "-"
        else
            trophiesCount.text = "${trophyModel.value.size}"


        // Get competition title
        val teamTrophy = mTrophiesList?.firstOrNull() { teamTrophy -> teamTrophy.competition?.id == trophyModel.key }
        // The name comes from the first trophy in the full list with a matching competition id.
        // For the null key this finds a trophy with no competition, so the title is left empty.
        titleTextView.text = teamTrophy?.competition?.name



        // Get trophies seasons text
        val seasonsText = StringBuilder()
        // Season names are joined with an HTML bullet entity, with none after the last. For
        // example, "2019" and "2020" give "2019 &#8226; 2020", which Html.fromHtml renders as
        // "2019 • 2020".
        for ((index, trophy) in trophyModel.value.withIndex()) {
            seasonsText.append("${trophy.name}")
            if (!(index == trophyModel.value.size - 1))
                seasonsText.append(" &#8226; ")
        }

        // Html.fromHtml turns the bullet entity into a character; season names are parsed as HTML
        // too, so any markup in a name is rendered.
        seasonsTextView.text = Html.fromHtml("$seasonsText")


        // The caller wraps this view in a TableRow before adding it to the table.
        return trophyTemplate
    }

}
