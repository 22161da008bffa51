/*
 * Custom LinearLayout that shows competitions grouped under filter chips, one chip per group, with
 * the tiles of the chosen group in a grid. init builds its own presenter, and the presenter's
 * onCreate is reached only through run(), which both swipe-to-refresh and the status view's state
 * button call. Results come back through displayCompetitions, which rebuilds the chips and selects
 * one; picking a chip swaps in a new adapter for that group. Detaching from the window calls the
 * presenter's onDestroy, which releases the data factory.
 */
package com.selvedor.components.competitions.competitionsListing

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.CompetitionUtils
import com.selvedor.common.Exceptions.ExceptionNetwork
import com.selvedor.common.Extras
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Utils.RtlGridLayoutManager
import com.selvedor.competition.CompetitionActivity
import com.selvedor.components.competitions.adapters.CompetitionsListAdapter
import com.selvedor.components.competitions.competitionsListing.data.CompetitionsDataStoreFactory
import com.selvedor.databinding.CompetitionsComponentBinding
import com.google.android.material.chip.Chip

class CompetitionsListView : LinearLayout, CompetitionsListNavigator.View {

    private var mPresenter: CompetitionsListPresenter? = null

    internal var TAG = this.javaClass.getSimpleName()

    lateinit var binding: CompetitionsComponentBinding
    private var groupedCompetitions: Map<String, List<CompetitionModel>>? = null
    /**
     * Read on first use and picks the grid column count.
     */
    val mIsTablet: Boolean by lazy { resources.getBoolean(R.bool.isTablet) }

    constructor(context: Context) : super(context) {init()}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {init()}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {init()}

    private fun init() {
        binding = CompetitionsComponentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        mPresenter = CompetitionsListPresenter(this, CompetitionsDataStoreFactory())
    }

    /**
     * Android calls this after inflating the view from XML, so a view built in code with one of
     * the constructors gets no layout manager or listeners here. The grid has 3 columns on phones
     * and 5 on tablets.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.competitionsRecyclerView.setHasFixedSize(true)
        if (!mIsTablet)
            binding.competitionsRecyclerView.layoutManager =
                RtlGridLayoutManager(context, COLUMNS_IN_PHONE)
        else
            binding.competitionsRecyclerView.layoutManager =
                RtlGridLayoutManager(context, COLUMNS_IN_TABLET)

        binding.competitionsSwipeRefresh.isEnabled = true

        binding.competitionsSwipeRefresh.setOnRefreshListener { run() }
        binding.status.setOnStateButtonClicked({ run() })

        binding.status.displayLoadingState()
        binding.competitionsSwipeRefresh.setOnRefreshListener { run() }
    }

    fun getGroupedCompetitions(): Map<String, List<CompetitionModel>>? {
        return groupedCompetitions
    }

    fun setGroupedCompetitions(groupedCompetitions: Map<String, List<CompetitionModel>>?) {
        this.groupedCompetitions = groupedCompetitions
    }

    private fun filterCompetitionByName(name: String) {
        // Both lookups use !!, so name must be a key of groupedCompetitions; the chips built in
        // displayCompetitions pass their own keys.
        val adapter = CompetitionsListAdapter(groupedCompetitions!![name]!!, this)
        binding.competitionsRecyclerView.adapter = adapter
    }

    override fun displayCompetitions(competitions: List<CompetitionModel>) {
        groupedCompetitions = CompetitionUtils.groupCompetitionsByAreaId(competitions)

        // A reload (pull-to-refresh, retry) replaces the chips of the previous load.
        binding.competitionsChipGroup.removeAllViews()
        for ((key) in groupedCompetitions!!) {
            // The template's root must be a Chip for the cast below. With a null parent, the
            // inflated root is returned without being attached.
            val binding = LayoutInflater.from(context).inflate(R.layout.template_filter_textview_item, null, true)
            val chip = binding as Chip
            chip.text = key
            chip.isCloseIconVisible = false
            chip.setOnClickListener({
                this.filterCompetitionByName(key) })
            this.binding.competitionsChipGroup.addView(chip)
        }

        // Scrolls the chip strip to its right end 100 ms after the chips are added.
        postDelayed({ binding.competitionsHorizontalScrollView.fullScroll(FOCUS_RIGHT) }, 100)

        // The chip selected is the last one added. It gets the fixed id R.id.TAG_CHID_ID so the
        // group can check it, and performClick loads its group into the grid. With three groups,
        // the third chip is checked and its competitions are shown.
        if (binding.competitionsChipGroup.childCount > 0) {
            val firstChip = binding.competitionsChipGroup.getChildAt(
                binding.competitionsChipGroup.childCount - 1
            ) as Chip
            firstChip.id = R.id.TAG_CHID_ID
            binding.competitionsChipGroup.check(R.id.TAG_CHID_ID)
            firstChip.performClick()
        }
    }

    override fun onCompetitionClicked(competition: CompetitionModel) {
        ActivityOpener(context).setParcelableExtra(Extras.EXTRA_COMPETITION_OBJECT, competition)
                .open(CompetitionActivity::class.java)
    }

    public override fun onDetachedFromWindow() {
        Log.i(TAG, "onDetachedFromWindow")
        if (mPresenter != null)
            mPresenter!!.onDestroy()

        super.onDetachedFromWindow()
    }

    override fun showProgress() {
        binding.competitionsSwipeRefresh.isRefreshing = true
        binding.status.displayLoadingState()
    }

    /**
     * A network failure shows the internet state and any other exception shows the server state;
     * the refresh spinner stops either way.
     */
    override fun showFailure(e: Exception) {
        binding.competitionsSwipeRefresh.isRefreshing = false
        if (e is ExceptionNetwork)
            binding.status.displayState("stateInternetIssue")
        else
            binding.status.displayState("stateServerIssue")
    }

    override fun hideProgress() {
        binding.competitionsSwipeRefresh.isRefreshing = false
        binding.status.hideStates()
    }

    fun run() {
        if (mPresenter != null) mPresenter!!.onCreate()
    }

    companion object {
        private val COLUMNS_IN_PHONE = 3
        private val COLUMNS_IN_TABLET = 5
    }
}
