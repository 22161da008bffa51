/*
 * Turns one MatchModel into observable LiveData fields that a match list item binds to: team names
 * and logos, scores, winner highlights, status and live badges, aggregate and penalty labels, and
 * competition info. The constructor first writes default values, mostly hidden or empty, and then
 * calls the subclass's setup(), plus setupExtendedViews() when extended is true. Those subclass
 * hooks choose which of the open setup helpers to call, so a helper only overrides a default if a
 * hook calls it. Team B is always shown on the left and team A on the right, in names, logos,
 * scores and winner flags. The click methods only emit events, and observers of the click fields
 * act on them.
 */
package com.selvedor.components.match

import android.view.View
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.selvedor.R
import com.selvedor.common.MatchUtils
import com.selvedor.common.Models.MatchModel
import com.selvedor.competitionUrl

abstract class MatchItemViewModel(
    open val match: MatchModel,
    open val extended: Boolean
) : BaseObservable() {

    val leftTeamName by lazy { MutableLiveData<String>() }
    val rightTeamName by lazy { MutableLiveData<String>() }

    val leftTeamImageUrl by lazy { MutableLiveData<String>() }
    val rightTeamImageUrl by lazy { MutableLiveData<String>() }

    val textStatus by lazy { MutableLiveData<Int?>() }

    val leftTeamScoreVisibility by lazy { MutableLiveData<Int?>() }
    val leftTeamWinner by lazy { MutableLiveData<Boolean?>() }

    val rightTeamWinner by lazy { MutableLiveData<Boolean?>() }
    val rightTeamScoreVisibility by lazy { MutableLiveData<Int?>() }

    val aggregationVisibility by lazy { MutableLiveData<Int?>() }
    val aggregationWinner by lazy { MutableLiveData<String?>() }

    val penaltiesVisibility by lazy { MutableLiveData<Int?>() }

    val topLabelVisibility by lazy { MutableLiveData<Int>() }
    val middleLabelVisibility by lazy { MutableLiveData<Int>() }

    val matchStatusBadgeVisibility by lazy { MutableLiveData<Int>() }
    val matchLiveBadgeVisibility by lazy { MutableLiveData<Int>() }
    val alternateLiveBadgeColor by lazy { MutableLiveData<Boolean>() }
    val matchLiveBadgeMinute by lazy { MutableLiveData<String>() }
    val matchStatusBadgeStringRes by lazy { MutableLiveData<Int?>() }
    val liveCounterBadgeVisibility by lazy { MutableLiveData<Int>() }
    val liveCounterBadgeValue by lazy { MutableLiveData<String?>() }

    val leftTeamScore by lazy { MutableLiveData<String?>() }
    val rightTeamScore by lazy { MutableLiveData<String?>() }

    val bigTimeVisibility = MutableLiveData<Int>()

    val competitionName by lazy { MutableLiveData<String?>() }
    val competitionImageUrl by lazy { MutableLiveData<String?>() }

    val penaltiesLabel by lazy { MutableLiveData<String?>() }
    val aggregationLabel by lazy { MutableLiveData<String?>() }
    val bigTime by lazy { MutableLiveData<String>() }
    val timeVisibility by lazy { MutableLiveData<Int>() }
    val time by lazy { MutableLiveData<Any?>() }
    val timeFontFace by lazy { MutableLiveData<Int?>() }

    val leftTeamClick by lazy { MutableLiveData<Void?>() }
    val rightTeamClick by lazy { MutableLiveData<Void?>() }
    val competitionClick by lazy { MutableLiveData<Void?>() }

    /**
     * Defaults must be written before setup() runs, because the helpers change only some fields
     * and leave the rest at these values.
     */
    init {
        alternateLiveBadgeColor.value = false
        leftTeamWinner.value = false
        rightTeamWinner.value = false
        leftTeamScoreVisibility.value = View.GONE
        rightTeamScoreVisibility.value = View.GONE
        bigTimeVisibility.value = View.GONE
        bigTime.value = ""
        matchStatusBadgeVisibility.value = View.GONE
        time.value = ""
        textStatus.value = R.string.empty_placeholder
        matchLiveBadgeVisibility.value = View.GONE
        competitionName.value = ""
        competitionImageUrl.value =""
        liveCounterBadgeVisibility.value = View.GONE

        topLabelVisibility.value = View.GONE
        aggregationVisibility.value = View.INVISIBLE
        penaltiesVisibility.value = View.GONE
        aggregationWinner.value = ""
        middleLabelVisibility.value = View.GONE

        // setup() runs inside the base constructor, so it runs before any initializer in the
        // subclass body.
        setup()
        if (extended) {
            setupExtendedViews()
        }
    }

    abstract fun setup()
    abstract fun setupExtendedViews()

    /**
     * Setting the value, even to null, still notifies active observers, so each call reaches them
     * as a click.
     */
    fun clickLeftTeam() {
        leftTeamClick.value = null
    }

    fun clickRightTeam() {
        rightTeamClick.value = null
    }

    fun clickCompetition() {
        competitionClick.value = null
    }

    open fun setupCompetition() {

        // The logo URL is set only when the match has a competition, and otherwise stays at the
        // empty string from init.
        competitionName.value = MatchUtils.fullMatchCompetitionTitle(match)
        match?.competition?.let {
            competitionImageUrl.value = competitionUrl(it.id)
        }
    }

    /**
     * time holds Any? so that this String overload and the Int resource overload below can share
     * one field. A null label hides only the time text, and topLabelVisibility keeps its current
     * value.
     */
    open fun setupTopLabel(label: String?, fontFace: Int? = R.string.FONT_ROBOTO_LIGHT) {
        if (label != null) {
            time.value = label
            timeVisibility.value = View.VISIBLE
            topLabelVisibility.value = View.VISIBLE
            timeFontFace.value = fontFace
        } else {
            timeVisibility.value = View.INVISIBLE
        }
    }

    open fun setupTopLabel(labelResource: Int?, fontFace: Int? = R.string.FONT_ROBOTO_LIGHT) {
        if (labelResource != null) {
            time.value = labelResource
            timeVisibility.value = View.VISIBLE
            topLabelVisibility.value = View.VISIBLE
            timeFontFace.value = fontFace
        } else {
            timeVisibility.value = View.INVISIBLE
        }
    }


    open fun setupMiddleLabel(label: String) {
        bigTime.value = label
        bigTimeVisibility.value = View.VISIBLE
    }

    open fun hideBigTime() {
        bigTimeVisibility.value = View.GONE
    }

    /**
     * Example: if textStatus still holds empty_placeholder (its init value) or null, this returns
     * VISIBLE. Any other status resource returns GONE, so the status text takes the place of the
     * middle section.
     */
    open fun isMiddleSectionVisible(): Int {
        return if (textStatus.value != null && textStatus.value != R.string.empty_placeholder) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }


    /**
     * When showStatus is false, text is ignored and the stored resource is cleared to null.
     */
    open fun setupMatchStatusBadge(showStatus: Boolean, text: Int) {

        if (showStatus) {
            matchStatusBadgeStringRes.value = text
            matchStatusBadgeVisibility.value = View.VISIBLE
        } else {
            matchStatusBadgeStringRes.value = null
            matchStatusBadgeVisibility.value = View.GONE
        }
    }

    open fun setupAggregation(colorWinner: Boolean = false) {
        // Shown only for matches with an aggregate whose type is "away". Example: with totals 3
        // and 1, the label is a fixed Arabic prefix followed by "3 - 1". A playing or played match
        // uses one prefix, and any other status uses the other.
        if(match.hasAggregation == true && match.aggrType == "away" ) {
            if (match.status in arrayOf(MatchModel.MatchStatus.PLAYING, MatchModel.MatchStatus.PLAYED)) {
                aggregationLabel.value = " المجموع "+match.aggrATotal+" - "+match.aggrBTotal
            } else {
                aggregationLabel.value = " مباراة الذهاب "+match.aggrATotal+" - "+match.aggrBTotal
            }
            aggregationVisibility.value = View.VISIBLE

        } else {
            aggregationVisibility.value = View.INVISIBLE
        }
    }

    open fun setupPenalties() {
        if (match.hasPenalties == true) {
            penaltiesLabel.value = "  ض.ترجيحية "+match.penaltiesAScore+" - "+match.penaltiesBScore
            penaltiesVisibility.value = View.VISIBLE
        } else {
            penaltiesVisibility.value = View.GONE
        }
    }

    open fun setupScoresColors() {
        // A "home" winner (team A) lights the right side, matching setupTeams. Any value other
        // than home, away or null matches no branch, so both flags keep their current values.
        when (match?.winner?.lowercase()) {
            "home" -> {
                leftTeamWinner.value = false
                rightTeamWinner.value = true
            }
            "away" -> {
                leftTeamWinner.value = true
                rightTeamWinner.value = false
            }
            null -> {
                leftTeamWinner.value = false
                rightTeamWinner.value = false
            }
        }
    }

    open fun setupLiveMinute(alternateColor: Boolean = false) {
        matchLiveBadgeVisibility.value = View.VISIBLE
        alternateLiveBadgeColor.value = alternateColor
        // Example: minute "67" gives "'67". A null or empty minute shows a fixed Arabic text
        // instead.
        if (!match?.minute.isNullOrEmpty()) {
            matchLiveBadgeMinute.value = "'" + match?.minute
        } else {
            matchLiveBadgeMinute.value = "الآن"
        }
    }

    open fun setupTextStatus(value: Int?) {
        textStatus.value = value
        middleLabelVisibility.value = View.GONE
    }

    /**
     * Returns true only when real scores were written. With optional false and no score, both
     * sides show "-" and it returns false. Otherwise the scores are hidden and it returns false.
     */
    open fun setupScores(optional: Boolean = true): Boolean {
        if (isScoreAvailable()) {
            leftTeamScoreVisibility.value = View.VISIBLE
            rightTeamScoreVisibility.value = View.VISIBLE
            // scoreB goes to the left and scoreA to the right, because team B is drawn on the
            // left.
            leftTeamScore.value = match.scoreB
            rightTeamScore.value = match.scoreA
            return true
        } else if (!optional) {
            leftTeamScoreVisibility.value = View.VISIBLE
            rightTeamScoreVisibility.value = View.VISIBLE
            leftTeamScore.value = "-"
            rightTeamScore.value = "-"
            return false
        } else {
            hideScores()
            return false
        }
    }

    fun hideScores() {
        leftTeamScoreVisibility.value = View.GONE
        rightTeamScoreVisibility.value = View.GONE
    }

    open fun setupTeams() {
        // A missing team name falls back to a fixed Arabic text. A missing logo leaves the URL
        // null.
        leftTeamName.value = match?.teamB?.name?:"غير معروف"
        leftTeamImageUrl.value = match?.teamB?.logo
        rightTeamName.value = match?.teamA?.name?:"غير معروف"
        rightTeamImageUrl.value = match?.teamA?.logo
    }

    open fun isScoreAvailable(): Boolean {
        // Only scoreA is checked, and the !! requires it to be non-null. Example: "2" counts as
        // available, while "" and "-" do not.
        return match?.scoreA?.length!! > 0 && match?.scoreA != "-"
    }
}
