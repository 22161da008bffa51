package com.selvedor.tag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.AppHost
import com.selvedor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tag news screen: TagActivity.open lists the tag's articles under its title, asks for the next page at the end, and lists them again once turned. */
@RunWith(RobolectricTestRunner::class)
class TagActivityTest {

    @Test
    fun openListsTheTagsArticlesUnderItsTitle() {
        AppHost.start()
        val app = RuntimeEnvironment.getApplication()
        TagActivity.open(app, "Transfers", "5fb6b1725536590071b83a67")
        val activity = AppHost.launch<TagActivity>(shadowOf(app).nextStartedActivity)
        assertEquals("Transfers", activity.supportActionBar!!.title)

        val list = activity.findViewById<RecyclerView>(R.id.newsFeedRecyclerView)
        assertTrue(AppHost.waitFor { "Riverside sign a new striker" in AppHost.texts(list) })
        val shown = AppHost.texts(list)
        assertTrue(shown.toString(), "Transfer window: who moves next" in shown)
        assertTrue(shown.toString(), "Northbridge top the table after derby win" !in shown)

        // the end of the list asks for the next page, which holds nothing more
        val count = list.adapter!!.itemCount
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 540, 960)
        list.scrollBy(0, 5000)
        AppHost.waitFor(2) { false }
        assertEquals(count, list.adapter!!.itemCount)

        // turned, the screen rebuilds its fragment, which lists the tag's articles again
        val turned = Robolectric.buildActivity(TagActivity::class.java, activity.intent).setup().recreate().get()
        val again = turned.findViewById<RecyclerView>(R.id.newsFeedRecyclerView)
        assertTrue(AppHost.waitFor { "Riverside sign a new striker" in AppHost.texts(again) })
    }
}
