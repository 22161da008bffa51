/*
 * Shows five team statistics (penalties, matches, red cards, yellow cards, goals) as labelled
 * boxes inside the base card's root. Each box starts at "-", and its public setter replaces that
 * value, going back to "-" on null. setCompetitions sets up a popup list anchored on the card
 * header. Picking an entry, or the automatic pick of the first entry, updates the header icon and
 * title and passes that SeasonStat to the registered listener. setupView must run before
 * setPlaceholders, because it assigns childBinding.
 */
package ui.views.team_views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import com.selvedor.competitionUrl
import com.selvedor.R
import com.selvedor.common.Models.SeasonStat
import com.selvedor.components.matches.MatchesBarFilters.MatchesFilterUIHelper
import com.selvedor.databinding.IncludeCompetitionSelectorImageViewBinding
import com.selvedor.databinding.TemplateTeamStatsItemBinding
import com.selvedor.databinding.ViewTeamStatsBinding
import ui.adapters.MatchesCompetitionsPopupAdapter
import ui.views.BaseMatchCardView

class TeamStatsView : BaseMatchCardView {
    private var callback: OnCompetitionSelected?= null

    lateinit var childBinding: ViewTeamStatsBinding
    lateinit var competitionSelectorView: IncludeCompetitionSelectorImageViewBinding
    lateinit var competitionsPopupFilter: ListPopupWindow

    /**
     * This constructor sets the placeholders itself, while the XML constructor leaves them to
     * onFinishInflate; in both, setupView runs first so that childBinding exists.
     */
    constructor(context: Context) : super(context, context.getString(R.string.team_stats), null) {
        setupView()
        setPlaceholders()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, context.getString(R.string.team_stats), null) {
        setupView()
    }

    fun setupView() {
        childBinding = ViewTeamStatsBinding.inflate(LayoutInflater.from(context), null, false)
        // Inserted at index 0, so the stats grid comes before any child the base card has already
        // put in root.
        root.addView(childBinding.root, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setPlaceholders()
    }

    private fun setPlaceholders() {
        setBoxData(childBinding.penaltiesView, context.getString(R.string.team_stats_penalties), "-")
        setBoxData(childBinding.countMatchesView, context.getString(R.string.team_stats_count_matches), "-")
        setBoxData(childBinding.redCardsView, context.getString(R.string.team_stats_red_cards), "-")
        setBoxData(childBinding.yellowCardsView, context.getString(R.string.team_stats_yellow_cards), "-")
        setBoxData(childBinding.goalsView, context.getString(R.string.team_stats_goals), "-")

    }

    /**
     * The competition must be non-null, or the !! throws NullPointerException. The header icon URL
     * comes from competitionUrl with the competition id, and the title is team_stats_of formatted
     * with the competition name.
     */
    private fun onCompetitionChosen(competition: SeasonStat) {
        val competitionData = competition.competition!!
        setImageViewIcon(competitionUrl(competitionData.id))
        setTitle(context.getString(R.string.team_stats_of, competitionData.name))
        removeIconTintColor()
        callback?.onCompetitionSelected(competition)
    }

    /**
     * The list must not be empty, since stats[0] is picked at once and throws
     * IndexOutOfBoundsException on an empty list. Each call inflates a new selector binding and
     * popup and adds another header view.
     */
    fun setCompetitions(stats: List<SeasonStat>, listener: OnCompetitionSelected?) {
        callback = listener
        competitionSelectorView = IncludeCompetitionSelectorImageViewBinding.inflate(LayoutInflater.from(context), null, false)
        competitionsPopupFilter = ListPopupWindow(context)
        competitionsPopupFilter.apply {
            this.setDropDownGravity(Gravity.RIGHT)
            this.anchorView = headerBinding.headerView
            this.isModal = true
            // Popup positions line up with stats, because statsName is mapped from stats in the
            // same order, so stats[position] is the entry that was clicked.
            this.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
                competitionsPopupFilter.dismiss()
                onCompetitionChosen(stats[position])
            })
        }

        // Every entry needs a competition, or the !! throws while this list of id and name pairs
        // is built.
        val statsName = stats.map{Pair(it.competition!!.id, it.competition!!.name)}

        addHeaderView(competitionSelectorView.root)

        headerBinding.headerView.setOnClickListener {
            // A new adapter is made on each header tap, and the popup width is measured from that
            // adapter's items before show is called.
            val popupCompetitionsAdapter: ListAdapter = MatchesCompetitionsPopupAdapter(context, true, statsName)
            competitionsPopupFilter.apply {
                this.setAdapter(popupCompetitionsAdapter)
                this.setContentWidth(MatchesFilterUIHelper().measurePopupFilterWidth(context, popupCompetitionsAdapter))
            }.show()
        }

        // Because the first entry is picked here, the listener fires during setCompetitions
        // itself, before any user choice.
        onCompetitionChosen(stats[0])
        removeIconTintColor()
    }
    fun setPenaltiesCount(penaltiesCount: String?) {
        val text = childBinding.penaltiesView.value
        setValue(penaltiesCount, text)
    }

    fun setRedCardsCount(redCardsCount: String?) {
        val text = childBinding.redCardsView.value
        setValue(redCardsCount, text)
    }

    fun setYellowCardsCount(yellowCardsCount: String?) {
        val text = childBinding.yellowCardsView.value
        setValue(yellowCardsCount, text)
    }

    /**
     * Null maps to "-", the same text as the placeholder; for example null gives "-" and "3" gives
     * "3".
     */
    private fun setValue(penaltiesCount: String?, text: TextView) {
        if (penaltiesCount != null)
            text.text = penaltiesCount
        else
            text.text = "-"
    }

    fun setMatchesCount(matchesCount: String?) {
        val text = childBinding.countMatchesView.value
        setValue(matchesCount, text)
    }

    fun setGoalsCount(goalsCount: String?) {
        val text = childBinding.goalsView.value
        setValue(goalsCount, text)
    }

    private fun setBoxData(view: TemplateTeamStatsItemBinding, label: String, value: String) {
        view.value.text = value
        view.label.text = label
    }

    /**
     * Gets the SeasonStat whose competition was picked, including the first entry picked
     * automatically by setCompetitions.
     */
    interface OnCompetitionSelected {
        fun onCompetitionSelected(competition: SeasonStat)
    }
}
