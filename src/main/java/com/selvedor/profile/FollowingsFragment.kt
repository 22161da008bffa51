/*
 * Shows the user's followed teams and competitions in two lists, with a global notifications
 * switch and a theme selector. onViewCreated first wires the switches and lists, then fetches
 * followed items of both types asynchronously. It splits them by type, converts each to a team or
 * competition model, and seeds its notification state from Prefs. Both SearchAdapters share
 * stateFollowedItems, and per-item switch toggles write to that map and to Prefs under keys like
 * "team_<id>" or "competition_<id>". Row taps open the matching detail screen.
 */
package com.selvedor.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Extras
import com.selvedor.common.FollowModule
import com.selvedor.common.Models.FollowableItem
import com.selvedor.common.Models.FollowableItemType
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.common.interfaces.OnDataReady
import com.selvedor.databinding.FragmentProfileFollowingsBinding
import com.selvedor.search.SearchAdapter
import com.selvedor.team.TeamActivity
import com.selvedor.competition.CompetitionActivity
import com.pixplicity.easyprefs.library.Prefs
import ui.fragments.Base

/**
 * The fragment is itself the row-tap listener for both lists, which opens detail screens. Per-item
 * switch toggles go to separate anonymous listeners built in the adapter setters.
 */
class FollowingsFragment(override val isLazy: Boolean = false, override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.FOLLOWINGS): Base<FragmentProfileFollowingsBinding>(), RecyclerViewClickListener {

    private val analyticsTracker: AnalyticsTracker by lazy { AnalyticsTracker.getInstance(requireContext()) }
    lateinit var competitionsAdapter: SearchAdapter
    lateinit var teamsAdapter: SearchAdapter
    /**
     * Built lazily, so requireContext() is only called once the fragment is attached. The same
     * instance fetches the data and is handed to both adapters.
     */
    private val followModule: FollowModule by lazy {FollowModule(
        requireContext(),
        AnalyticsTracker.VIEWS.SEARCH
    )}
    /**
     * Maps a prefixed item key to whether its notifications are on. The one instance is passed to
     * both adapters, so changes made here show when they rebind rows. The "team_" and
     * "competition_" prefixes keep a team and a competition with the same id apart.
     */
    private val stateFollowedItems = HashMap<String, Boolean>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileFollowingsBinding =
        FragmentProfileFollowingsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupGlobalNotifications()
        setupDarkMode()

        // Nested scrolling is turned off on both lists so they do not take part in nested
        // scrolling with a parent.
        binding.followedTeamsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.followedTeamsRecyclerView.isNestedScrollingEnabled = false

        binding.followedCompetitionsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.followedCompetitionsRecyclerView.isNestedScrollingEnabled = false


