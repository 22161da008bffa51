/*
 * Holds the state shared by match page view models: the current match, a status command, the
 * chosen status layout and a first-match flag. All of it is updated through onMatchChange or
 * onException.
 */
package ui.fragments.match

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvedor.common.Models.MatchModel

abstract class MatchFragmentViewModel : ViewModel() {
    val inflatedLayout = MutableLiveData<Int>()
    val statCommand = MutableLiveData<ViewModelStat>()
    val matchModel = MutableLiveData<MatchModel>()
    val initialSetup = MutableLiveData(false)

    init {
        statCommand.value = ViewModelStat.STATE_LOADING
    }

    fun onException(e: Exception) {
        matchModel.value = null
        statCommand.value = ViewModelStat.STATE_FAILURE
    }

    open fun onMatchChange(match: MatchModel) {
        if (initialSetup.value == false)
            initialSetup.value = true
        // Layout-driven view models pick their status layout only once
        if (this is LayoutViewModel && inflatedLayout.value == null)
            this.inflateLayout(match.status)
        statCommand.value = ViewModelStat.STATE_STOP_LOADING
        // Published last because setValue notifies active observers at once, so by now the status
        // layout is inflated and the loading state is hidden.
        matchModel.value = match
    }
}
