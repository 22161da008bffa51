/*
 * Shows followable items of one type in a RecyclerView and runs search text into it. onViewCreated
 * reads the type from the arguments, builds a FollowPresenter over a FollowDataRepository for that
 * type and asks it for the first data. While the fragment is resumed, text in the host activity's
 * searchTitle field is passed to the presenter as a keyword. Results come back through
 * displayData. onStop closes the text subscription and stops the presenter's data source.
 */
package com.selvedor.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.databinding.FragmentFollowBinding
import com.selvedor.search.SearchAdapter
import com.jakewharton.rxbinding.widget.RxTextView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import ui.fragments.Base

/**
 * lazyEnabled and pageType only feed isLazy and analyticsPage, and newInstance leaves both at
 * their defaults.
 */
class FollowFragment(private val lazyEnabled: Boolean = false, private val pageType: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.ADD_COMPETITION) : Base<FragmentFollowBinding>(), FollowInteractor.View, RecyclerViewClickListener {
    private val followModule: FollowModule by lazy {
        // The module is first read when displayData builds the adapter, so requireContext runs
        // only then.
        FollowModule(requireContext(), AnalyticsTracker.VIEWS.SEARCH)
    }
    var presenter: FollowPresenter? = null
    var autoCompleteSubscription: Subscription? = null
    var adapter: SearchAdapter? = null

    override val isLazy get() = lazyEnabled

    override val analyticsPage get() = pageType

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFollowBinding = FragmentFollowBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance stores the enum ordinal. With no arguments the index falls back to 1, while
        // a Bundle without the key gives 0.
        val typeValue = FollowableItemType.values()[arguments?.getInt("ARG_FOLLOW_FRAGMENT_TYPE") ?: 1]
        binding.followRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.followRecyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).margin(0).color(ContextCompat.getColor(requireContext(), R.color.profile_team_list_divider_color)).size(1).showLastDivider().build())
        presenter = FollowPresenter(this, FollowDataRepository(typeValue))
        presenter!!.onCreate()
    }

    override fun onResume() {
        super.onResume()
        if (activity?.findViewById<EditText>(R.id.searchTitle) != null) {
            // skip(1) drops the current text that textChanges emits on subscription. debounce
            // waits for 400 ms without a change, so only the settled keyword reaches the
            // presenter.
            val observable = RxTextView.textChanges(activity!!.findViewById(R.id.searchTitle) as EditText)
                .skip(1)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS)

             autoCompleteSubscription = observable.doOnNext {
                presenter?.searchByKeyword(it.toString())
            }.subscribe()
        }

    }

    override fun onStop() {
        autoCompleteSubscription?.unsubscribe()
        presenter?.onStop()
        super.onStop()
    }

    override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {

    }

    override fun searchByKeyword(keyword: String) {
        presenter?.searchByKeyword(keyword)
    }


   override fun displayData(data: List<Any>) {
        if(adapter != null)
        {
            adapter?.results?.clear()
            adapter?.results?.addAll(data)
            adapter?.notifyDataSetChanged()
            // The adapter field outlives the view, so a rebuilt RecyclerView that does not hold it
            // yet gets it attached again.
            if (binding.followRecyclerView.adapter !== adapter) binding.followRecyclerView.adapter = adapter
        }
        else
        {
            adapter = SearchAdapter(data, this@FollowFragment, followModule)
            binding.followRecyclerView.adapter = adapter
        }
    }


    companion object {
        fun newInstance(type: FollowableItemType): FollowFragment {
            val args = Bundle()
            args.putInt("ARG_FOLLOW_FRAGMENT_TYPE", type.ordinal)
            val fragment = FollowFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
