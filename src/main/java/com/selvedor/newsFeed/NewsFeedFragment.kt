/*
 * Shows a scrolling news feed whose presenter, targeting parameters and analytics id are supplied
 * by subclasses. Loading starts at view creation, or for lazy fragments in onFragmentVisible, and
 * puts skeleton rows in the list until results arrive through the View methods. displayItems
 * installs a MixedFeedAdapter and an endless-scroll listener that requests later pages, which
 * displayLoadMoreItems appends to that same adapter. Refresh requests check for newer items and
 * offer a button that scrolls up and reloads.
 */
package com.selvedor.newsFeed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import com.selvedor.R
import com.selvedor.chat.ChatActivity
import com.selvedor.common.Actions
import com.selvedor.common.AppUtils
import com.selvedor.common.DispatchSender
import com.selvedor.common.FragmentRefreshable
import com.selvedor.common.IActivityRefreshable
import com.selvedor.common.Models.MixedFeedTitle
import com.selvedor.common.Models.PlaceholderModel
import com.selvedor.common.Utils.IPlaceholder
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.FragmentNewsBinding
import com.selvedor.newsFeed.adapter.MixedFeedAdapter
import com.selvedor.newsFeed.utils.NewsFeedEndlessScroll
import com.google.android.material.snackbar.Snackbar
import ui.adapters.PlaceholderAdapter
import ui.fragments.Base

