/*
 * Displays one team's lineup at a time for a match, driven by MatchLineupViewModel. Checking a
 * chip in sidesChipGroup calls selectButton, and the resulting selectedSide update is observed
 * here to refresh the pitch, text lineup, substitution, coach and bench views for that team and to
 * log the switch. The pitch view gets every player once, through initialLineupSetup. When lazy
 * content loads with no chip checked, the home chip is checked, which takes the same path.
 */
package ui.fragments.match.lineup

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.databinding.FragmentMatchLineupBinding
import com.google.android.material.chip.Chip
import ui.fragments.match.MatchFragment

class MatchFragmentLineup : MatchFragment<MatchLineupViewModel, FragmentMatchLineupBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchLineupBinding
        get() = FragmentMatchLineupBinding::inflate

    /**
     * Stays null until onCreate, so every later use goes through a safe call.
     */
    override var viewModel: MatchLineupViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MatchLineupViewModel::class.java)
    }

    override fun onStop() {
        super.onStop()
        // Passes the fragment's stop on to the pitch view.
        binding.lineupView.onStop()
    }

    override val analyticsPageView: AnalyticsTracker.VIEWS
        get() = AnalyticsTracker.VIEWS.LINEUP

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        viewModel?.apply {
            homeButtonFilterText.observe(viewLifecycleOwner) { binding.homeFilter.text = it }
            // A null logo hides the chip icon instead of loading an image; the view model sends
            // null whenever that team has no formation.
            homeButtonFilterLogo.observe(viewLifecycleOwner) { logoUrl ->
                logoUrl?.let {
                    binding.homeFilter.setImage(it)
                } ?: binding.homeFilter.setChipIconVisible(false)
            }
            awayButtonFilterLogo.observe(viewLifecycleOwner) { logoUrl ->
                logoUrl?.let {
                    binding.awayFilter.setImage(it)
                } ?: binding.awayFilter.setChipIconVisible(false)
            }
            awayButtonFilterText.observe(viewLifecycleOwner) { binding.awayFilter.text = it }

            initialLineupSetup.observe(viewLifecycleOwner) {
                // Acts only when the flag is true and a model is present; the view model sets this
                // value once, so the players are passed in once per view model.
                if (it?.first == true) {
                    it.second?.apply {
                        binding.lineupView?.setPlayers(
                                hasPositions,
                                lineupsA,
                                lineupsB,
                                bookings,
                                substitutes,
                                goals
                        )
                    }
                }
            }

            // The model here is the one captured when the side was selected, so a later match
            // update does not redraw these views until the selection changes again.
            selectedSide.observe(viewLifecycleOwner) {
                val side = it.first
                it.second?.apply {
                    binding.lineupStatus.hideStates()
                    // The text lineup is shown only when the model has no positions, as the
                    // alternative to the pitch layout.
                    binding.textLineupView.visibility =
                            if (hasPositions) View.GONE else View.VISIBLE
                    // Any other id changes nothing beyond hiding the states and setting the text
                    // view's visibility.
                    when (side) {
                        R.id.homeFilter -> {
                            binding.lineupView?.showHome()
                            binding.textLineupView?.refresh(hasPositions, teamA?.name, lineupsA, getBookingsA())
                            binding.substitutionView.refresh(getSubstitutesA())

                            binding.coachView.refresh(coachA)
                            binding.benchView.refresh(benchA)
                            tracker.matchLineupSwitch(teamA!!.id!!, "a")
                        }
                        R.id.awayFilter -> {
                            binding.lineupView?.showOpposite()
                            binding.textLineupView?.refresh(hasPositions, teamB?.name, lineupsB, getBookingsB())
                            binding.substitutionView.refresh(getSubstitutesB())
                            binding.coachView.refresh(coachB)
                            binding.benchView.refresh(benchB)
                            tracker.matchLineupSwitch(teamB!!.id!!, "b")
                        }
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.lineupStatus.applyGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
        // Every checked id other than the home chip is sent as the away side, including View.NO_ID
        // when no chip is checked.
        binding.sidesChipGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.homeFilter) {
                viewModel?.selectButton(R.id.homeFilter)
            } else {
                viewModel?.selectButton(R.id.awayFilter)
            }
            // Checks again after each selection, so the not-available state appears if every child
            // of the wrapper is hidden.
            autoShowHideStatus()
        }
        autoShowHideStatus()
    }

    override fun loadLazyFragmentContent() {
        super.loadLazyFragmentContent()
        // Checking the chip fires the listener in setupViews, which selects the home side through
        // the view model; posting runs the check on a later pass of the view's message queue.
        if (viewModel != null && binding.sidesChipGroup.checkedChipId == View.NO_ID) {
            binding.sidesChipGroup.post {
                binding.sidesChipGroup.check(R.id.homeFilter)
            }
        }
    }


    /**
     * Loads the image asynchronously and sets it as the chip icon once it is ready; if loading
     * fails, the icon is left as it was.
     */
    fun Chip.setImage(imageUrl: String) {
        ImageLoader.loadDrawable(
                requireContext(),
                imageUrl,
                object : ImageLoader.OnLoadingComplete {
                    override fun onComplete(drawable: Drawable?) {
                        try {
                            this@setImage.chipIcon = drawable
                        } catch (ignore: Exception) {
                        }
                    }

                    override fun onError() {}
                }
        )
    }

    // Shows the "data not available" state when no child of the wrapper is visible.
    private fun autoShowHideStatus() {
        var available = false
        // A child counts only if it exists and is visible, and the first visible one ends the
        // search.
        for (i in 0..binding.viewsWrapper.childCount) {
            if (binding.viewsWrapper.getChildAt(i)?.isVisible == true) {
                available = true
                break
            }
        }
        if (!available) {
            // Nothing here hides the status when content is found; the selectedSide observer does
            // that with hideStates.
            binding.lineupStatus.displayState("stateDataNotAvailable")
        }
    }

    companion object {
        fun newInstance(): MatchFragmentLineup {
            return MatchFragmentLineup()
        }
    }

}
