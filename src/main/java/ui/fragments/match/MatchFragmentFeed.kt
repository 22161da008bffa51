/*
 * Match timeline tab that shows TimelineEvents in a RecyclerView. Its view model is fetched in
 * onCreate. Once the view exists, two LiveData streams are observed: a status stream switches the
 * feed status widget between loading, unavailable and hidden, and an events stream fills the list.
 * The adapter is kept on the fragment across view recreations and reattached to a new RecyclerView
 * when needed. Later lists replace its contents in place.
 */
package ui.fragments.match

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.interfaces.TimelineEvent
import com.selvedor.databinding.FragmentMatchFeedBinding
import com.selvedor.matchFeed.MatchFeedAdapter
import com.selvedor.matchFeed.MatchFeedViewModel

/**
 * Fragment in charge of rendering [TimelineEvent]s in a recycler view.
 */
class MatchFragmentFeed : MatchFragment<MatchFeedViewModel, FragmentMatchFeedBinding>() {
    override val analyticsPageView = AnalyticsTracker.VIEWS.MATCH_FEED
    override var viewModel : MatchFeedViewModel? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchFeedBinding
        get() = FragmentMatchFeedBinding::inflate

    private var adapter: MatchFeedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through ViewModelProvider, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(MatchFeedViewModel::class.java)
    }

    companion object {
        fun newInstance(): MatchFragmentFeed {
            return MatchFragmentFeed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.feedStatus.applyGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        viewModel?.apply {
            // Bound to viewLifecycleOwner so the observers stop when the view is destroyed and are
            // added again with the next view.
            statCommand.observe(viewLifecycleOwner) {
                when (it) {
                    ViewModelStat.STATE_FAILURE -> {
                        binding.feedStatus.displayState("stateDataNotAvailable")
                    }
                    ViewModelStat.STATE_LOADING -> {
                        binding.feedStatus.displayLoadingState()
                    }
                    ViewModelStat.STATE_STOP_LOADING -> {
                        binding.feedStatus.hideStates()
                    }
                    else -> {
                        // Ignore other stats.
                    }
                }
            }

            matchEventsList.observe(viewLifecycleOwner) { events ->
                if(!events.isNullOrEmpty()) bindEventsToRecyclerView(events)
            }
        }
    }

    private fun bindEventsToRecyclerView(events: List<TimelineEvent>){
        // Local copy so the field can be smart-cast to non-null in the else branch.
        val adapter = adapter
        if (adapter == null) {
            val linearLayoutManager = LinearLayoutManager(context)
            // Wraps a mutable copy because later updates clear and refill this list.
            this.adapter = MatchFeedAdapter(events.toMutableList())
            binding.matchFeed.layoutManager = linearLayoutManager
            binding.matchFeed.adapter = this.adapter
        } else {
            // A rebuilt view has a new RecyclerView with no adapter, so the kept adapter is
            // reattached with a fresh layout manager; a layout manager cannot be shared between
            // two RecyclerViews.
            if (binding.matchFeed.adapter !== adapter) {
                binding.matchFeed.layoutManager = LinearLayoutManager(context)
                binding.matchFeed.adapter = adapter
            }
            // Contents are swapped in place and the whole list is redrawn, with no per-item
            // diffing.
            adapter.events.clear()
            adapter.events.addAll(events)
            adapter.notifyDataSetChanged()
        }
    }
}
