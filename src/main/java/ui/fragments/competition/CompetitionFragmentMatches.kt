/*
 * Shows a competition's matches one round or stage at a time. When the fragment becomes visible,
 * onFragmentVisible builds a list of (id, name) pairs. For domestic leagues the pairs come from
 * the API's competition months; for other formats they come from the stages of the tournament
 * calendar. inflateContent then loads a starting entry and attaches a popup chooser to the
 * spinner, and onRoundChosen sets the spinner text and passes the chosen id to the matches list.
 * The competition is read from the fragment arguments on every access, so the fragment must be
 * created through newInstance with a non-null model.
 */
package ui.fragments.competition

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import com.selvedor.api.RestClient
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Exceptions.EmptyDataException
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.CompetitionMonth
import com.selvedor.components.matches.MatchesBarFilters.MatchesFilterUIHelper
import com.selvedor.components.matches.matchesListing.MatchesListNavigator
import com.selvedor.databinding.FragmentCompetitionMatchesBinding
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import ui.adapters.MatchesCompetitionsPopupAdapter
import ui.fragments.Base
import ui.fragments.FragmentViewPageable

class CompetitionFragmentMatches: Base<FragmentCompetitionMatchesBinding>(), Base.LazyFragment, FragmentViewPageable {

    override val isLazy: Boolean = true
    override val analyticsPage = AnalyticsTracker.VIEWS.CALENDAR

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompetitionMatchesBinding
        get() = FragmentCompetitionMatchesBinding::inflate

    override fun onFragmentVisible() {
        if(competition.format == CompetitionModel.FORMAT.DOMESTIC_LEAGUE){
            // Domestic leagues load their rounds from the API. A competition with no tournament
            // calendar or no calendar id shows the empty-data failure instead.
            val calendarId = competition.tournamentCalendar?.id
            if (calendarId == null) {
                binding.monthsSpinnerWrapper.visibility = View.GONE
                binding.matchesListComponent.showFailure(EmptyDataException())
                return
            }
            // The request runs on the io scheduler and its results arrive on the main thread,
            // because onNext touches views. An error is only printed, so the spinner and list stay
            // as they are.
            RestClient.api.getCompetitionMonths(calendarId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : Observer<List<CompetitionMonth>> {
                        override fun onError(e: Throwable?) {
                            e?.printStackTrace()
                        }

                        override fun onNext(months: List<CompetitionMonth>) {
                            if (months.isNotEmpty()) {
                                val list = months.sortedBy { it.roundId }.map {
                                    Pair(it.roundId, it.roundName)
                                }
                                // The list is sorted by the same key as on the line above, so this
                                // index matches a position in the list. For example, rounds 3, 1,
                                // 2 with round 2 active become 1, 2, 3, giving index 1. If no
                                // round is marked "yes", the index is -1.
                                val defaultSelected = months.sortedBy { it.roundId }.indexOfFirst { it.active == "yes" }
                                inflateContent(list, defaultSelected)
                            } else {
                                binding.monthsSpinnerWrapper.visibility = View.GONE
                                binding.matchesListComponent.showFailure(EmptyDataException())
                            }
                        }

                        override fun onCompleted() {}
                    })
        }else{
            // isNullOrEmpty covers both a missing calendar and a calendar with no stages.
            if (competition.tournamentCalendar?.stages.isNullOrEmpty()) {
                binding.monthsSpinnerWrapper.visibility = View.GONE
                binding.matchesListComponent.showFailure(EmptyDataException())
            } else {
                val list = competition.tournamentCalendar?.stages?.map {
                    // The !! operators throw a NullPointerException if any stage lacks an id or a
                    // name.
                    Pair(it.id!!, it.name!!)
                }
                // Stages keep their given order, and the index is -1 when no stage id equals
                // activeStage.
                val defaultSelected = competition.tournamentCalendar?.stages?.indexOfFirst {
                    it.id == competition.tournamentCalendar!!.activeStage
                }
                // Both values are non-null here because stages were checked above, so this check
                // only satisfies the compiler.
                if (list != null && defaultSelected != null) {
                    inflateContent(list, defaultSelected)
                }
            }
        }
    }

    /**
     * Both branches set the same spinner text, but the pair's id goes into a different argument
     * position of setPayload depending on the competition format.
     */
    private fun onRoundChosen(model : Pair<String, String>){
        val competitionId = competition.id
        val tournamentCalendarId = competition.tournamentCalendar?.id

        if(competition.format == CompetitionModel.FORMAT.DOMESTIC_LEAGUE) {
            binding.monthsSpinner.text = model.second
            binding.matchesListComponent.setPayload(MatchesListNavigator.TYPES.COMPETITION_MATCHES,
                    null,
                    null,
                    tournamentCalendarId,
                    null,
                    null,
                    model.first,
                    competitionId,
                    null,
                    null
            )
        } else {
            binding.monthsSpinner.text = model.second
            binding.matchesListComponent.setPayload(MatchesListNavigator.TYPES.COMPETITION_MATCHES,
                    null,
                    null,
                    tournamentCalendarId,
                    model.first,
                    null,
                    null,
                    competitionId,
                    null,
                    null
            )
        }
    }

    /**
     * The getter re-reads the bundle on each call. It throws a plain Exception when the arguments
     * are missing or hold no model under the key.
     */
    val competition: CompetitionModel
        get() {
            arguments?.apply {
                getParcelable<CompetitionModel>("ARG_COMPETITION")?.apply {
                    return this
                }
            }
            throw Exception("Competition should not be null")
        }

    /**
     * months must be non-empty, since the fallback calls last(), and both callers guarantee this.
     * A defaultSelected of -1 takes the fallback.
     */
    private fun inflateContent(months: List<Pair<String, String>>, defaultSelected: Int) {

        // When the fragment has no context, nothing is built and no round is loaded.
        if (context != null) {

            val listPopup = ListPopupWindow(context!!).apply {
                setDropDownGravity(Gravity.RIGHT)
                anchorView = binding.monthsSpinner
                isModal = true
                if (defaultSelected != -1) {
                    setSelection(defaultSelected)
                    // The starting entry is loaded right away, before the user opens the popup.
                    onRoundChosen(months[defaultSelected])
                } else {
                    // no active round: fall back to the last one
                    setSelection(months.lastIndex)
                    onRoundChosen(months.last())
                }
                // A click closes the popup before loading the picked pair.
                setOnItemClickListener { parent, view, position, id ->
                    dismiss()
                    onRoundChosen(months[position])
                }
            }

            // The popup is built once per inflateContent, but its adapter and width are rebuilt on
            // every spinner click.
            binding.monthsSpinner.setOnClickListener {
                val isAllSelected = false
                val adapter = MatchesCompetitionsPopupAdapter(this@CompetitionFragmentMatches.requireContext(), isAllSelected, months)
                listPopup.setAdapter(adapter)
                listPopup.setContentWidth(MatchesFilterUIHelper().measurePopupFilterWidth(this@CompetitionFragmentMatches.requireContext(), adapter))

                listPopup.show()
            }
        }
    }

    companion object {
        /**
         * A null competition leaves the bundle empty, so the first read of competition will throw.
         */
        fun newInstance(competition: CompetitionModel?): CompetitionFragmentMatches {
            val fragment = CompetitionFragmentMatches()

            val arguments = Bundle()
            competition?.apply { arguments.putParcelable("ARG_COMPETITION", this) }

            fragment.setArguments(arguments)
            return fragment
        }
    }

}
