/*
 * A vertical list view that loads betting matches through BettingMatchesPresenter, merges the
 * user's earlier bets into them, inserts ad rows when ads are enabled and opens a bet sheet when a
 * fixture is tapped. onFinishInflate wires the RecyclerView, the repository and the presenter, and
 * it starts loading only when the auto load attribute is true; otherwise launch must be called.
 * Pull to refresh and refreshBettingMatchesList both go through the presenter's retry. A bet sent
 * from the sheet comes back through onBetSent, which updates the adapter row in place.
 */
package com.selvedor.components.matches.bettingMatchesListing

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.DividerItemDecoration

import com.selvedor.BuildConfig
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Exceptions.EmptyDataException
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Models.AdModel
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.UserBettingModel
import com.selvedor.common.PhoneModule
import com.selvedor.common.UIUtils
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.common.Utils.RtlGridLayoutManager
import com.selvedor.components.matches.adapters.CalendarMatchAdapter
import com.selvedor.components.matches.bettingMatchesListing.data.BettingMatchesDataRepository
import com.selvedor.components.user.LoginActivity
import com.selvedor.components.user.UserModule
import com.selvedor.databinding.MatchesComponentBinding
import com.selvedor.makeBet.MakeBetBottomSheetDialogFragment
import com.selvedor.makeBet.MakeBetInteractor

class BettingMatchesListView : LinearLayout, BettingMatchesInteractor.View, RecyclerViewClickListener, MakeBetInteractor.BettingListViewInteractor {

    lateinit var binding: MatchesComponentBinding

