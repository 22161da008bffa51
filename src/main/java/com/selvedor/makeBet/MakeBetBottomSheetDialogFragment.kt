/*
 * Shows a bottom sheet for betting on one match, built from a match passed in the newInstance
 * arguments. onViewCreated reads the match back and sets a title made from both team names. It
 * then gives the betting view the match id, the user's current percentages when a bet exists, and
 * any callback attached beforehand.
 */
package com.selvedor.makeBet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.components.matches.bettingMatchesListing.BettingMatchesListView
import com.selvedor.databinding.FragmentMakeBetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MakeBetBottomSheetDialogFragment : BottomSheetDialogFragment() {

    var mBettingMatch: BettingMatchModel? = null

    lateinit var binding: FragmentMakeBetBinding

    /**
     * This is only passed to the betting view in onViewCreated, so attachCallback must run before
     * the view is created.
     */
    var mCallback: MakeBetInteractor.BettingListViewInteractor? = null

    companion object {
        /**
         * Use this factory: onViewCreated needs the betting_match argument and throws if the
         * match, either team or the context is missing.
         */
        fun newInstance(position: Int, bettingMatch: BettingMatchModel): MakeBetBottomSheetDialogFragment{
            MakeBetBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putParcelable("betting_match", bettingMatch)
                }
                return this
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMakeBetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBettingMatch = arguments?.getParcelable<BettingMatchModel>("betting_match")

        val title = getString(
            R.string.betting_of_match,
            "${mBettingMatch!!.teamA!!.name} ${context!!.getString(R.string.betting_vs)} ${mBettingMatch!!.teamB!!.name}"
        )
        binding.bettingTitle?.text = title

        if (mCallback != null) {
            binding.bettingView?.attachCallback(mCallback!!)
        }

        // When a user bet exists, its percentages and each of their three values must be non-null,
        // or the !! throws.
        if (mBettingMatch != null && mBettingMatch?.userBetting != null) {
            binding.bettingView?.setPayload(
                matchId = mBettingMatch?.id.toString(),
                teamAPercentage = mBettingMatch?.userBetting?.percentages?.teamA!!,
                drawPercentage = mBettingMatch?.userBetting?.percentages?.draw!!,
                teamBPercentage = mBettingMatch?.userBetting?.percentages?.teamB!!,
                vuesName = AnalyticsTracker.VIEWS.PRONOSTICS
            )
        } else
            binding.bettingView?.setPayload(
                matchId = mBettingMatch!!.id.toString(),
                vuesName = AnalyticsTracker.VIEWS.PRONOSTICS
            )

        binding.statusPage?.hideStates()
    }

    fun attachCallback(
        bettingMatchesListView: BettingMatchesListView
    ) {
        // The cast throws ClassCastException unless the list view implements
        // BettingListViewInteractor.
        mCallback = bettingMatchesListView as MakeBetInteractor.BettingListViewInteractor
    }
}
