/*
 * Shows the top players of a competition for one statistic (yellow cards, red cards or goals) in a
 * RecyclerView, with a PageStatusView for loading, empty and error states. The layout is inflated
 * in the constructors and its children are looked up in onFinishInflate. fetchContent loads a
 * CompetitionPlayerStatsModel for competitionId and caches it in mStatsModel. run() renders from
 * that cache when it is present, picking the list that matches mCurrentType. The status view's
 * button retries the fetch.
 */
package ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvedor.R
import com.selvedor.api.RequestFailure
import com.selvedor.api.RestClient
import com.selvedor.common.CrashModule
import com.selvedor.common.Models.CompetitionPlayerStatsModel
import com.selvedor.common.Models.PlayerModel
import com.selvedor.common.Utils.RecyclerViewClickListener

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import sakout.mehdi.pagestatus.library.PageStatusView

import ui.adapters.PlayerStatsAdapter

class PlayersView : FrameLayout {

    lateinit var mRecyclerView: RecyclerView
    lateinit var mStatus: PageStatusView

    /**
     * Cache of the last fetched stats; once it is set, changing the type and calling run() redraws
     * the list without another request.
     */
    var mStatsModel: CompetitionPlayerStatsModel? = null

    private var competitionId: String? = null
    fun setCompetitionId(id: String?) { competitionId = id }

    /**
     * Selects which list of mStatsModel is shown; defaults to goals.
     */
    internal var mCurrentType: Types = Types.GOALS

    enum class Types {
        YELLOW_CARDS,
        RED_CARDS,
        GOALS
    }

    constructor(context: Context) : super(context) { initView() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initView() }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The children come from view_players, so they are looked up here, once inflation has
        // finished.
        mRecyclerView = findViewById<View>(R.id.players_recycler_view) as RecyclerView
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(context)

        mStatus = findViewById(R.id.status)

        mStatus.setOnStateButtonClicked {
            fetchContent()
        }

        // fetchContent makes no request while competitionId is null or empty, so this first load
        // only happens if the id was already set; otherwise the loading state stays until run() is
        // called.
        mStatus.displayLoadingState()
        fetchContent()
    }

    /**
     * Setting the type only stores it; call run() afterwards to redraw the list.
     */
    var type: Types
        get() = mCurrentType
        set(type) {
            mCurrentType = type
        }

    /**
     * Does nothing without a competitionId. With no cached stats it fetches; otherwise it redraws
     * from the cache for the current type.
     */
    fun run() {
        if (competitionId != null && mCurrentType != null) {
            if (mStatsModel == null) {
                fetchContent()
            } else {
                val statsModel = mStatsModel!!
                when (mCurrentType) {
                    Types.YELLOW_CARDS -> inflateContent(statsModel.yellowCards)
                    Types.RED_CARDS -> inflateContent(statsModel.redCards)
                    Types.GOALS -> inflateContent(statsModel.goals)
                }
            }
        }
    }

    private fun fetchContent() {
        if (!competitionId.isNullOrEmpty()) {
            RestClient.api.getCompetitionStatsPlayers(competitionId!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : Observer<CompetitionPlayerStatsModel> {
                        override fun onCompleted() {

                        }

                        // RequestFailure classifies the error: a 404 shows the data-not-available
                        // state and every other category shows the server-issue state. The error
                        // is then logged with its message, or with its toString() when the message
                        // is null.
                        override fun onError(e: Throwable) {
                            RequestFailure(e, object : RequestFailure.ErrorCallback {
                                override fun onErrorIdentified(errorsList: List<RequestFailure.RestError>) {
                                    mStatus.displayState("stateServerIssue")
                                }

                                override fun on404() {
                                    mStatus.displayState("stateDataNotAvailable")
                                }

                                override fun onNetworkIssue() {
                                    mStatus.displayState("stateServerIssue")
                                }

                                override fun onUnknownError() {
                                    mStatus.displayState("stateServerIssue")
                                }
                            })
                            CrashModule().log("PlayersView", e.message ?: e.toString())
                        }

                        override fun onNext(competitionPlayerStatsModel: CompetitionPlayerStatsModel) {
                            mStatsModel = competitionPlayerStatsModel
                            when (mCurrentType) {
                                Types.YELLOW_CARDS -> inflateContent(competitionPlayerStatsModel.yellowCards)
                                Types.RED_CARDS -> inflateContent(competitionPlayerStatsModel.redCards)
                                Types.GOALS -> inflateContent(competitionPlayerStatsModel.goals)
                            }
                        }
                    })
        }
    }

    private fun inflateContent(players: List<PlayerModel>?) {
        if (players != null && players.size > 0) {
            // Show at most the first 10 players
            val pendingList : List<PlayerModel>
            // For example, 25 players give the first 10 via subList, while 7 players are shown as
            // they are.
            if (players.size >= 10) {
                pendingList = players.subList(0, 10)
            } else {
                pendingList = players
            }
            // Row clicks get an empty listener, so tapping a player does nothing.
            val adapter = PlayerStatsAdapter(pendingList, object : RecyclerViewClickListener {
                override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {

                }
            })
            mRecyclerView.adapter = adapter
            mStatus.hideStates()
        } else {
            // A null or empty list shows the data-not-available state instead of the list.
            mStatus.displayState("stateDataNotAvailable")
        }
    }

    private fun initView() {
        // Inflates view_players with this view as its parent, so the layout's views become
        // children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_players, this)
    }

}
