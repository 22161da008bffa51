/*
 * Hosts the profile tabs in a ViewPager fed by ProfilePagerAdapter, with the tab strip bound to
 * that pager. Other screens reach the about tab through openAboutTab, which sets a TAB extra that
 * onCreate reads once. Image picker results come back to the activity and are passed down to every
 * attached ProfileFragment.
 */
package com.selvedor.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.selvedor.common.ActivityOpener
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.SelvedorActivity2
import com.selvedor.databinding.ActivityProfileBinding
import com.esafirm.imagepicker.features.ImagePicker

/**
 * The user's pages as tabs: profile, followings and settings, about.
 */
class Profile2Activity : SelvedorActivity2<ActivityProfileBinding>() {

    companion object {

        private const val TAB = "TAB"

        private const val ABOUT = "about"

        fun openAboutTab(context: Context) {
            ActivityOpener(context)
                    .setStringExtra(TAB, ABOUT)
                    .open(Profile2Activity::class.java)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityProfileBinding = ActivityProfileBinding::inflate

    override val analyticsPage = AnalyticsTracker.VIEWS.PROFILE

    override val isSubChild = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setIcon(android.R.color.transparent)
        }

        val pagerAdapter = ProfilePagerAdapter(this, supportFragmentManager)
        binding.profilePager.adapter = pagerAdapter
        // The limit equals the page count, so no page is destroyed when swiped away, and the
        // ProfileFragment that onActivityResult looks up keeps its state.
        binding.profilePager.offscreenPageLimit = pagerAdapter.count
        binding.profileTabs.setupWithViewPager(binding.profilePager)
        // Only the about value switches tab; a missing or different TAB extra leaves the pager on
        // the first page.
        if (intent.getStringExtra(TAB) == ABOUT) {
            binding.profilePager.currentItem = ProfilePagerAdapter.ABOUT_POSITION
        }
    }

    /**
     * The avatar picked from the profile page comes back here and is handed to that page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // Only the first picked image is used; an empty result changes nothing.
            ImagePicker.getImages(this, data).firstOrNull()?.let { image ->
                supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().forEach { it.update(image) }
            }
        }
    }
}
