/*
 * Shows a single tag's news feed on its own screen. Callers start it through open, which packs the
 * title and id as string extras. onCreate reads them back, puts the title in the action bar, adds
 * the feed fragment once and logs a page view.
 */
package com.selvedor.tag

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.selvedor.R
import com.selvedor.common.ActivityOpener
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.SelvedorActivity2
import com.selvedor.common.UrlBuilder
import com.selvedor.databinding.ActivityTagBinding

class TagActivity: SelvedorActivity2<ActivityTagBinding>() {

    companion object {

        private const val ID = "ID"

        private const val TITLE = "TITLE"

        fun open(context: Context, title: String, id: String) {
            ActivityOpener(context)
                    .setStringExtra(TITLE, title)
                    .setStringExtra(ID, id)
                    .open(TagActivity::class.java)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityTagBinding =  ActivityTagBinding::inflate

    override val analyticsPage = AnalyticsTracker.VIEWS.TAG

    override val isSubChild = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are asserted non-null, so starting this activity without going through open,
        // or without either extra, throws during creation.
        val id = intent.extras?.getString(ID)!!
        val title = intent.extras?.getString(TITLE)!!
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.title = title
            actionBar.setIcon(android.R.color.transparent)
        }
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second feed.
        if (savedInstanceState == null) {
            val fragment = TagFragment.newInstance(id)

            val fm = supportFragmentManager
            fm.beginTransaction().add(R.id.fragmentParentViewGroup, fragment, "TagFragment").commit()
        }
        tracker.pageView(analyticsPage, title, UrlBuilder.tagUrl(id))
    }

}
