package com.selvedor.main

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.AppHost
import com.selvedor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsTheNewsFeedFromTheServer() {
        AppHost.start()
        val activity = AppHost.launchApp<Activity>()
        assertEquals(MainActivity::class.java, activity.javaClass)

        val feed = activity.findViewById<RecyclerView>(R.id.newsFeedRecyclerView)
        assertTrue(AppHost.waitFor { (feed.adapter?.itemCount ?: 0) > 3 })
        val shown = AppHost.texts(feed)
        assertTrue(shown.toString(), "Northbridge FC" in shown)
    }
}
