/*
 * Hosts the search screen: a toolbar with up navigation, a SearchView and a SearchFragment placed
 * in the fragment container. Submitting a query passes the keyword to that fragment, while typing
 * alone starts no search. A SEARCH page view is recorded each time the activity is created.
 */
package com.selvedor.search

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.widget.SearchView

import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.UrlBuilder
import com.selvedor.databinding.ActivitySearchBinding


class SearchActivity: SelvedorActivity2<ActivitySearchBinding>() {
    override val analyticsPage: AnalyticsTracker.VIEWS? = AnalyticsTracker.VIEWS.SEASON
    override val isSubChild = true
    override val bindingInflater: (LayoutInflater) -> ActivitySearchBinding = ActivitySearchBinding::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.searchToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a second fragment in the
        // container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentParentViewGroup, SearchFragment(),"SearchFragment").commit()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Whatever occupies the container is cast to SearchFragment. Returning true marks the
            // submit as handled.
            override fun onQueryTextSubmit(keyword: String): Boolean {
                (supportFragmentManager.findFragmentById(R.id.fragmentParentViewGroup) as SearchFragment).findKeyword(keyword)
                return true
            }

            // Returning false leaves text changes to the SearchView's default handling.
            override fun onQueryTextChange(newText: String?): Boolean = false

        })

        // This runs on every onCreate, including recreation after a configuration change.
        AnalyticsTracker.getInstance(this).pageView(AnalyticsTracker.VIEWS.SEARCH, getString(R.string.search), UrlBuilder.searchUrl())
    }
}
