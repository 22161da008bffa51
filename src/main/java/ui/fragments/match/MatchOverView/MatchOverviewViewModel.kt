/*
 * Supplies the overview page. On each match it updates the shared state through the base class,
 * then splits out the TV channels, the referees and both teams' goals. It also maps the match
 * status to one of three templates.
 */
package ui.fragments.match.MatchOverView

import androidx.lifecycle.MutableLiveData
import com.selvedor.R
import com.selvedor.common.Models.GoalModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.MatchRefereeModel
import com.selvedor.common.Models.TvModel
import ui.fragments.match.LayoutViewModel
import ui.fragments.match.MatchFragmentViewModel

class MatchOverviewViewModel : MatchFragmentViewModel(), LayoutViewModel
{
    val tvs = MutableLiveData<List<TvModel>>()
    val referees = MutableLiveData<List<MatchRefereeModel>>()
    val goals = MutableLiveData<Pair<List<GoalModel>?, List<GoalModel>?>>()

    override fun onMatchChange(match: MatchModel)
    {
        super.onMatchChange(match)
        tvs.value = match.tvs
        referees.value = match.referees
        goals.value = Pair(match.getGoalsA(), match.getGoalsB())
    }

    override fun inflateLayout(matchStatus: MatchModel.MatchStatus?)
    {
        // Example: a first match that is PLAYING selects the playing template; a later PLAYED
        // update keeps it, because the base class calls this only while no layout is set. A null
        // status, or any other status, gives the fixture template.
        inflatedLayout.value = when (matchStatus)
        {
            MatchModel.MatchStatus.PLAYED ->
            {
                R.layout.template_match_overview_status_played
            }
            MatchModel.MatchStatus.PLAYING ->
            {
                R.layout.template_match_overview_status_playing
            }
            else ->
            {
                R.layout.template_match_overview_status_fixture
            }
        }
    }
}
