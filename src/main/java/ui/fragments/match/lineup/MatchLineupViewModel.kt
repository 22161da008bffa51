/*
 * Holds the lineup screen's state: chip labels and logos rebuilt on every match update, a one-time
 * snapshot of the first match, and the selected side paired with the match at the moment of
 * selection. onMatchChange feeds the first two, and selectButton feeds the third.
 */
package ui.fragments.match.lineup

import androidx.lifecycle.MutableLiveData
import com.selvedor.common.Models.MatchModel
import ui.fragments.match.MatchFragmentViewModel

class MatchLineupViewModel : MatchFragmentViewModel() {

    val selectedSide = MutableLiveData<Pair<Int, MatchModel?>>()
    /**
     * Null means no match has arrived yet; after the first match it keeps that match.
     */
    val initialLineupSetup = MutableLiveData<Pair<Boolean, MatchModel?>>(null)

    val homeButtonFilterText = MutableLiveData<String>()
    val homeButtonFilterLogo = MutableLiveData<String?>()

    val awayButtonFilterText = MutableLiveData<String>()
    val awayButtonFilterLogo = MutableLiveData<String?>()

    private fun setupFilterButtons(match: MatchModel) {
        if (match.formationA.isNullOrEmpty()) {
            homeButtonFilterText.value = match.teamA?.name
            homeButtonFilterLogo.value = null
        } else {
            // A formation such as "4-3-3" becomes "4 - 3 - 3"; the team logo is sent only when a
            // formation exists.
            homeButtonFilterText.value = match.formationA!!.replace("-", " - ")
            homeButtonFilterLogo.value = match.teamA!!.logo
        }
        if (match.formationB.isNullOrEmpty()) {
            awayButtonFilterText.value = match.teamB?.name
            awayButtonFilterLogo.value = null
        } else {
            awayButtonFilterText.value = match.formationB!!.replace("-", " - ")
            awayButtonFilterLogo.value = match.teamB!!.logo
        }
    }

    fun selectButton(buttonId: Int) {
        // Stores the current matchModel value; if no match has arrived yet it is null, and the
        // fragment's observer then does nothing.
        selectedSide.value = Pair(buttonId, matchModel.value)
    }

    override fun onMatchChange(match: MatchModel) {
        super.onMatchChange(match)
        // Only the first match sets the snapshot; later matches update just the chip labels and
        // logos.
        if (initialLineupSetup.value == null) {
            initialLineupSetup.value = Pair(true, match)
        }
        setupFilterButtons(match)
    }

}