        // Only TEAM and COMPETITION items are requested. On failure nothing is set, so the lists
        // stay without adapters.
        followModule.getFollowedItemsAsync(object: OnDataReady<List<FollowableItem>> {
            override fun onReady(item: List<FollowableItem>) {
                // apply mutates each item in place and returns it, so map yields the same objects
                // with followableItem swapped for the converted model. For example, team id 42
                // gets key "team_42", which reads true when nothing is stored.
                val followedTeams = item
                    .filter { it.type == FollowableItemType.TEAM }
                    .map { it.apply {
                        followableItem = it.convertToTeamModel()
                        val itemKey = "team_${it.id}"
                        stateFollowedItems[itemKey] = isItemFollowed(itemKey)
                        }
                    }
                val followedCompetitions = item
                    .filter { it.type == FollowableItemType.COMPETITION }
                    .map { it.apply {
                        followableItem = it.convertToCompetitionModel()
                        val itemKey = "competition_${it.id}"
                        stateFollowedItems[itemKey] = isItemFollowed(itemKey)
                    } }
                setTeamsAdapterData(followedTeams.toMutableList())
                setCompetitionsAdapterData(followedCompetitions.toMutableList())
            }

            override fun onFailure(e: Exception) {
                // Failures are ignored
            }

        }, FollowableItemType.TEAM, FollowableItemType.COMPETITION)
    }

    private fun setupDarkMode() {
        // Stored theme to spinner index: "light" is 2, "dark" is 1, and any other value, including
        // "auto", is 0. The selection is set before the listener is attached.
        binding.darkModeSwitch.setSelection(when(Prefs.getString("theme", "light")) {
            "light" -> 2
            "dark" -> 1
            else -> 0
        }, false)
        binding.darkModeSwitch.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
                // Mirrors the index mapping above. Positions other than 0 to 2 change nothing.
                when(pos) {
                    2 -> {
                        Prefs.putString("theme", "light")
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                    1 -> {
                        Prefs.putString("theme", "dark")
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    }
                    0 -> {
                        Prefs.putString("theme", "auto")
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}

        }
    }

    private fun setCompetitionsAdapterData(resultArray: MutableList<Any>) {
        // The first call builds and attaches the adapter. Later calls refill its results list
        // instead and attach it again, because the RecyclerView may belong to a recreated view
        // while the adapter field survives.
        if (!::competitionsAdapter.isInitialized) {
            competitionsAdapter = SearchAdapter(
                resultList = resultArray,
                recyclerViewClickListener = this,
                followModule = followModule,
                displayFollowButton = false,
                stateFollowedTeams = stateFollowedItems,
                followedListener = object : RecyclerViewClickListener {
                    // Assumes the clicked item is a FollowableItem and the view a SwitchCompat.
                    // The new state goes to the map for rebinding and to Prefs, so isItemFollowed
                    // returns it on the next load. notifyItemChanged redraws only this row.
                    override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
                        val item = item as FollowableItem
                        val v = v as SwitchCompat
                        val followKey = "competition_${item.id}"
                        stateFollowedItems[followKey] = v.isChecked
                        Prefs.putBoolean(followKey, v.isChecked)
                        competitionsAdapter.notifyItemChanged(position)
                        if (v.isChecked) {
                            analyticsTracker.notificationEnable("follow")
                        } else {
                            analyticsTracker.notificationDisable("follow")
                        }
                    }

                })

            binding.followedCompetitionsRecyclerView.adapter = competitionsAdapter
        } else {
            // Clearing and refilling keeps the list object the adapter was built with rather than
            // replacing it.
            competitionsAdapter.results.clear()
            competitionsAdapter.results.addAll(resultArray)
            competitionsAdapter.notifyDataSetChanged()
            binding.followedCompetitionsRecyclerView.adapter = competitionsAdapter
        }
    }

    /**
     * Same flow as the competitions setter, using the teams list and the "team_" key prefix.
     */
    private fun setTeamsAdapterData(resultArray: MutableList<Any>) {
        if (!::teamsAdapter.isInitialized) {
            teamsAdapter = SearchAdapter(
                resultList = resultArray,
                recyclerViewClickListener = this,
                followModule = followModule,
                displayFollowButton = false,
                stateFollowedTeams = stateFollowedItems,
                followedListener = object : RecyclerViewClickListener {
                    // Same toggle handling as competitions: map, Prefs, row refresh, then the
                    // "follow" analytics event.
                    override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
                        val item = item as FollowableItem
                        val v = v as SwitchCompat
                        val followKey = "team_${item.id}"
                        stateFollowedItems[followKey] = v.isChecked
                        Prefs.putBoolean(followKey, v.isChecked)
                        teamsAdapter.notifyItemChanged(position)
                        if (v.isChecked) {
                            analyticsTracker.notificationEnable("follow")
                        } else {
                            analyticsTracker.notificationDisable("follow")
                        }
                    }

                })

            binding.followedTeamsRecyclerView.adapter = teamsAdapter
        } else {
            teamsAdapter.results.clear()
            teamsAdapter.results.addAll(resultArray)
            teamsAdapter.notifyDataSetChanged()
            binding.followedTeamsRecyclerView.adapter = teamsAdapter
        }
    }

    /**
     * COMPETITION items open CompetitionActivity and every other type opens TeamActivity. The item
     * id is passed under EXTRA_ID.
     */
    override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
        val followableItem = item as FollowableItem
        ActivityOpener(requireContext())
            .setStringExtra(Extras.EXTRA_ID, followableItem.id)
            .open(if (followableItem.type == FollowableItemType.COMPETITION) CompetitionActivity::class.java else TeamActivity::class.java)
    }

    private fun isItemFollowed(key: String): Boolean {
        // Defaults to true, so an item never toggled counts as having notifications on.
        return Prefs.getBoolean(key, true)
    }

    private fun setupGlobalNotifications() {
        // Global notifications default to on. The initial state is set before the listener is
        // attached, so it neither logs analytics nor rewrites the preference.
        binding.globalNotifsSwitch.isChecked = Prefs.getBoolean(getString(R.string.preference_value_global_notifications), true)
        // The analytics event is sent first, then the new state is stored under the same
        // preference key read above.
        binding.globalNotifsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                analyticsTracker.notificationEnable("global")
            } else {
                analyticsTracker.notificationDisable("global")
            }
            Prefs.putBoolean(getString(R.string.preference_value_global_notifications), isChecked)
        }
    }

}
