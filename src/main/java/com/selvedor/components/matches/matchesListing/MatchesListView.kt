/*
 * A vertical list view for matches. It inflates its layout, shows skeleton rows, and creates a
 * presenter that calls back through showProgress, displayMatches, showFailure and hideProgress.
 * displayMatches shapes the rows according to the groupBy mode read from the XML attributes. The
 * competition and date groupings are built on a ThreadExecutor worker and then posted to the main
 * thread. Every path ends in setupRecyclerViewAdapter. Clicks from the adapter return through
 * recyclerViewListClicked and onItemClicked, and the competitions popup uses competitionsIndexes
 * to scroll. setPayload and setHeaderFilters only work once onFinishInflate has run.
 */
package com.selvedor.components.matches.matchesListing

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.AppUtils
import com.selvedor.common.Exceptions.EmptyDataException
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Extras
import com.selvedor.common.MatchUtils
import com.selvedor.common.Models.AdModel
import com.selvedor.common.Models.BettingMatchModel
import com.selvedor.common.Models.CalendarMatchesFiltersModel
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.PlaceholderModel
import com.selvedor.common.Models.Section
import com.selvedor.common.Network
import com.selvedor.common.UIUtils
import com.selvedor.common.Utils.DateUtils
import com.selvedor.common.Utils.IPlaceholder
import com.selvedor.common.Utils.MainUiThread
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.common.Utils.ThreadExecutor
import com.selvedor.common.Utils.VerticalItemDecoration
import com.selvedor.competitionUrl
import com.selvedor.components.matches.MatchesBarFilters.MatchesFilterUIHelper
import com.selvedor.components.matches.adapters.CalendarCompetitionsPopupAdapter
import com.selvedor.components.matches.adapters.CalendarMatchAdapter
import com.selvedor.components.matches.matchesListing.data.MatchesDataStoreFactory
import com.selvedor.components.user.UserModule
import com.selvedor.databinding.MatchesComponentBinding
import com.selvedor.match.MatchActivity
import ui.adapters.PlaceholderAdapter
import java.util.Collections
import java.util.concurrent.Future

/**
 * Custom view that represents a match listing component
 *
 * @param context The parent context
 * @param attrs Attributes set
 * @param defStyleAttr The default style attribute
 */
class MatchesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    MatchesListNavigator.View,
    RecyclerViewClickListener,
    AdapterView.OnItemClickListener {

    /**
     * Adapter positions of each competition row, parallel to competitionsList; counted without the
     * filters header. Written only by groupMatchesByCompetition, from its worker thread.
     */
    internal var competitionsIndexes: List<Int>? = null
    /**
     * Entries offered in the competitions popup; while null, tapping the competitions filter does
     * nothing.
     */
    internal var competitionsList: List<CompetitionModel>? = null
    /**
     * When set, it is inserted at position 0 of competition-grouped lists, and onItemClick adds
     * one to every scroll target.
     */
    internal var headerFiltersModel: CalendarMatchesFiltersModel? = null
    /**
     * Handle of the most recent background list build, so it can be interrupted in
     * onDetachedFromWindow.
     */
    var adapterThread: Future<*>? = null
    /**
     * Created on the first setupRecyclerViewAdapter call and reused afterwards; it replaces the
     * placeholder adapter only once.
     */
    lateinit var adapter: CalendarMatchAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var binding: MatchesComponentBinding
    lateinit var presenter: MatchesListPresenter

    /**
     * Evaluated once, on first adapter creation, and handed to the adapter.
     */
    private val smallScreen by lazy {
        UIUtils.isScreenSmall(context)
    }

    /**
     * Stays NONE unless the XML attribute maps to another value in initialize.
     */
    private var groupBy = GROUP_TYPES.NONE

    /**
     * A fresh model per call, so each ad slot in a list is its own entry.
     */
    private fun getNewAdsModel(): AdModel {
        return AdModel(AdModel.AdType.RECTANGLE)
    }

    /**
     * Built on first show; the anchor is looked up in the inflated layout at that moment, and this
     * view receives row selections via onItemClick.
     */
    private val competitionsPopupFilter by lazy {
        val popup = ListPopupWindow(context)
        popup.setDropDownGravity(Gravity.RIGHT)
        popup.isModal = true
        popup.anchorView = binding.root.findViewById(R.id.competitionsFilterOption)
        popup.setOnItemClickListener(this)

        popup
    }

    /**
     * Interrupts any list still being built in the background and lets the presenter tear down
     * before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        adapterThread?.cancel(true)
        presenter.onDestroy()
        super.onDetachedFromWindow()
    }

    /**
     * Reads the group mode and inflates the layout; runs from the init block, which is declared
     * last so that groupBy's default is assigned before this overrides it.
     */
    private fun initialize(attrs: AttributeSet?) {
        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(
                attrs, R.styleable.MatchesComponentAttrs, 0, 0
            )

            // Integer 0 to 3 picks the grouping; any other value keeps NONE.
            val groupType = a.getInt(0, 0)

            when (groupType) {
                0 -> groupBy = GROUP_TYPES.NONE
                1 -> groupBy = GROUP_TYPES.COMPETITION
                2 -> groupBy = GROUP_TYPES.DATE
                3 -> groupBy = GROUP_TYPES.DATE_AND_COMPETITION
            }

            a.recycle()
        }

        // Inflated with attachToParent true, so the binding's views become children of this
        // layout.
        binding = MatchesComponentBinding.inflate(LayoutInflater.from(context), this, true)

        orientation = VERTICAL
        // Forces left-to-right layout regardless of the device locale.
        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR)
    }

    @SuppressLint("RtlHardcoded")
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout preview gets no presenter, adapter or data.
        if (isInEditMode) {
            return
        }

        layoutManager = LinearLayoutManager(context)
        binding.apply {
            matchesRecyclerView.layoutManager = layoutManager
            val itemAnimator = matchesRecyclerView.itemAnimator
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Eight skeleton rows shown until setupRecyclerViewAdapter swaps in real data.
        val placeholderList = listOf(
            PlaceholderModel(IPlaceholder.PlaceholderType.CALENDAR_FILTERS),
            PlaceholderModel(IPlaceholder.PlaceholderType.COMPETITION),
            PlaceholderModel(IPlaceholder.PlaceholderType.MATCH),
            PlaceholderModel(IPlaceholder.PlaceholderType.MATCH),
            PlaceholderModel(IPlaceholder.PlaceholderType.COMPETITION),
            PlaceholderModel(IPlaceholder.PlaceholderType.MATCH),
            PlaceholderModel(IPlaceholder.PlaceholderType.MATCH),
            PlaceholderModel(IPlaceholder.PlaceholderType.MATCH)
        )

        val placeholderAdapter = PlaceholderAdapter(placeholderList)

        binding.matchesRecyclerView.adapter = placeholderAdapter

        // Competition and date groupings get VerticalItemDecoration; NONE and DATE_AND_COMPETITION
        // get a drawable divider between rows.
        if (groupBy == GROUP_TYPES.COMPETITION || groupBy == GROUP_TYPES.DATE) {
            binding.matchesRecyclerView.addItemDecoration(
                VerticalItemDecoration(
                    context,
                    true
                )
            )
        } else {
            val dividerDecoration = DividerItemDecoration(
                binding.matchesRecyclerView.context,
                layoutManager.orientation
            )
            dividerDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.calendar_matches_list_seperator)!!)
            binding.matchesRecyclerView.addItemDecoration(dividerDecoration)
        }

        // Created only after the RecyclerView is configured, because onCreate may start calling
        // back into this view.
        presenter = MatchesListPresenter(this, MatchesDataStoreFactory(), MatchesListAnalytics())
        presenter.onCreate()
        // The status button and pull-to-refresh both trigger the same presenter retry.
        binding.status.setOnStateButtonClicked {
            presenter.retry()
        }
        binding.apply {
            matchesSwipeRefresh.setOnRefreshListener {
                presenter.retry()
            }
            status.hideStates()
        }
    }

    /**
     * Forwards the request unchanged; presenter is lateinit, so this must come after
     * onFinishInflate.
     */
    fun setPayload(
        type: MatchesListNavigator.TYPES,
        date: String? = null,
        teamId: String? = null,
        seasonId: String? = null,
        roundId: String? = null,
        gameWeek: String? = null,
        month: String? = null,
        competitionId: String? = null,
        isUpcoming: Boolean? = false,
        countryName: String? = null
    ) {
        presenter.setPayload(
            type,
            date,
            teamId,
            seasonId,
            roundId,
            gameWeek,
            month,
            competitionId,
            isUpcoming,
            countryName
        )
    }

    /**
     * Empties the list, keeping a filters header if present, while the refresh spinner shows.
     */
    override fun showProgress() {
        binding.apply {
            matchesSwipeRefresh.isRefreshing = true
            status.visibility = View.GONE
        }
        clearRecyclerViewAdapter()
    }

    /**
     * Handles clearing data from the recyclerview adapter
     * It handles the special case where we maintain two different types of data on the same adapter items list
     * Since calendar Filters must be always kept
     */
    private fun clearRecyclerViewAdapter() {
        // Skips the placeholder adapter and empty lists, and skips while RecyclerView is computing
        // a layout, since notifying changes then throws IllegalStateException.
        if (binding.matchesRecyclerView.adapter != null && binding.matchesRecyclerView.adapter!!.itemCount > 0 &&
            binding.matchesRecyclerView.adapter is CalendarMatchAdapter && !binding.matchesRecyclerView.isComputingLayout
        ) {
            val calendarListAdapter = binding.matchesRecyclerView.adapter as CalendarMatchAdapter
            // Keeps the header so its toggles survive a reload; with 10 items, 9 are removed
            // starting at position 1.
            if (calendarListAdapter.items.first() is CalendarMatchesFiltersModel) {
                val previousListSize = calendarListAdapter.itemCount
                calendarListAdapter.items.subList(1, calendarListAdapter.items.size).clear()
                if (!binding.matchesRecyclerView.isComputingLayout) {
                    // Everything after the filters header was removed
                    calendarListAdapter.notifyItemRangeRemoved(1, previousListSize - 1)
                }
            } else {
                calendarListAdapter.items.clear()
                calendarListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Handles error states
     * @param e The thrown [Exception]
     *
     */
    override fun showFailure(e: Exception) {
        // Network errors, empty data and any other exception each select a different status state.
        clearRecyclerViewAdapter()
        binding.apply {
            matchesSwipeRefresh.isRefreshing = false
            this.status.visibility = View.VISIBLE
        }
        when {
            e is ExceptionNetwork -> binding.status.displayState("stateInternetIssue")
            e is EmptyDataException -> binding.status.displayState("stateNoMatches")
            else -> binding.status.displayState("stateServerIssue")
        }
    }

    override fun hideProgress() {
        binding.apply {
            status.visibility = View.GONE
            matchesSwipeRefresh.isRefreshing = false
        }
    }

    /**
     * The first call copies calendarData into a new adapter with stable ids; later calls replace
     * the existing items and rebind everything.
     */
    internal fun setupRecyclerViewAdapter(calendarData: List<Any>) {
        if (!this::adapter.isInitialized) {
            adapter = CalendarMatchAdapter(
                calendarData.toMutableList(),
                false,
                presenter.analytics.targetingParameters,
                smallScreen,
                this
            )
            adapter.setHasStableIds(true)
            binding.matchesRecyclerView.adapter = adapter
        } else {
            adapter.items.clear()
            adapter.items.addAll(calendarData)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * COMPETITION and DATE build their lists in the background; DATE_AND_COMPETITION and NONE
     * build them here on the calling thread.
     */
    override fun displayMatches(matches: List<MatchModel>) {
        if (groupBy == GROUP_TYPES.COMPETITION) {
            groupMatchesByCompetition(matches)
        } else if (groupBy == GROUP_TYPES.DATE) {
            orderAndInflateMatchesByDates(matches)
        } else if (groupBy == GROUP_TYPES.DATE_AND_COMPETITION) {
            val orderedMatches = MatchUtils.orderMatchesByDate(matches)
            val matchList = MatchUtils.flatTeamMatchesByCompetition(orderedMatches)

            setupRecyclerViewAdapter(matchList)
        } else {
            //Sort the matches
            Collections.sort(matches)

            val matchesAdapterList: MutableList<Any> = ArrayList(matches)

            // Ads only when enabled and online. With 20 matches, an ad goes at index 5; then, in
            // the shifted list, another at index 12, after 11 matches. With 8 matches, one ad is
            // appended at index 8. With none, the ad is the only row.
            if (AppUtils.isAdsEnabled()) {
                if (Network.getInstance(context).isConnected) {
                    if (matches.size > 12)
                    {
                        matchesAdapterList.add(5, getNewAdsModel())
                        matchesAdapterList.add(12, getNewAdsModel())
                    }
                    else
                    {
                        matchesAdapterList.add(matches.size, getNewAdsModel())
                    }
                }
            }

            setupRecyclerViewAdapter(matchesAdapterList)
        }
    }

    /**
     * Passes the id as a string plus the lightweight match object to MatchActivity.
     */
    private fun bindClick(match: MatchModel) {
        ActivityOpener(context)
            .setStringExtra(Extras.EXTRA_ID, match.id.toString())
            .setParcelableExtra(Extras.EXTRA_MATCH_OBJECT, match.toMiniMatch())
            .open(MatchActivity::class.java)
    }

    /**
     * A betting match opens only while it is a fixture, asking for login when the user is not
     * connected; otherwise a toast explains whether it is playing or already played.
     */
    override fun onItemClicked(item: Any) {
        if (item is MatchModel) {
            bindClick(item)
        } else if (item is BettingMatchModel) {
            if (item.status == MatchModel.MatchStatus.FIXTURE) {
                val activityOpener = ActivityOpener(context).setParcelableExtra(Extras.EXTRA_BETTING_MATCH_OBJECT, item)
                activityOpener.needLogin(!UserModule.getInstance(context).isConnected).open(MatchActivity::class.java)
            } else {
                if (item.status == MatchModel.MatchStatus.PLAYING) {
                    Toast.makeText(context, context.resources.getString(R.string.exception_betting_match_is_playing), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, context.resources.getString(R.string.exception_betting_match_was_played), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Builds the grouped list with ads, records competition positions before CompetitionModels
     * become Sections and before the header is prepended, then applies the result on the main
     * thread.
     */
    private fun groupMatchesByCompetition(matches: List<MatchModel>) {
        adapterThread = ThreadExecutor.getInstance().execute {
            var groupedMatches = MatchUtils.buildAdapterMatchesListByCompetition(matches)
            groupedMatches =
                MatchUtils.insertAdsAfterCompetitions(groupedMatches, 3, 1)
            val competitionsIndexes = MatchUtils.extractCompetitions(groupedMatches)
            this.competitionsList = competitionsIndexes.second
            this.competitionsIndexes = competitionsIndexes.first

            val matchList = groupedMatches.map {
                if (it is CompetitionModel) {
                    Section(it.name, it.id.toString(), competitionUrl(it.id))
                } else {
                    it
                }
            }.toMutableList()

            headerFiltersModel?.let { filters ->
                matchList.add(0, filters)
            }

            MainUiThread.getInstance().post {
                setupRecyclerViewAdapter(matchList)
            }
        }
    }

    /**
     * Must run before matches arrive to appear in competition-grouped lists; live always starts
     * unchecked.
     */
    fun setHeaderFilters(showLive: Boolean, showCompetition: Boolean) {
        headerFiltersModel = CalendarMatchesFiltersModel(showLive, liveChecked = false, competitionsEnabled = showCompetition)
    }

    /**
     * The resource is formatted once on the calling thread with "x" in the slot; each section's
     * secondaryText later replaces it, ignoring case.
     */
    private fun orderAndInflateMatchesByDates(matches: List<MatchModel>) {
        val gameWeekString = resources.getString(R.string.game_week, "x")

        adapterThread = ThreadExecutor.getInstance().execute {
            val matchesAdapterList = MatchUtils.buildAdapterMatchesListByDatesAndWeeks(matches)
            val newMatchesAdapterList = matchesAdapterList.map { item ->
                if (item is Section && item.secondaryText != null && item.secondaryText!!.isNotEmpty()) {
                    // The Section itself is changed, so matchesAdapterList carries the new text
                    // into the ad insertion below.
                    item.secondaryText = gameWeekString.replace("x", item.secondaryText!!, true)
                    item
                } else {
                    item
                }
            }
            val matchList = MatchUtils.insertAdsAfterCompetitions(matchesAdapterList, 3)

            MainUiThread.getInstance().post {
                setupRecyclerViewAdapter(matchList.toMutableList())
            }
        }
    }

    /**
     * The string "competitionsFilter" opens the popup sized to its content. A Boolean is the live
     * toggle: true loads live matches and false loads today's global matches. Anything else goes
     * to the presenter.
     */
    override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
        if (item is String) {
            if (item == "competitionsFilter" && competitionsList != null) {
                val calendarCompetitionsPopupAdapter =
                    CalendarCompetitionsPopupAdapter(context, competitionsList!!)
                competitionsPopupFilter.setAdapter(calendarCompetitionsPopupAdapter)

                val filterUIUtils = MatchesFilterUIHelper()
                val popupWidth = filterUIUtils.measurePopupFilterWidth(
                    context, calendarCompetitionsPopupAdapter
                )

                competitionsPopupFilter.setContentWidth(popupWidth)

                competitionsPopupFilter.show()
            }
        } else if (item is Boolean) {
            if (item) {
                presenter.setPayload(MatchesListNavigator.TYPES.LIVE_MATCHES)
            } else {
                presenter.setPayload(MatchesListNavigator.TYPES.GLOBAL_MATCHES, DateUtils.getTodayDateString())
            }
        } else {
            presenter.onItemClicked(item as Any)
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (binding.matchesRecyclerView.layoutManager is LinearLayoutManager) {
            competitionsIndexes?.let {
                // The popup row position maps to the adapter position of that competition (one
                // further down when the filters header sits at 0), scrolled to the top with no offset.
                layoutManager.scrollToPositionWithOffset(it[position] + if (headerFiltersModel != null) 1 else 0, 0)
                // Closed only after a scroll, i.e. when competition positions exist.
                competitionsPopupFilter.dismiss()
            }
        }
    }

    /**
     * Updates the header's live checkbox in place, with the model as payload, without reloading
     * data; does nothing before the adapter exists or without a header at position 0.
     */
    fun onLiveRequested(live: Boolean) {

        if (this::adapter.isInitialized) {
            if (adapter.items[0] is CalendarMatchesFiltersModel) {
                val model = adapter.items[0] as CalendarMatchesFiltersModel
                model.liveChecked = live
                adapter.notifyItemChanged(0, model)
            }
        }
    }

    /**
     * Declaration order plays no part; initialize maps attribute integers explicitly.
     */
    enum class GROUP_TYPES {
        COMPETITION, DATE, DATE_AND_COMPETITION, NONE
    }

    init {
        initialize(attrs)
    }
}