    internal var mPresenter: BettingMatchesPresenter? = null
    /**
     * Read from the first attribute of the BettingMatchesListView styleable. When false, nothing
     * loads until launch is called.
     */
    var mAutoLoad: Boolean? = true
    /**
     * Set from UIUtils.isScreenSmall in onFinishInflate and passed to every adapter this view
     * creates.
     */
    var mSmallScreen: Boolean? = false
    /**
     * Assigned anew on each displayMatches call. onBetSent reads it, so it is set only after the
     * first successful load.
     */
    lateinit var mAdapter: CalendarMatchAdapter
    lateinit var mLayoutManager: RtlGridLayoutManager


    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet?) {
        binding = MatchesComponentBinding.inflate(LayoutInflater.from(context),
                this, true)
        orientation = LinearLayout.VERTICAL
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.BettingMatchesListView, 0, 0)
            // Index 0 is the first attribute of the styleable. When the attribute is absent, the
            // current default of true is kept.
            mAutoLoad = a.getBoolean(0, mAutoLoad!!)
            a.recycle()
        }
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Skips the presenter, repository and list setup in the layout preview.
        if (isInEditMode) return

        mSmallScreen = UIUtils.isScreenSmall(context)
        mLayoutManager = RtlGridLayoutManager(context, 1)

        binding.matchesRecyclerView.setBackgroundColor(Color.WHITE)
        binding.matchesRecyclerView.layoutManager = mLayoutManager
        val dividerItemDecoration = DividerItemDecoration(binding.matchesRecyclerView.context,
                mLayoutManager.orientation)
        dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(context,
                        R.drawable.calendar_matches_list_seperator)!!)
        binding.matchesRecyclerView.addItemDecoration(dividerItemDecoration)


        // The repository gets the application context rather than the view's own context.
        val findMatchesRepository = BettingMatchesDataRepository(context.applicationContext)
        mPresenter = BettingMatchesPresenter(this, findMatchesRepository)

        // Loading runs here only after the presenter exists, since onCreate calls back into
        // showProgress on this view.
        if (mAutoLoad!!) {
            mPresenter!!.onCreate()
        }

        binding.matchesSwipeRefresh.setOnRefreshListener { mPresenter!!.retry() }
        binding.matchesSwipeRefresh.isEnabled = true
    }


    override fun showProgress() {
        binding.matchesSwipeRefresh.isRefreshing = true
        // Detaching the adapter empties the visible list while new data loads.
        binding.matchesRecyclerView.adapter = null
    }

    override fun showFailure(e: Exception) {
        if (e !is ExceptionNetwork) {
            val isEmpty = e is EmptyDataException
        }

    }

    override fun hideProgress() {
        binding.matchesSwipeRefresh.isRefreshing = false
    }

    override fun displayMatches(pairMatches: Pair<MutableList<BettingMatchModel>, MutableList<UserBettingModel>?>) {
        val userBettings = pairMatches.second
        val matches = pairMatches.first
        val userModule = UserModule.getInstance(context)
        // Each match takes the bet with the same id, and that bet is also stored in UserModule,
        // keyed by the match id as a string. With m matches and n bets, this compares m times n
        // pairs.
        if (userBettings != null && userBettings.size > 0) {
            matches!!
                    .forEach { matchModel ->
                        userBettings.forEach { userBettingModel ->
                            if (matchModel.id == userBettingModel.id) {
                                matchModel.userBetting = userBettingModel
                                userModule.saveUserBetForThisMatch(matchModel.id.toString(), userBettingModel.bet!!)
                            }
                        }
                    }
        }
        // A list of Any lets match rows and ad rows share one adapter.
        val items = ArrayList<Any>(matches!!)
        if (BuildConfig.USE_ADS) {
            var adModel = AdModel(AdModel.AdType.RECTANGLE)
            items.add(0, adModel)

            // add a banner every 8 items
            val size = items.size
            // The loop covers only the size taken before any banner is added, and each insert
            // shifts later rows. Ten matches plus the rectangle give 11 rows, so one banner lands
            // at index 8, after seven matches, and the list grows to 12. A banner lands at every
            // multiple of 8 below that size.
            for (i in 0 until size) {
                if (i != 0 &&
                        i % 8 == 0) {
                    adModel = AdModel(AdModel.AdType.BANNER)
                    items.add(i, adModel)
                }
            }
        }

        mAdapter = CalendarMatchAdapter(
                items, true, null, mSmallScreen!!, this)

        binding.matchesRecyclerView.adapter = mAdapter
    }

    override fun refreshBettingMatchesList() {
        mPresenter?.retry()
    }

    override fun launch() {
        mPresenter?.onCreate()
    }

    override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
        // Guests may keep betting while their bet count is at or below attemptsBeforeLogging. With
        // a limit of 3, counts 0 to 3 open the sheet, and a count of 4 opens LoginActivity
        // instead.
        if (!UserModule.getInstance(context).isConnected) {
            val numberOfBets = UserModule.getInstance(context).userBetsCount
            if (numberOfBets > PhoneModule.getInstance(context).pronosticsConfiguration.attemptsBeforeLogging) {
                ActivityOpener(context).needLogin(false).open(LoginActivity::class.java)
                return
            }
        }
        val match = item as BettingMatchModel

        // Only fixtures open the bet sheet. Playing and finished matches each show their own
        // toast.
        if (match.status == MatchModel.MatchStatus.FIXTURE) {
            val fragment = MakeBetBottomSheetDialogFragment.newInstance(0, match)
            fragment.attachCallback(this)

            // The host context must be an AppCompatActivity for this cast to reach its fragment
            // manager.
            fragment.show((context as AppCompatActivity).supportFragmentManager, fragment.tag)
        } else if (match.status == MatchModel.MatchStatus.PLAYING) {
            Toast.makeText(context, resources.getString(R.string.exception_betting_match_is_playing), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, resources.getString(R.string.exception_betting_match_was_played), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every adapter row is scanned, and each match row whose id equals the bet's id takes the bet
     * and is redrawn by itself, without reloading the list.
     */
    override fun onBetSent(betting: UserBettingModel) {
        val size = mAdapter.items.size
        for (index in 0 until size) {
            val item = mAdapter.items[index]
            if (item is BettingMatchModel) {
                if (item.id == betting.id) {
                    item.userBetting = betting
                    mAdapter.items[index] = item
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