abstract class NewsFeedFragment : Base<FragmentNewsBinding>(), NewsFeedInteractor.View,
    Base.LazyFragment, IActivityRefreshable {

    /**
     * Every presenter call uses a safe call, so a null presenter turns loading, paging, retry and
     * refresh checks into no-ops.
     */
    abstract val presenter: NewsFeedInteractor.Presenter?
    abstract val targetingParameters: HashMap<String, String>?
    abstract val analyticsObjectId: String?
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewsBinding
        get() = FragmentNewsBinding::inflate

    /**
     * For a non-empty result, say three items, the button text is fresh_content_available
     * formatted with 3 and the button animates in; null or an empty list hides it.
     */
    override fun onRefreshRequested(lastRefreshDate: Long) {
        presenter?.checkForNewContent {
            if (!it.isNullOrEmpty()) {
                binding.availableContentButton.run {
                    visibility = View.VISIBLE
                    text =
                        this@NewsFeedFragment.getString(
                            R.string.fresh_content_available,
                            it.size
                        )
                    // Tapping scrolls to the top, reloads the whole feed through
                    // presenter.onCreate and fades the button out over 1000 ms before setting it
                    // GONE.
                    setOnClickListener {
                        AppUtils.scrollRecyclerviewToTop(binding.newsFeedRecyclerView)
                        presenter?.onCreate()
                        binding.availableContentButton.animate().setDuration(1000)
                            .alpha(0f)
                            .withEndAction {
                                binding.availableContentButton.visibility =
                                    View.GONE
                            }
                    }
                }
                binding.availableContentButton.run {
                    // Clears any animation on the button before the 300 ms overshoot entrance,
                    // which ends at full opacity and translationY 0.
                    clearAnimation()
                    animate().setDuration(300).setInterpolator(OvershootInterpolator())
                        .alpha(1f).translationY(0f)
                }
            } else binding.availableContentButton.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentRefreshable(this, this).registerLifecycle(lifecycle)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lazy fragments skip this and load from onFragmentVisible instead.
        if (!isLazy) loadContent()
    }

    /**
     * Each call restarts the presenter load and shows five skeleton rows, one big and four normal,
     * until displayItems sets the real adapter; the endless-scroll listener later casts this
     * LinearLayoutManager.
     */
    private fun loadContent() {
        presenter?.onCreate()
        binding.swipeRefresh.setOnRefreshListener {
            presenter?.onCreate()
        }
        binding.newsFeedRecyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(context)
        binding.newsFeedRecyclerView.adapter = PlaceholderAdapter(
            listOf(
                PlaceholderModel(IPlaceholder.PlaceholderType.BIG_ARTICLE),
                PlaceholderModel(IPlaceholder.PlaceholderType.NORMAL_ARTICLE),
                PlaceholderModel(IPlaceholder.PlaceholderType.NORMAL_ARTICLE),
                PlaceholderModel(IPlaceholder.PlaceholderType.NORMAL_ARTICLE),
                PlaceholderModel(IPlaceholder.PlaceholderType.NORMAL_ARTICLE)
            )
        )
    }

    /**
     * Read only when displayItems builds the adapter, so a change takes effect at the next
     * displayItems call.
     */
    open var forceBigThumbnails = false
    /**
     * Builds a new adapter on every call and clears earlier scroll listeners, so only one
     * endless-scroll listener asks for pages.
     */
    override fun displayItems(data: List<Any>) {
        binding.newsFeedRecyclerView.apply {
            val intent = DispatchSender(context).setClassName(Actions.BROADCAST_INTERTITIAL_DISPLAY)
            Log.e("newsFeedAdapter", data.size.toString())
            newsFeedAdapter = MixedFeedAdapter(
                data,
                targetingParameters,
                false,
                intent,
                object : RecyclerViewClickListener {
                    override fun recyclerViewListClicked(data: Any?, v: View?, position: Int) {
                        data as MixedFeedTitle
                        // Only taps on the start-chat view open a chat room for the item's title;
                        // other taps in the row do nothing here.
                        if (v?.id == R.id.startChatWrapper)
                            ChatActivity.open(v.context, data.meta!!.roomId!!, data.title)
                    }
                },
                forceBigThumbnails
            )
            adapter = newsFeedAdapter
            clearOnScrollListeners()
            addOnScrollListener(
                object : NewsFeedEndlessScroll(layoutManager as androidx.recyclerview.widget.LinearLayoutManager) {
                    override fun onLoadMore(page: Int) {
                        // Analytics are sent only from page 2 onward.
                        if (page > 1) {
                            tracker.newsfeedNextFetch(this@NewsFeedFragment.analyticsPage, page.toString(), analyticsObjectId)
                        }
                        Log.e("Ask for load more", "page $page")
                        presenter?.loadMore(page)

                    }
                }
            )

        }
    }

    /**
     * Before displayItems has run, the lateinit newsFeedAdapter throws
     * UninitializedPropertyAccessException here.
     */
    override fun displayLoadMoreItems(data: List<Any>) {
        newsFeedAdapter.run {
            addNewItems(data)
        }
    }

    override fun displayProgress() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideProgress() {
        binding?.swipeRefresh?.isRefreshing = false
    }

    override fun displayFailure(exception: java.lang.Exception) {

        // With no view, no error is shown; otherwise the snackbar stays until dismissed and its
        // action calls presenter.retry.
        view?.let {
            Snackbar.make(
                it,
                getString(R.string.dynamicbox_exception_message),
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(R.string.dynamicbox_retry) { presenter?.retry() }
                // The snackbar manager holds a queued snackbar only weakly, so the view keeps it
                // until the next one, or a collection while another tab's bar is up would drop it.
                .also { snackbar -> it.setTag(R.id.newsFeedCoordinatorLayout, snackbar) }
                .show()
        }
    }

    /**
     * Loads the feed as onViewCreated does for fragments that are not lazy.
     */
    override fun onFragmentVisible() {
        loadContent()
    }


    companion object {
        const val ARG_CONTENT_TYPE = "ARG_CONTENT_TYPE"
        const val TARGETING_PARAMETER_COMPETITION = "TARGETING_PARAMETER_COMPETITION"
        const val ARG_VIEW_TYPE = "ARG_VIEW_TYPE"
    }

    enum class CONTENT_TYPE {
        TEAM, COMPETITION, HOME, COUNTRY
    }

    enum class VIEW_TYPES {
        ONLY_ARTICLES, ALL
    }

    /**
     * Set by displayItems and reused by displayLoadMoreItems to append pages.
     */
    lateinit var newsFeedAdapter: MixedFeedAdapter
}
