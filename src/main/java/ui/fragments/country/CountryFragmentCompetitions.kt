/*
 * Lists a country's competitions and opens the competition screen when one is tapped. newInstance
 * stores the list as a parcelable array list in the arguments. onFragmentVisible reads it back,
 * orders it, and binds a new adapter and linear layout manager to the recycler view. The adapter's
 * click callback passes the tapped item as a parcelable extra to CompetitionActivity. With no list
 * in the arguments, nothing is bound.
 */
package ui.fragments.country

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.selvedor.common.ActivityOpener
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Extras
import com.selvedor.common.Models.CompetitionModel
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.competition.CompetitionActivity
import com.selvedor.databinding.FragmentCountryCompetitionsBinding

import ui.adapters.CountryCompetitionsAdapter
import ui.fragments.Base
import ui.fragments.FragmentViewPageable

/**
 * Lists the competitions of the current country, sorted by their order.
 */
class CountryFragmentCompetitions : Base<FragmentCountryCompetitionsBinding>(), Base.LazyFragment, FragmentViewPageable {

    companion object {
        private const val TAG_COMPETITIONS = "TAG_COMPETITIONS"

        fun newInstance(competitions: List<CompetitionModel>?): CountryFragmentCompetitions {
            val f = CountryFragmentCompetitions()
            val args = Bundle()
            competitions?.let {
                // The cast needs the passed list to really be an ArrayList at runtime; any other
                // List implementation throws ClassCastException here.
                args.putParcelableArrayList(TAG_COMPETITIONS, it as ArrayList<CompetitionModel>)
            }
            f.arguments = args
            return f
        }
    }

    /** getters */
    private val competitions: List<CompetitionModel>?
        get() = arguments?.getParcelableArrayList<CompetitionModel>(TAG_COMPETITIONS)

    /** overrides */
    override val isLazy: Boolean = false

    /** binding */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCountryCompetitionsBinding
        get() = { inflater, viewGroup, value -> FragmentCountryCompetitionsBinding.inflate(inflater, viewGroup, value) }

    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.COMPETITIONS

    override fun onFragmentVisible() {
        // sortedBy returns a new list and keeps the original order for equal values. The adapter
        // and layout manager are rebuilt on every visibility callback.
        competitions?.sortedBy { it.order }?.let { competitions ->
            val countryCompetitionsAdapter = CountryCompetitionsAdapter(competitions, object :
                RecyclerViewClickListener {
                override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
                    // context!! throws if the fragment is detached when the tap arrives. The item
                    // must be Parcelable, as the stored CompetitionModel entries are, or the cast
                    // fails.
                    ActivityOpener(context!!)
                        .setParcelableExtra(Extras.EXTRA_COMPETITION_OBJECT, item as Parcelable)
                        .open(CompetitionActivity::class.java)
                }
            })
            binding.competitionsRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.competitionsRecyclerView.adapter = countryCompetitionsAdapter

        }
    }
}
