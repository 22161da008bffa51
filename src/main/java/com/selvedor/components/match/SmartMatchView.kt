/*
 * Turns a match into a status-specific item view model and pushes it into a data-binding layout.
 * The two-argument load derives that model and delegates to the general load, which may also
 * observe the model's click events to open team or competition screens. The betting overload also
 * inflates a betting section on demand and binds a betting view model into it.
 */
package com.selvedor.components.match

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.competition.CompetitionActivity
import com.selvedor.components.user.UserModule
import com.selvedor.databinding.TemplateMatchesHorizontalAlignmentBinding
import com.selvedor.databinding.ViewMiniBettingDisplayerBinding
import com.selvedor.team.TeamActivity

class SmartMatchView {
    companion object {
        /**
         * Playing, cancelled, postponed and suspended matches honour the extended flag. Played and
         * awarded matches are always built with extended true, and every other status falls to the
         * fixture view model.
         */
        fun getViewModel(
            match: MatchModel,
            extended: Boolean = false
        ): MatchItemViewModel = when (match.status) {
            MatchModel.MatchStatus.PLAYING -> MatchItemViewPlaying(match, extended)
            MatchModel.MatchStatus.PLAYED,
            MatchModel.MatchStatus.AWARDED -> MatchItemViewPlayed(match, true)
            MatchModel.MatchStatus.CANCELLED -> MatchItemViewCancelled(match, extended)
            MatchModel.MatchStatus.POSTPONED -> MatchItemViewPostponed(match, extended)
            MatchModel.MatchStatus.SUSPENDED -> MatchItemViewSuspended(match, extended)
            else -> MatchItemViewFixture(match, extended)
        }

        /**
         * Always asks getViewModel for the extended variant, then binds through the general load.
         */
        fun load(
            binding: ViewDataBinding,
            match: MatchModel,
            lifecycle: LifecycleOwner? = null
        ) {
            val viewModel = getViewModel(match, true)
            load(viewModel, binding, match, lifecycle)
        }

        fun load(
            viewModel: MatchItemViewModel,
            binding: ViewDataBinding,
            match: MatchModel,
            lifecycle: LifecycleOwner? = null
        ) {
            // Click navigation is wired only when a lifecycle owner is given; without one the
            // layout is still bound, but taps on teams or the competition open nothing. The left
            // team opens team B and the right team opens team A.
            lifecycle?.run {
                viewModel.leftTeamClick.observe(this, Observer {
                    match.teamB?.id?.let {
                        ActivityOpener(binding.root.context).setId(it).open(TeamActivity::class.java)
                    }
                })
                viewModel.rightTeamClick.observe(this, Observer {
                    match.teamA?.id?.let {
                        ActivityOpener(binding.root.context).setId(it).open(TeamActivity::class.java)
                    }
                })
                viewModel.competitionClick.observe(this, Observer {
                    ActivityOpener(binding.root.context).setId(match.competition?.id.toString()).open(
                        CompetitionActivity::class.java)
                })
            }
            // data-binding variable id of the match item view model
            binding.setVariable(6, viewModel)
            // Forces the binding to evaluate now, so a recycled row shows this match before its
            // next frame.
            binding.executePendingBindings()
        }

        fun load(viewModel: MatchItemViewFixture, binding: TemplateMatchesHorizontalAlignmentBinding, bettingMatch: BettingMatchModel) {
            // data-binding variable id of the match item view model
            binding.setVariable(6, viewModel)
            val root = binding.root
            inflateBettingPart(root)
            // The user's pick on this match lights its circle (team A right, draw centre, team B left).
            val displayer = root.findViewById<View>(R.id.betting_displayer)
            (DataBindingUtil.getBinding<ViewMiniBettingDisplayerBinding>(displayer) ?: ViewMiniBettingDisplayerBinding.bind(displayer)).apply {
                bettingModel = BettingMatchItemViewModel(bettingMatch, UserModule.getInstance(root.context))
                executePendingBindings()
            }
            binding.executePendingBindings()
        }

        private fun inflateBettingPart(root: View) {
            val bettingStub = root.findViewById<ViewStub>(R.id.betting_stub)
            if (bettingStub != null) {
                // After its first inflate a ViewStub leaves its parent, and inflating it again
                // throws, so the parent check lets this run on every rebind.
                if (bettingStub.parent != null) {
                    bettingStub.inflate()
                }
            }
        }
    }
}
